/*
 * Binds DeveloperSettingsActivity as the Activity for its per-activity graph and includes the
 * shared InjectableActivityModule.
 */
package com.nordetia.android.activities;

import android.app.Activity;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.common.di.InjectableActivityModule;

import dagger.Binds;
import dagger.Module;

@Module(includes = InjectableActivityModule.class)
public abstract class DeveloperSettingsActivityModule {
    /**
     * Any dependency typed as Activity in this component resolves to the DeveloperSettingsActivity
     * instance.
     */
    @PerActivity
    @Binds
    abstract Activity activity(DeveloperSettingsActivity activity);
}

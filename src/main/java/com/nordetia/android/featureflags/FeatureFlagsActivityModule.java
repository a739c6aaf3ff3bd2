/*
 * Lets Activity be injected as the current FeatureFlagsActivity, one per activity scope, next to
 * InjectableActivityModule's bindings.
 */
package com.nordetia.android.featureflags;

import android.app.Activity;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.common.di.InjectableActivityModule;

import dagger.Binds;

@dagger.Module(includes = InjectableActivityModule.class)
public abstract class FeatureFlagsActivityModule {
    @PerActivity
    @Binds
    abstract Activity activity(FeatureFlagsActivity featureFlagsActivity);
}

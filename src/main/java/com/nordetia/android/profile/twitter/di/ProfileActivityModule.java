/*
 * Lets the activity graph supply the ProfileActivity wherever a plain Activity is requested,
 * scoped with PerActivity, and adds InjectableActivityModule's bindings to the same module.
 */
package com.nordetia.android.profile.twitter.di;

import android.app.Activity;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.common.di.InjectableActivityModule;
import com.nordetia.android.profile.twitter.view.ProfileActivity;

import dagger.Binds;
import dagger.Module;

@Module(includes = InjectableActivityModule.class)
public abstract class ProfileActivityModule {

    @Binds
    @PerActivity
    abstract Activity activity(ProfileActivity profileActivity);

}

/*
 * Dagger module for the playground activity: it pulls in InjectableActivityModule's bindings and
 * exposes the activity instance as a per-activity Activity binding.
 */
package com.nordetia.android.kotlinmultiplatformplayground;

import android.app.Activity;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.common.di.InjectableActivityModule;

import dagger.Binds;
import dagger.Module;

@Module(includes = {InjectableActivityModule.class})
public abstract class KotlinMultiplatformPlaygroundActivityModule {

    @PerActivity
    @Binds
    abstract Activity activity(KotlinMultiplatformPlaygroundActivity activity);
}

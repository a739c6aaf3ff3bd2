/*
 * Dagger module for the message details fragment that also includes the injectable support
 * fragment bindings. It supplies a launcher and a video helper under the PerFragment scope.
 */
package com.nordetia.android.publishing.messagedetails.ui

import android.app.Activity

import com.nordetia.android.application.PerFragment
import com.nordetia.android.common.di.InjectableSupportFragmentModule
import com.nordetia.android.util.ExternalAppLauncher
import com.nordetia.android.util.VideoUtils

import dagger.Module
import dagger.Provides

@Module(includes = arrayOf(InjectableSupportFragmentModule::class))
abstract class MessageDetailsFragmentModule {

    companion object {
        @PerFragment
        @Provides
        internal fun provideExternalAppLauncher(activity: Activity) : ExternalAppLauncher {
            return ExternalAppLauncher(activity)
        }

        @PerFragment
        @Provides
        internal fun provideVideoUtils(externalAppLauncher : ExternalAppLauncher) : VideoUtils {
            return VideoUtils(externalAppLauncher)
        }
    }

}

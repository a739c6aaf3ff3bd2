/*
 * Dagger module that generates per-fragment-scoped injectors for the message details fragment and
 * the event fragment.
 */
package com.nordetia.android.legacy.publishing.messagedetails.ui

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.ui.MessageEventFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MessageDetailsActivityModule {

    @PerFragment
    @ContributesAndroidInjector
    abstract fun messageDetailsFragmentInjector(): MessageDetailsFragment

    /**
     * The event fragment lives in the activitylayer package but is bound here, so its injector is
     * available wherever this module is installed.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun eventFragmentInjector(): MessageEventFragment
}

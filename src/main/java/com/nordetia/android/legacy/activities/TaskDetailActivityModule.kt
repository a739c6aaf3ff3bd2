/*
 * Dagger module that makes Dagger generate a per-fragment-scoped injector for
 * MessageDetailFragment.
 */
package com.nordetia.android.legacy.activities

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.fragments.MessageDetailFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TaskDetailActivityModule {
    @PerFragment
    @ContributesAndroidInjector
    abstract fun taskDetailFragmentInjector(): MessageDetailFragment
}

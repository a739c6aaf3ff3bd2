package com.nordetia.android.legacy.publishing.profilepicker.ui

import com.nordetia.android.core.application.PerFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * [ProfilePickerActivityModule] is used to inject the [ProfilePickerActivity]'s Fragment [ProfileFragment].
 */
@Module
abstract class ProfilePickerActivityModule {
    /**
     * Generates a subcomponent that injects ProfileFragment, scoped to that fragment's lifetime.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun profileFragmentInjector(): ProfileFragment
}

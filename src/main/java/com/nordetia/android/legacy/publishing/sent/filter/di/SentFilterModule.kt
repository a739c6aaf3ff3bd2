/*
 * Has dagger-android generate a PerFragment-scoped subcomponent that injects
 * SentFilterNetworkTypesFragment; internal limits the module to this Kotlin module.
 */
package com.nordetia.android.legacy.publishing.sent.filter.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.publishing.sent.filter.view.networktypes.SentFilterNetworkTypesFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class SentFilterModule {
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideSentFilterNetworkTypesFragmentInjector(): SentFilterNetworkTypesFragment
}

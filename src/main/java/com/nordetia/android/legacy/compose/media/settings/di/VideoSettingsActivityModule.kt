/*
 * Dagger module that makes each video settings fragment injectable. For every listed fragment
 * type, Dagger generates a subcomponent and registers its injector factory in the component that
 * installs this module. When such a fragment requests injection, the DispatchingAndroidInjector
 * finds that factory by class, and each injection gets its own PerFragment scope.
 */
package com.nordetia.android.legacy.compose.media.settings.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.compose.media.settings.view.VideoAgeRestrictionFragment
import com.nordetia.android.legacy.compose.media.settings.view.VideoAudienceFragment
import com.nordetia.android.legacy.compose.media.settings.view.VideoCategoryFragment
import com.nordetia.android.legacy.compose.media.settings.view.VideoOwnershipFragment
import com.nordetia.android.legacy.compose.media.settings.view.VideoPlayListFragment
import com.nordetia.android.legacy.compose.media.settings.view.VideoPrivacyFragment
import com.nordetia.android.legacy.compose.media.settings.view.VideoSettingsFragment
import com.nordetia.android.legacy.compose.media.settings.view.VideoSettingsHelpFragment
import com.nordetia.android.legacy.compose.media.settings.view.VideoSettingsLicenseHelpFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * A new settings fragment needs its own method here; otherwise, injecting it fails at runtime
 * because no factory is registered for its class.
 */
@Module
abstract class VideoSettingsActivityModule  {
    /**
     * Only the return type decides the map key, so two methods returning the same fragment type
     * would fail to compile.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideVideoSettingsFragmentInjector(): VideoSettingsFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideVideoPrivacyFragmentInjector(): VideoPrivacyFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideVideoAudienceFragmentInjector(): VideoAudienceFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideVideoOwnershipFragmentInjector(): VideoOwnershipFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideVideoCategoryFragmentInjector(): VideoCategoryFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideVideoAgeRestrictionFragmentInjector(): VideoAgeRestrictionFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideVideoPlaylistFragmentInjector(): VideoPlayListFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideVideoSettingsHelpFragmentInjector(): VideoSettingsHelpFragment

    /**
     * Like every entry here, this one lists no modules, so its subcomponent only inherits the
     * parent component's bindings.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideVideoSettingsLicenseHelpFragmentInjector(): VideoSettingsLicenseHelpFragment
}

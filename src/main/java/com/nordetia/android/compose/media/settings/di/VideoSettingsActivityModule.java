/*
 * Wires the video settings screen into dagger.android. It binds the activity, pulls in the
 * bindings of InjectableActivityModule, and declares a fragment injector for each of nine
 * fragments. Six of those injectors install a module that supplies that fragment's list adapter.
 * The settings, help and license help fragments get no extra module and see only the bindings
 * inherited from this activity graph.
 */
package com.nordetia.android.compose.media.settings.di;

import android.app.Activity;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.application.PerFragment;
import com.nordetia.android.common.di.InjectableActivityModule;
import com.nordetia.android.compose.media.settings.view.VideoAgeRestrictionFragment;
import com.nordetia.android.compose.media.settings.view.VideoAudienceFragment;
import com.nordetia.android.compose.media.settings.view.VideoCategoryFragment;
import com.nordetia.android.compose.media.settings.view.VideoOwnershipFragment;
import com.nordetia.android.compose.media.settings.view.VideoPlayListFragment;
import com.nordetia.android.compose.media.settings.view.VideoPrivacyFragment;
import com.nordetia.android.compose.media.settings.view.VideoSettingsActivity;
import com.nordetia.android.compose.media.settings.view.VideoSettingsFragment;
import com.nordetia.android.compose.media.settings.view.VideoSettingsHelpFragment;
import com.nordetia.android.compose.media.settings.view.VideoSettingsLicenseHelpFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = {InjectableActivityModule.class})
public abstract class VideoSettingsActivityModule {
  // Any binding in this graph that asks for Activity receives the VideoSettingsActivity being
  // injected. PerActivity keeps that binding to one per activity component.
  @PerActivity
  @Binds
  abstract Activity activity(VideoSettingsActivity activity);

  // Each ContributesAndroidInjector method declares a PerFragment subcomponent for the returned
  // fragment type. It registers that subcomponent's factory so injecting the fragment goes through
  // it.
  @PerFragment
  @ContributesAndroidInjector
  abstract VideoSettingsFragment provideVideoSettingsFragmentInjector();

  @PerFragment
  @ContributesAndroidInjector
  abstract VideoSettingsHelpFragment provideVideoSettingsHelpFragmentInjector();

  @PerFragment
  @ContributesAndroidInjector
  abstract VideoSettingsLicenseHelpFragment provideVideoSettingsLicenseHelpFragmentInjector();

  // The listed module is installed only in this fragment's subcomponent. Each of the six
  // adapter-using fragments therefore gets its own adapter instance, not one shared across
  // fragments.
  @PerFragment
  @ContributesAndroidInjector(modules = VideoCategoryFragmentModule.class)
  abstract VideoCategoryFragment provideVideoCategoryFragmentInjector();

  @PerFragment
  @ContributesAndroidInjector(modules = VideoAgeRestrictionFragmentModule.class)
  abstract VideoAgeRestrictionFragment provideVideoAgeRestrictionFragmentInjector();

  @PerFragment
  @ContributesAndroidInjector(modules = VideoPlaylistFragmentModule.class)
  abstract VideoPlayListFragment provideVideoPlaylistFragmentInjector();

  @PerFragment
  @ContributesAndroidInjector(modules = VideoAudienceFragmentModule.class)
  abstract VideoAudienceFragment provideVideoAudienceFragmentInjector();

  @PerFragment
  @ContributesAndroidInjector(modules = VideoPrivacyFragmentModule.class)
  abstract VideoPrivacyFragment provideVideoPrivacyFragmentInjector();

  @PerFragment
  @ContributesAndroidInjector(modules = VideoOwnershipFragmentModule.class)
  abstract VideoOwnershipFragment provideVideoOwnershipFragmentInjector();
}

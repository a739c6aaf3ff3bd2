/*
 * Fills the injected publishingViewModelUtility field of a VideoSettingsFragment. injectMembers
 * fetches the value from its provider on each call and passes it to the static setter, which
 * assigns the field directly.
 */
package com.nordetia.android.legacy.compose.media.settings.view;

import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoSettingsFragment_MembersInjector implements MembersInjector<VideoSettingsFragment> {
  private final Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider;

  public VideoSettingsFragment_MembersInjector(
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider) {
    this.publishingViewModelUtilityProvider = publishingViewModelUtilityProvider;
  }

  public static MembersInjector<VideoSettingsFragment> create(
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider) {
    return new VideoSettingsFragment_MembersInjector(publishingViewModelUtilityProvider);
  }

  @Override
  public void injectMembers(VideoSettingsFragment instance) {
    // Each injection calls get() again, so the fragment receives whatever the provider yields at
    // that moment. An exception from the provider leaves the field unchanged.
    injectPublishingViewModelUtility(instance, publishingViewModelUtilityProvider.get());
  }

  public static void injectPublishingViewModelUtility(VideoSettingsFragment instance,
      PublishingViewModelUtility publishingViewModelUtility) {
    // The direct write overwrites any earlier utility and needs the field to be visible in this
    // package.
    instance.publishingViewModelUtility = publishingViewModelUtility;
  }
}

/*
 * Fills two injected fields on a VideoSettingsActivity: the VideoSettingsFragmentFactory and the
 * PublishingViewModelUtility. injectMembers fetches one value from each provider and passes it to
 * a matching static setter that writes the field directly. Either setter can also be called on its
 * own to set one field without touching the other.
 */
package com.nordetia.android.legacy.compose.media.settings.view;

import com.nordetia.android.legacy.compose.media.settings.util.VideoSettingsFragmentFactory;
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoSettingsActivity_MembersInjector implements MembersInjector<VideoSettingsActivity> {
  private final Provider<VideoSettingsFragmentFactory> fragmentFactoryProvider;

  private final Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider;

  public VideoSettingsActivity_MembersInjector(
      Provider<VideoSettingsFragmentFactory> fragmentFactoryProvider,
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.publishingViewModelUtilityProvider = publishingViewModelUtilityProvider;
  }

  public static MembersInjector<VideoSettingsActivity> create(
      Provider<VideoSettingsFragmentFactory> fragmentFactoryProvider,
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider) {
    return new VideoSettingsActivity_MembersInjector(fragmentFactoryProvider, publishingViewModelUtilityProvider);
  }

  @Override
  public void injectMembers(VideoSettingsActivity instance) {
    // Fields are set in this order, fragment factory first. If the second provider throws, the
    // fragment factory stays set and the utility field is left untouched.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectPublishingViewModelUtility(instance, publishingViewModelUtilityProvider.get());
  }

  public static void injectFragmentFactory(VideoSettingsActivity instance,
      VideoSettingsFragmentFactory fragmentFactory) {
    // This plain assignment replaces any earlier value, and the field must be reachable from this
    // package.
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectPublishingViewModelUtility(VideoSettingsActivity instance,
      PublishingViewModelUtility publishingViewModelUtility) {
    // This setter works the same way for the utility field and does not depend on the fragment
    // factory having been set first.
    instance.publishingViewModelUtility = publishingViewModelUtility;
  }
}

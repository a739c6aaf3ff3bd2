/*
 * Fills ProfileFragment's two adapter fields by direct assignment. injectMembers() takes one
 * ProfileHeaderAdapter and one StoryPublishingFooterAdapter from the providers given to create()
 * and passes them to the static setters. Those setters can also be called on their own to set a
 * single field.
 */
package com.nordetia.android.legacy.publishing.profilepicker.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfileHeaderAdapter> profileHeaderAdapterProvider;

  private final Provider<StoryPublishingFooterAdapter> storyPublishingFooterAdapterProvider;

  public ProfileFragment_MembersInjector(
      Provider<ProfileHeaderAdapter> profileHeaderAdapterProvider,
      Provider<StoryPublishingFooterAdapter> storyPublishingFooterAdapterProvider) {
    this.profileHeaderAdapterProvider = profileHeaderAdapterProvider;
    this.storyPublishingFooterAdapterProvider = storyPublishingFooterAdapterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfileHeaderAdapter> profileHeaderAdapterProvider,
      Provider<StoryPublishingFooterAdapter> storyPublishingFooterAdapterProvider) {
    return new ProfileFragment_MembersInjector(profileHeaderAdapterProvider, storyPublishingFooterAdapterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The header adapter is set before the footer adapter, and both providers are asked again on
    // every call. A null instance fails at the first assignment with a NullPointerException.
    injectProfileHeaderAdapter(instance, profileHeaderAdapterProvider.get());
    injectStoryPublishingFooterAdapter(instance, storyPublishingFooterAdapterProvider.get());
  }

  public static void injectProfileHeaderAdapter(ProfileFragment instance,
      ProfileHeaderAdapter profileHeaderAdapter) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.profileHeaderAdapter = profileHeaderAdapter;
  }

  public static void injectStoryPublishingFooterAdapter(ProfileFragment instance,
      StoryPublishingFooterAdapter storyPublishingFooterAdapter) {
    instance.storyPublishingFooterAdapter = storyPublishingFooterAdapter;
  }
}

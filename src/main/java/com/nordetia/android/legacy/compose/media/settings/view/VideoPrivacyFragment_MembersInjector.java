/*
 * Fills the injected itemDecorator field of a VideoPrivacyFragment. injectMembers fetches a
 * ListMenuItemDecorator from the provider and hands it to the static setter, which assigns the
 * field.
 */
package com.nordetia.android.legacy.compose.media.settings.view;

import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPrivacyFragment_MembersInjector implements MembersInjector<VideoPrivacyFragment> {
  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public VideoPrivacyFragment_MembersInjector(
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<VideoPrivacyFragment> create(
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new VideoPrivacyFragment_MembersInjector(itemDecoratorProvider);
  }

  @Override
  public void injectMembers(VideoPrivacyFragment instance) {
    // get() runs on every injection. If the provider throws, the field keeps its prior value.
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectItemDecorator(VideoPrivacyFragment instance,
      ListMenuItemDecorator itemDecorator) {
    // This plain assignment replaces any decorator already present, and the field must be
    // reachable from this package.
    instance.itemDecorator = itemDecorator;
  }
}

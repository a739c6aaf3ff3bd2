/*
 * Fills the injected itemDecorator field of a VideoAudienceFragment. injectMembers fetches a
 * ListMenuItemDecorator from its provider and hands it to the static setter, which assigns the
 * field.
 */
package com.nordetia.android.legacy.compose.media.settings.view;

import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoAudienceFragment_MembersInjector implements MembersInjector<VideoAudienceFragment> {
  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public VideoAudienceFragment_MembersInjector(
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<VideoAudienceFragment> create(
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new VideoAudienceFragment_MembersInjector(itemDecoratorProvider);
  }

  @Override
  public void injectMembers(VideoAudienceFragment instance) {
    // Each injection calls get() anew. If the provider throws, the field keeps its previous value.
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectItemDecorator(VideoAudienceFragment instance,
      ListMenuItemDecorator itemDecorator) {
    // This plain assignment replaces any decorator already set, and the field must be reachable
    // from this package.
    instance.itemDecorator = itemDecorator;
  }
}

/*
 * Fills the injected itemDecorator field of a VideoOwnershipFragment. injectMembers fetches a
 * ListMenuItemDecorator from the provider and passes it to the static setter, which assigns the
 * field directly.
 */
package com.nordetia.android.legacy.compose.media.settings.view;

import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoOwnershipFragment_MembersInjector implements MembersInjector<VideoOwnershipFragment> {
  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public VideoOwnershipFragment_MembersInjector(
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<VideoOwnershipFragment> create(
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new VideoOwnershipFragment_MembersInjector(itemDecoratorProvider);
  }

  @Override
  public void injectMembers(VideoOwnershipFragment instance) {
    // get() is called on each injection. If it throws, the fragment's field is left unchanged.
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectItemDecorator(VideoOwnershipFragment instance,
      ListMenuItemDecorator itemDecorator) {
    // This plain assignment replaces any earlier decorator, and the field must be visible in this
    // package.
    instance.itemDecorator = itemDecorator;
  }
}

/*
 * Fills the injected itemDecorator field of a VideoPlayListFragment. injectMembers takes a
 * ListMenuItemDecorator from its provider and passes it to injectItemDecorator, which writes the
 * field.
 */
package com.nordetia.android.legacy.compose.media.settings.view;

import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayListFragment_MembersInjector implements MembersInjector<VideoPlayListFragment> {
  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public VideoPlayListFragment_MembersInjector(
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<VideoPlayListFragment> create(
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new VideoPlayListFragment_MembersInjector(itemDecoratorProvider);
  }

  @Override
  public void injectMembers(VideoPlayListFragment instance) {
    // Each injection asks the provider anew, so whether decorators are shared depends on the
    // provider's scope.
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectItemDecorator(VideoPlayListFragment instance,
      ListMenuItemDecorator itemDecorator) {
    // The direct write needs package-level access and overwrites any earlier value.
    instance.itemDecorator = itemDecorator;
  }
}

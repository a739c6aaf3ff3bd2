/*
 * Fills the injected itemDecorator field of a VideoAgeRestrictionFragment. injectMembers takes a
 * ListMenuItemDecorator from the provider and passes it to the static injectItemDecorator, which
 * assigns the field.
 */
package com.nordetia.android.legacy.compose.media.settings.view;

import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoAgeRestrictionFragment_MembersInjector implements MembersInjector<VideoAgeRestrictionFragment> {
  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public VideoAgeRestrictionFragment_MembersInjector(
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<VideoAgeRestrictionFragment> create(
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new VideoAgeRestrictionFragment_MembersInjector(itemDecoratorProvider);
  }

  @Override
  public void injectMembers(VideoAgeRestrictionFragment instance) {
    // get() runs again on every injection, so the fragment receives whatever the provider returns
    // at that moment.
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectItemDecorator(VideoAgeRestrictionFragment instance,
      ListMenuItemDecorator itemDecorator) {
    // This direct write needs the field to be visible in this package, and it overwrites any
    // earlier value.
    instance.itemDecorator = itemDecorator;
  }
}

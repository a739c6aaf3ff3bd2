/*
 * Fills the injected itemDecorator field of a VideoCategoryFragment. injectMembers gets a
 * ListMenuItemDecorator from the provider and passes it to injectItemDecorator, which writes the
 * field.
 */
package com.nordetia.android.legacy.compose.media.settings.view;

import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCategoryFragment_MembersInjector implements MembersInjector<VideoCategoryFragment> {
  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public VideoCategoryFragment_MembersInjector(
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<VideoCategoryFragment> create(
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new VideoCategoryFragment_MembersInjector(itemDecoratorProvider);
  }

  @Override
  public void injectMembers(VideoCategoryFragment instance) {
    // The provider is asked again on every injection, so repeated calls may install a different
    // decorator depending on its scope.
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectItemDecorator(VideoCategoryFragment instance,
      ListMenuItemDecorator itemDecorator) {
    // The direct field write needs package-level visibility and overwrites any earlier value.
    instance.itemDecorator = itemDecorator;
  }
}

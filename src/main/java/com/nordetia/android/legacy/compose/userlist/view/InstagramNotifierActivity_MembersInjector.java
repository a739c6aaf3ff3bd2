/*
 * Fills three fields of an InstagramNotifierActivity: the list adapter, the image loader factory
 * and the item decorator. injectMembers pulls one value from each stored provider and hands it to
 * a matching static setter. Each setter can also be called on its own to set a single field.
 */
package com.nordetia.android.legacy.compose.userlist.view;

import com.nordetia.android.legacy.compose.userlist.view.recyclerview.InstagramNotifierAdapter;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstagramNotifierActivity_MembersInjector implements MembersInjector<InstagramNotifierActivity> {
  private final Provider<InstagramNotifierAdapter> teamMemberAdapterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public InstagramNotifierActivity_MembersInjector(
      Provider<InstagramNotifierAdapter> teamMemberAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.teamMemberAdapterProvider = teamMemberAdapterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, built from the same three providers as the
   * constructor.
   */
  public static MembersInjector<InstagramNotifierActivity> create(
      Provider<InstagramNotifierAdapter> teamMemberAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new InstagramNotifierActivity_MembersInjector(teamMemberAdapterProvider, imageLoaderFactoryProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(InstagramNotifierActivity instance) {
    // Sets the fields in a fixed order, adapter first; if a provider throws, the fields already
    // assigned keep their values and the later ones stay unset.
    injectTeamMemberAdapter(instance, teamMemberAdapterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Writes the activity field directly, so the field must be visible from this package and cannot
   * be private; the same holds for the other two setters.
   */
  public static void injectTeamMemberAdapter(InstagramNotifierActivity instance,
      InstagramNotifierAdapter teamMemberAdapter) {
    instance.teamMemberAdapter = teamMemberAdapter;
  }

  public static void injectImageLoaderFactory(InstagramNotifierActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectItemDecorator(InstagramNotifierActivity instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}

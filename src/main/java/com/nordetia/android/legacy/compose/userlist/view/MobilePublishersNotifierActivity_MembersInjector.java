/*
 * Sets the adapter, image loader factory and item decorator fields of an existing
 * MobilePublishersNotifierActivity from three Dagger providers. The constructor or create stores
 * the providers. injectMembers takes one value from each provider, in adapter, image loader,
 * decorator order, and passes it to the matching static inject method. The static methods are
 * plain field writes and can also be called alone to set a single field.
 */
package com.nordetia.android.legacy.compose.userlist.view;

import com.nordetia.android.legacy.compose.userlist.view.recyclerview.MobilePublishersNotifierAdapter;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobilePublishersNotifierActivity_MembersInjector implements MembersInjector<MobilePublishersNotifierActivity> {
  /**
   * Supplies the value written to the activity's teamMemberAdapter field.
   */
  private final Provider<MobilePublishersNotifierAdapter> teamMemberAdapterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public MobilePublishersNotifierActivity_MembersInjector(
      Provider<MobilePublishersNotifierAdapter> teamMemberAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.teamMemberAdapterProvider = teamMemberAdapterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<MobilePublishersNotifierActivity> create(
      Provider<MobilePublishersNotifierAdapter> teamMemberAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new MobilePublishersNotifierActivity_MembersInjector(teamMemberAdapterProvider, imageLoaderFactoryProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(MobilePublishersNotifierActivity instance) {
    // Injecting two activities calls each provider once per activity. Whether the two activities
    // receive the same objects is decided by the providers, not here.
    injectTeamMemberAdapter(instance, teamMemberAdapterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectTeamMemberAdapter(MobilePublishersNotifierActivity instance,
      MobilePublishersNotifierAdapter teamMemberAdapter) {
    instance.teamMemberAdapter = teamMemberAdapter;
  }

  public static void injectImageLoaderFactory(MobilePublishersNotifierActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectItemDecorator(MobilePublishersNotifierActivity instance,
      ListMenuItemDecorator itemDecorator) {
    // Direct assignment requires the activity's itemDecorator field, like the other two fields, to
    // be non-private and visible from this package.
    instance.itemDecorator = itemDecorator;
  }
}

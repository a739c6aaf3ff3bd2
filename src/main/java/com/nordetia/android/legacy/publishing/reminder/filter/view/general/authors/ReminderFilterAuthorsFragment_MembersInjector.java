/*
 * Fills three fields of a ReminderFilterAuthorsFragment: an image loader factory, a list adapter
 * and an item decorator. The instance holds one Dagger provider per field. At injection time,
 * injectMembers asks each provider for a value and passes it to a static setter. The static
 * setters can also be called on their own to set a single field.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.view.general.authors;

import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.publishing.reminder.filter.view.general.authors.recyclerview.ReminderFilterAuthorsAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderFilterAuthorsFragment_MembersInjector implements MembersInjector<ReminderFilterAuthorsFragment> {
  /**
   * Providers are queried on every injectMembers call, so each provider decides whether the value
   * it returns is new or shared.
   */
  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<ReminderFilterAuthorsAdapter> authorsAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ReminderFilterAuthorsFragment_MembersInjector(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ReminderFilterAuthorsAdapter> authorsAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.authorsAdapterProvider = authorsAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Factory that only wraps the constructor and takes the providers in the same order.
   */
  public static MembersInjector<ReminderFilterAuthorsFragment> create(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ReminderFilterAuthorsAdapter> authorsAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ReminderFilterAuthorsFragment_MembersInjector(imageLoaderFactoryProvider, authorsAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ReminderFilterAuthorsFragment instance) {
    // Each field gets a value from its own provider in this fixed order; if a provider throws, the
    // later fields stay unset.
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectAuthorsAdapter(instance, authorsAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectImageLoaderFactory(ReminderFilterAuthorsFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    // Writes the field directly, so the fragment's field must not be private.
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectAuthorsAdapter(ReminderFilterAuthorsFragment instance,
      ReminderFilterAuthorsAdapter authorsAdapter) {
    instance.authorsAdapter = authorsAdapter;
  }

  public static void injectItemDecorator(ReminderFilterAuthorsFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}

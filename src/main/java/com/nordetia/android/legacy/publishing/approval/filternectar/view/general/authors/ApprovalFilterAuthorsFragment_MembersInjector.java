/*
 * Fills three fields of an ApprovalFilterAuthorsFragment from providers: an image loader factory,
 * an authors list adapter and a list item decorator. The constructor or create stores one provider
 * per field, and injectMembers asks each provider for a value and passes it to the matching static
 * setter. The setters can also be called on their own to set a single field.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.authors;

import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.authors.recyclerview.ApprovalFilterAuthorsAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state except the three providers, so one injector can fill any number of fragments.
 */
public final class ApprovalFilterAuthorsFragment_MembersInjector implements MembersInjector<ApprovalFilterAuthorsFragment> {
  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<ApprovalFilterAuthorsAdapter> authorsAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ApprovalFilterAuthorsFragment_MembersInjector(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ApprovalFilterAuthorsAdapter> authorsAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.authorsAdapterProvider = authorsAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ApprovalFilterAuthorsFragment> create(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ApprovalFilterAuthorsAdapter> authorsAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ApprovalFilterAuthorsFragment_MembersInjector(imageLoaderFactoryProvider, authorsAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ApprovalFilterAuthorsFragment instance) {
    // Each provider is asked once per call in the order image loader, adapter, decorator, so each
    // fragment gets whatever its provider returns at that moment.
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectAuthorsAdapter(instance, authorsAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectImageLoaderFactory(ApprovalFilterAuthorsFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    // Assigns the field directly rather than through a setter, so this field must stay visible to
    // classes in this package.
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectAuthorsAdapter(ApprovalFilterAuthorsFragment instance,
      ApprovalFilterAuthorsAdapter authorsAdapter) {
    // Replaces whatever adapter the fragment already held, with no check for null.
    instance.authorsAdapter = authorsAdapter;
  }

  public static void injectItemDecorator(ApprovalFilterAuthorsFragment instance,
      ListMenuItemDecorator itemDecorator) {
    // Assigns directly, like the other setters, so a later call overwrites an earlier one.
    instance.itemDecorator = itemDecorator;
  }
}

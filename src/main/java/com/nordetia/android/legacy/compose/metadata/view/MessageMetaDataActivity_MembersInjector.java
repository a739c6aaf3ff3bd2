/*
 * Dagger members injector that fills two fields of an existing MessageMetaDataActivity, a
 * publishing manager and an image loader factory, taken from their providers. injectMembers pulls
 * one value from each provider and writes it through the static setters. Callers can also use
 * those setters on their own to set a single field.
 */
package com.nordetia.android.legacy.compose.metadata.view;

import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageMetaDataActivity_MembersInjector implements MembersInjector<MessageMetaDataActivity> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  public MessageMetaDataActivity_MembersInjector(Provider<PublishingManager> publishingManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
  }

  public static MembersInjector<MessageMetaDataActivity> create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    return new MessageMetaDataActivity_MembersInjector(publishingManagerProvider, imageLoaderFactoryProvider);
  }

  @Override
  public void injectMembers(MessageMetaDataActivity instance) {
    // Publishing manager first, then image loader factory; each provider is asked once per
    // injected instance.
    injectPublishingManager(instance, publishingManagerProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
  }

  public static void injectPublishingManager(MessageMetaDataActivity instance,
      PublishingManager publishingManager) {
    // Writes the field directly, so the field must stay visible to this package; any value already
    // there is overwritten.
    instance.publishingManager = publishingManager;
  }

  public static void injectImageLoaderFactory(MessageMetaDataActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }
}

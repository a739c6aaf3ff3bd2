/*
 * Dagger factory that builds an ImageAttachmentAdapter from the listener supplied by a Provider.
 */
package com.nordetia.android.adapters;

import com.nordetia.android.interfaces.ImageContentChangedListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageAttachmentAdapter_Factory implements Factory<ImageAttachmentAdapter> {
  private final Provider<ImageContentChangedListener> listenerProvider;

  public ImageAttachmentAdapter_Factory(Provider<ImageContentChangedListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ImageAttachmentAdapter get() {
    // Each get call asks the provider for a listener and builds a new adapter, so no two calls
    // return the same adapter.
    return newInstance(listenerProvider.get());
  }

  public static ImageAttachmentAdapter_Factory create(
      Provider<ImageContentChangedListener> listenerProvider) {
    return new ImageAttachmentAdapter_Factory(listenerProvider);
  }

  public static ImageAttachmentAdapter newInstance(ImageContentChangedListener listener) {
    return new ImageAttachmentAdapter(listener);
  }
}

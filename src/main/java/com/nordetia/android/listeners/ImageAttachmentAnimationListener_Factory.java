/*
 * Builds ImageAttachmentAnimationListener instances for Dagger. get() takes a RecyclerViewProvider
 * from the held Provider on every call and passes it to newInstance, which calls the constructor.
 * Each get() therefore returns a new listener. create wraps a Provider so the graph can hold this
 * factory.
 */
package com.nordetia.android.listeners;

import com.nordetia.android.interfaces.compose.RecyclerViewProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageAttachmentAnimationListener_Factory implements Factory<ImageAttachmentAnimationListener> {
  private final Provider<RecyclerViewProvider> recyclerProvider;

  public ImageAttachmentAnimationListener_Factory(Provider<RecyclerViewProvider> recyclerProvider) {
    this.recyclerProvider = recyclerProvider;
  }

  @Override
  public ImageAttachmentAnimationListener get() {
    return newInstance(recyclerProvider.get());
  }

  public static ImageAttachmentAnimationListener_Factory create(Provider<RecyclerViewProvider> recyclerProvider) {
    return new ImageAttachmentAnimationListener_Factory(recyclerProvider);
  }

  public static ImageAttachmentAnimationListener newInstance(RecyclerViewProvider recyclerProvider) {
    return new ImageAttachmentAnimationListener(recyclerProvider);
  }
}

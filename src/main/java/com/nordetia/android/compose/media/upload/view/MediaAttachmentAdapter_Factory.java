/*
 * Builds MediaAttachmentAdapter instances for dependency injection from a Context provider and a
 * listener provider. get() asks both providers for values on each call and passes them to
 * newInstance. create() wraps providers in a new factory, and newInstance() builds an adapter
 * directly from ready values.
 */
package com.nordetia.android.compose.media.upload.view;

import android.content.Context;

import com.nordetia.android.compose.media.Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaAttachmentAdapter_Factory implements Factory<MediaAttachmentAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Contract.OnMediaAttachmentActionListener> onMediaAttachmentActionListenerProvider;

  public MediaAttachmentAdapter_Factory(Provider<Context> contextProvider,
      Provider<Contract.OnMediaAttachmentActionListener> onMediaAttachmentActionListenerProvider) {
    this.contextProvider = contextProvider;
    this.onMediaAttachmentActionListenerProvider = onMediaAttachmentActionListenerProvider;
  }

  @Override
  public MediaAttachmentAdapter get() {
    // Nothing is cached, so a second get() yields a distinct adapter with its own empty attachment
    // list.
    return newInstance(contextProvider.get(), onMediaAttachmentActionListenerProvider.get());
  }

  public static MediaAttachmentAdapter_Factory create(Provider<Context> contextProvider,
      Provider<Contract.OnMediaAttachmentActionListener> onMediaAttachmentActionListenerProvider) {
    return new MediaAttachmentAdapter_Factory(contextProvider, onMediaAttachmentActionListenerProvider);
  }

  public static MediaAttachmentAdapter newInstance(Context context,
      Contract.OnMediaAttachmentActionListener onMediaAttachmentActionListener) {
    return new MediaAttachmentAdapter(context, onMediaAttachmentActionListener);
  }
}

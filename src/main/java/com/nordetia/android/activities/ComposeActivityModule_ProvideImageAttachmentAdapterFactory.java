/*
 * Builds ImageAttachmentAdapter for the graph by fetching an ImageContentChangedListener from its
 * provider and passing it to ComposeActivityModule.provideImageAttachmentAdapter. The factory
 * itself caches nothing: each get() fetches the listener again and constructs a new adapter, so
 * any single-instance behaviour must come from scoping applied around it.
 */
package com.nordetia.android.activities;

import com.nordetia.android.adapters.ImageAttachmentAdapter;
import com.nordetia.android.interfaces.ImageContentChangedListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComposeActivityModule_ProvideImageAttachmentAdapterFactory implements Factory<ImageAttachmentAdapter> {
  private final Provider<ImageContentChangedListener> imageContentChangedListenerProvider;

  public ComposeActivityModule_ProvideImageAttachmentAdapterFactory(
      Provider<ImageContentChangedListener> imageContentChangedListenerProvider) {
    this.imageContentChangedListenerProvider = imageContentChangedListenerProvider;
  }

  @Override
  public ImageAttachmentAdapter get() {
    return provideImageAttachmentAdapter(imageContentChangedListenerProvider.get());
  }

  /**
   * create and the constructor are equivalent ways to obtain the factory; both only store the
   * provider and call nothing until get().
   */
  public static ComposeActivityModule_ProvideImageAttachmentAdapterFactory create(
      Provider<ImageContentChangedListener> imageContentChangedListenerProvider) {
    return new ComposeActivityModule_ProvideImageAttachmentAdapterFactory(imageContentChangedListenerProvider);
  }

  public static ImageAttachmentAdapter provideImageAttachmentAdapter(
      ImageContentChangedListener imageContentChangedListener) {
    // If the module method ever returns null, checkNotNull throws a NullPointerException carrying
    // this message instead of letting null reach an injected field.
    return Preconditions.checkNotNull(ComposeActivityModule.provideImageAttachmentAdapter(imageContentChangedListener),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

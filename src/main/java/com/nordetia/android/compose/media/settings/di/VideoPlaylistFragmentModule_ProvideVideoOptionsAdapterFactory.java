/*
 * Gives the injector the playlist module's adapter through a Factory. Both get() and the static
 * provideVideoOptionsAdapter call the module method. create() always hands back one shared factory
 * object.
 */
package com.nordetia.android.compose.media.settings.di;

import com.nordetia.android.compose.media.settings.view.VideoOptionListItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPlaylistFragmentModule_ProvideVideoOptionsAdapterFactory implements Factory<VideoOptionListItemAdapter> {
  @Override
  public VideoOptionListItemAdapter get() {
    return provideVideoOptionsAdapter();
  }

  public static VideoPlaylistFragmentModule_ProvideVideoOptionsAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoOptionListItemAdapter provideVideoOptionsAdapter() {
    // A null result from the module method raises NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(VideoPlaylistFragmentModule.provideVideoOptionsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * INSTANCE is built lazily, when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final VideoPlaylistFragmentModule_ProvideVideoOptionsAdapterFactory INSTANCE = new VideoPlaylistFragmentModule_ProvideVideoOptionsAdapterFactory();
  }
}

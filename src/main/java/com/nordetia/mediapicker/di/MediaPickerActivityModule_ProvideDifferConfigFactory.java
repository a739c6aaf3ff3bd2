/*
 * Supplies the differ config for the media list by pulling a MediaViewStateCallback from its
 * provider on each get and handing it to the module's provideDifferConfig. Each get call therefore
 * can build a new callback and config. create is the usual way to obtain the factory, and the
 * static provideDifferConfig lets callers build the config without one.
 */
package com.nordetia.mediapicker.di;

import androidx.recyclerview.widget.AsyncDifferConfig;

import com.nordetia.mediapicker.view.MediaItemViewState;
import com.nordetia.mediapicker.view.recyclerview.MediaViewStateCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaPickerActivityModule_ProvideDifferConfigFactory implements Factory<AsyncDifferConfig<MediaItemViewState>> {
  private final MediaPickerActivityModule module;

  private final Provider<MediaViewStateCallback> itemCallbackProvider;

  public MediaPickerActivityModule_ProvideDifferConfigFactory(MediaPickerActivityModule module,
      Provider<MediaViewStateCallback> itemCallbackProvider) {
    this.module = module;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public AsyncDifferConfig<MediaItemViewState> get() {
    return provideDifferConfig(module, itemCallbackProvider.get());
  }

  public static MediaPickerActivityModule_ProvideDifferConfigFactory create(
      MediaPickerActivityModule module, Provider<MediaViewStateCallback> itemCallbackProvider) {
    return new MediaPickerActivityModule_ProvideDifferConfigFactory(module, itemCallbackProvider);
  }

  public static AsyncDifferConfig<MediaItemViewState> provideDifferConfig(
      MediaPickerActivityModule module, MediaViewStateCallback itemCallback) {
    // Throws NullPointerException if the module method returns null, rather than passing null into
    // the graph.
    return Preconditions.checkNotNullFromProvides(module.provideDifferConfig(itemCallback));
  }
}

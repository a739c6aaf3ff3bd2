/*
 * Supplies the MediaAdapter for the picker grid by combining two other bindings: get asks one
 * provider for a LayoutInflater and another for the differ config, then passes both to the
 * module's provideMediaAdapter2. Those providers in turn reach the Activity's inflater and a
 * config wrapping a MediaViewStateCallback, so one get can build a new callback, config and
 * adapter. create ties the module and both providers together; the static method lets callers pass
 * ready-made arguments.
 */
package com.nordetia.mediapicker.di;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.AsyncDifferConfig;

import com.nordetia.mediapicker.view.MediaItemViewState;
import com.nordetia.mediapicker.view.recyclerview.MediaAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaPickerActivityModule_ProvideMediaAdapter2Factory implements Factory<MediaAdapter> {
  private final MediaPickerActivityModule module;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<AsyncDifferConfig<MediaItemViewState>> differConfigProvider;

  public MediaPickerActivityModule_ProvideMediaAdapter2Factory(MediaPickerActivityModule module,
      Provider<LayoutInflater> inflaterProvider,
      Provider<AsyncDifferConfig<MediaItemViewState>> differConfigProvider) {
    this.module = module;
    this.inflaterProvider = inflaterProvider;
    this.differConfigProvider = differConfigProvider;
  }

  @Override
  public MediaAdapter get() {
    // The inflater is resolved before the differ config, as Java evaluates arguments left to
    // right.
    return provideMediaAdapter2(module, inflaterProvider.get(), differConfigProvider.get());
  }

  public static MediaPickerActivityModule_ProvideMediaAdapter2Factory create(
      MediaPickerActivityModule module, Provider<LayoutInflater> inflaterProvider,
      Provider<AsyncDifferConfig<MediaItemViewState>> differConfigProvider) {
    return new MediaPickerActivityModule_ProvideMediaAdapter2Factory(module, inflaterProvider, differConfigProvider);
  }

  public static MediaAdapter provideMediaAdapter2(MediaPickerActivityModule module,
      LayoutInflater layoutInflater,
      AsyncDifferConfig<MediaItemViewState> differConfig) {
    return Preconditions.checkNotNullFromProvides(module.provideMediaAdapter2(layoutInflater, differConfig));
  }
}

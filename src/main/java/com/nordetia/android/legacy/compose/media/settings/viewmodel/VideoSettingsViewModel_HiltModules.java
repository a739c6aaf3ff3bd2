/*
 * Registers VideoSettingsViewModel with Hilt's view model lookup. BindsModule puts the injected
 * instance into the ViewModel map under its class key. KeyModule adds that same class key to the
 * key set with the value true, which marks the view model as available to Hilt.
 */
package com.nordetia.android.legacy.compose.media.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class VideoSettingsViewModel_HiltModules {
  private VideoSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VideoSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

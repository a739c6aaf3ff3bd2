/*
 * Registers MediaPickerViewModel with Hilt's view model maps in two parts. One module binds the
 * class as a ViewModel keyed by its class, and the other adds the same key to a key set. Private
 * constructors keep either holder from being instantiated.
 */
package com.nordetia.mediapicker.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class MediaPickerViewModel_HiltModules {
  private MediaPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MediaPickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MediaPickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MediaPickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only membership under the class key matters, so the boolean is a constant marker.
      return true;
    }
  }
}

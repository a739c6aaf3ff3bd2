/*
 * Registers PhotoPickerViewModel in Hilt's view model maps. KeyModule adds its class to the key
 * set, and BindsModule maps the same lazy class key to the view model instance, so that Hilt's
 * view model factory can build it.
 */
package com.nordetia.android.legacy.common.views;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class PhotoPickerViewModel_HiltModules {
  private PhotoPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhotoPickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the injected PhotoPickerViewModel as a ViewModel map entry without writing a
     * factory method.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PhotoPickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhotoPickerViewModel vm);
  }
}

/*
 * Registers FirstUseViewModelImpl in Hilt's view-model map in two parts. BindsModule binds the
 * implementation as a ViewModel into the map, keyed lazily by its class. KeyModule contributes the
 * same class key to the key set, with true as the value. The outer class only groups the two
 * modules and cannot be instantiated.
 */
package com.nordetia.android.legacy.findcontent.firstuse.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class FirstUseViewModelImpl_HiltModules {
  private FirstUseViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FirstUseViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FirstUseViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FirstUseViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

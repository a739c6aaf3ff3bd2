/*
 * Holds two Dagger modules that register SubListViewModelImpl with Hilt's view model maps under
 * the same lazy class key. KeyModule adds the class to the key set, and BindsModule binds the
 * implementation as a ViewModel.
 */
package com.nordetia.android.legacy.findcontent.sublist.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class SubListViewModelImpl_HiltModules {
  private SubListViewModelImpl_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubListViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value acts only as a marker; the presence of the key in the map is what matters.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubListViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubListViewModelImpl vm);
  }
}

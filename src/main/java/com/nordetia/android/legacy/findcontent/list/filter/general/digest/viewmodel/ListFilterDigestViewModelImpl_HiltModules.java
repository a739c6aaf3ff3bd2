/*
 * Registers ListFilterDigestViewModelImpl in Hilt's view-model map in two parts. BindsModule binds
 * the implementation as a ViewModel into the map under its lazy class key. KeyModule adds the same
 * class key to the key set, with true as the value. The outer class only groups the modules, and
 * its private constructor prevents instances.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.digest.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ListFilterDigestViewModelImpl_HiltModules {
  private ListFilterDigestViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ListFilterDigestViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ListFilterDigestViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ListFilterDigestViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

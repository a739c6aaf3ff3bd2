/*
 * Holds two Hilt modules for XProfileDetailViewModelImpl. BindsModule puts the view model into the
 * HiltViewModelMap keyed by its class, and KeyModule adds the same key to the key set, so Hilt
 * knows this view model can be created.
 */
package com.nordetia.android.legacy.profile.x.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class XProfileDetailViewModelImpl_HiltModules {
  private XProfileDetailViewModelImpl_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(XProfileDetailViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(XProfileDetailViewModelImpl vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(XProfileDetailViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning; only the key's presence in the set matters.
      return true;
    }
  }
}

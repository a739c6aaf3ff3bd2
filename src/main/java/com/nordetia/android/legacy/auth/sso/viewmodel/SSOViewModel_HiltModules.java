/*
 * Registers SSOViewModel with Hilt's ViewModel lookup through two Dagger modules: BindsModule puts
 * the view model into a map keyed by its class, and KeyModule adds the same class key to the key
 * set. The private constructors prevent instantiation.
 */
package com.nordetia.android.legacy.auth.sso.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class SSOViewModel_HiltModules {
  private SSOViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SSOViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SSOViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SSOViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

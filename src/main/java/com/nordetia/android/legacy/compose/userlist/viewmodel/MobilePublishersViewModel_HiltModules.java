/*
 * Groups the two Dagger modules that register MobilePublishersViewModel for Hilt's view model
 * lookup. The outer class cannot be instantiated.
 */
package com.nordetia.android.legacy.compose.userlist.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class MobilePublishersViewModel_HiltModules {
  private MobilePublishersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to Hilt's view model map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MobilePublishersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MobilePublishersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the class key as present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MobilePublishersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

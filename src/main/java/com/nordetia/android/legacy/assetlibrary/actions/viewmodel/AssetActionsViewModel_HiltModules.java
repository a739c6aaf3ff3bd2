/*
 * Registers AssetActionsViewModel with Hilt's view model map. BindsModule maps the class key to
 * the view model binding, and KeyModule adds the same lazy class key to the key set, so the view
 * model can be looked up by its class.
 */
package com.nordetia.android.legacy.assetlibrary.actions.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class AssetActionsViewModel_HiltModules {
  private AssetActionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AssetActionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AssetActionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AssetActionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks the key as present; the class key carries the information.
      return true;
    }
  }
}

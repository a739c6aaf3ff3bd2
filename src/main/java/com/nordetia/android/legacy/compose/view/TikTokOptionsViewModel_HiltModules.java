/*
 * Registers the options view model with Hilt's view-model lookup through two Dagger modules that
 * use the same class key. BindsModule puts the view model into the map of ViewModel instances.
 * KeyModule puts a true entry into the key set under that same key. Private constructors keep the
 * holder class and both modules from being instantiated.
 */
package com.nordetia.android.legacy.compose.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class TikTokOptionsViewModel_HiltModules {
  private TikTokOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body: Dagger serves a request for ViewModel under this key with the injected view
     * model itself. LazyClassKey keys the entry by the class without loading it until the map is
     * read.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TikTokOptionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TikTokOptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value only marks the key as present; the entry is what matters, not the true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TikTokOptionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

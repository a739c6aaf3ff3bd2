/*
 * Registers AssetFilterAuthorsViewModel with Hilt's view model maps. BindsModule maps the class
 * key to the concrete instance, exposed as a ViewModel. KeyModule puts the same class key into the
 * key set with the value true, so the two entries must keep matching keys.
 */
package com.nordetia.android.legacy.assetlibrary.filter.authors.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class AssetFilterAuthorsViewModel_HiltModules {
  /**
   * The private constructor leaves this class as nothing more than a holder for the two nested
   * modules.
   */
  private AssetFilterAuthorsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The module is abstract and its constructor is private, so it is never instantiated and
     * Dagger reads only its binds declaration.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AssetFilterAuthorsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AssetFilterAuthorsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AssetFilterAuthorsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers GoogleMyBusinessOptionsViewModel with Hilt's view model maps through two Dagger
 * modules that use the same class key.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class GoogleMyBusinessOptionsViewModel_HiltModules {
  private GoogleMyBusinessOptionsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts true into the key-set map so that Hilt treats this class as a view model it may supply;
     * the boolean itself carries no other meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GoogleMyBusinessOptionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the class-keyed ViewModel map, where Hilt's view model factory looks
     * it up to build it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GoogleMyBusinessOptionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GoogleMyBusinessOptionsViewModel vm);
  }
}

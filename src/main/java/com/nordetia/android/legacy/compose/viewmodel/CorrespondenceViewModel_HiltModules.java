/*
 * Adds CorrespondenceViewModel to Hilt's view model maps under a single LazyClassKey. BindsModule
 * binds the class as a ViewModel, and KeyModule puts the same key into the key set. Private
 * constructors stop the outer class and both modules from being instantiated.
 */
package com.nordetia.android.legacy.compose.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class CorrespondenceViewModel_HiltModules {
  private CorrespondenceViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(CorrespondenceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CorrespondenceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(CorrespondenceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

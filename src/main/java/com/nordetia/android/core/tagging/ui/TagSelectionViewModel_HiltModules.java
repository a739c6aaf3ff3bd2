/*
 * Registers TagSelectionViewModel in Hilt's view-model maps under its class key. BindsModule binds
 * the injected instance as a ViewModel entry, and KeyModule adds a boolean entry under the same
 * key to the key set. The outer holder and both nested modules have private constructors, so
 * nothing outside can instantiate them.
 */
package com.nordetia.android.core.tagging.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class TagSelectionViewModel_HiltModules {
  private TagSelectionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TagSelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TagSelectionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TagSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    @SuppressWarnings("KotlinInternal")
    public static boolean provide() {
      // The value is constant; what this entry contributes is the TagSelectionViewModel class key
      // itself.
      return true;
    }
  }
}

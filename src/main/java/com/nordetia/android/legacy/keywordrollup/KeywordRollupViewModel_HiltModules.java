/*
 * Registers KeywordRollupViewModel with Hilt's view-model map. BindsModule puts the view model
 * into a map of ViewModel keyed by its class, and KeyModule adds the same class key to a key set.
 */
package com.nordetia.android.legacy.keywordrollup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class KeywordRollupViewModel_HiltModules {
  private KeywordRollupViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KeywordRollupViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KeywordRollupViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KeywordRollupViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so this entry carries no information beyond the key itself.
      return true;
    }
  }
}

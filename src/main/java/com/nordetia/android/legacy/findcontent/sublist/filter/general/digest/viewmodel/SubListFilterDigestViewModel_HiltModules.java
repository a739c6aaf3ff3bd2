/*
 * Registers SubListFilterDigestViewModel with Hilt. BindsModule binds it into the ViewModel map
 * under its lazily resolved class key, and KeyModule adds the same key to the map marked
 * HiltViewModelMap.KeySet, so Hilt knows it can inject this view model.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class SubListFilterDigestViewModel_HiltModules {
  private SubListFilterDigestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubListFilterDigestViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubListFilterDigestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubListFilterDigestViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the key set matters; the value is the constant true.
      return true;
    }
  }
}

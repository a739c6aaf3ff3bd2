/*
 * Registers TagsViewOnlyViewModel in Hilt's view model maps through two modules. BindsModule binds
 * the concrete class as a ViewModel entry keyed by its class, and KeyModule adds the same class
 * key to the key set with the value true. Private constructors keep all three classes from being
 * instantiated.
 */
package com.nordetia.android.legacy.tagging.v2.viewonly.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class TagsViewOnlyViewModel_HiltModules {
  private TagsViewOnlyViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TagsViewOnlyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TagsViewOnlyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TagsViewOnlyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

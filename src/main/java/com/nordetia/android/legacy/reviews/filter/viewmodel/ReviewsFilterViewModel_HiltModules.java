/*
 * Registers ReviewsFilterViewModel in Hilt's view-model map. BindsModule binds the concrete class
 * as a ViewModel entry keyed by its class, and KeyModule adds the same class key to the key set.
 */
package com.nordetia.android.legacy.reviews.filter.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ReviewsFilterViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the two modules.
   */
  private ReviewsFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReviewsFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReviewsFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReviewsFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Adds ReviewsRecentSearchViewModel to Hilt's view-model map. BindsModule binds it as a ViewModel
 * under its class key, and KeyModule, whose provide() returns true, marks that key as present in
 * the key set.
 */
package com.nordetia.android.legacy.reviews.filter.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ReviewsRecentSearchViewModel_HiltModules {
  private ReviewsRecentSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReviewsRecentSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReviewsRecentSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReviewsRecentSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers ReviewsTimeRangeViewModel with Hilt. BindsModule maps its class key to the instance as
 * a ViewModel, and KeyModule adds the same class key, with value true, to the view-model key set.
 */
package com.nordetia.android.legacy.reviews.filter.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ReviewsTimeRangeViewModel_HiltModules {
  private ReviewsTimeRangeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReviewsTimeRangeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReviewsTimeRangeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned boolean only marks that the key is present; the class key is what identifies
     * the entry.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReviewsTimeRangeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

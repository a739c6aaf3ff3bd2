/*
 * Registers ReviewsViewModel with Hilt's view model lookup in two parts. BindsModule puts the view
 * model into the map keyed by its class. KeyModule adds that same class key to Hilt's key set,
 * which marks the view model as present.
 */
package com.nordetia.android.legacy.reviews.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ReviewsViewModel_HiltModules {
  private ReviewsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReviewsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReviewsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReviewsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this entry in the key set matters. The constant true carries no
      // further meaning.
      return true;
    }
  }
}

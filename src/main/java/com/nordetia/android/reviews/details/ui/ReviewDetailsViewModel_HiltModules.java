/*
 * Registers ReviewDetailsViewModel with Hilt's ViewModel maps through two nested modules keyed by
 * the same class. BindsModule maps the class to the ViewModel instance, and KeyModule adds an
 * entry to the key set that marks the class as a Hilt ViewModel.
 */
package com.nordetia.android.reviews.details.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ReviewDetailsViewModel_HiltModules {
  private ReviewDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReviewDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReviewDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReviewDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters to the key set, so the value is a fixed true.
      return true;
    }
  }
}

/*
 * Registers ReviewReplyDetailsViewModel with Hilt's view model lookup through two Dagger modules.
 * One binds the instance into the map of view models keyed by class, and the other adds its class
 * key to the key set.
 */
package com.nordetia.android.reviews.details.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ReviewReplyDetailsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated. It exists only to group the
   * two modules.
   */
  private ReviewReplyDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReviewReplyDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReviewReplyDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReviewReplyDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks that the key is present.
      return true;
    }
  }
}

/*
 * Holds two Dagger modules that together make TaggingBottomSheetDialogViewModel available through
 * Hilt's view model lookup. KeyModule adds the class to the key set, and BindsModule maps the same
 * class key to the concrete view model, typed as ViewModel.
 */
package com.nordetia.android.tagging.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Modules that register TaggingBottomSheetDialogViewModel in the ViewModel key set
 * and bind it into the ViewModel map.
 */
public final class TaggingBottomSheetDialogViewModel_HiltModules {
  /**
   * Private so the outer holder class cannot be instantiated; only its nested modules are used.
   */
  private TaggingBottomSheetDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries no data; the entry only records that this class key is present in the
     * key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TaggingBottomSheetDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model to ViewModel under the same class key used in KeyModule, so
     * both maps agree on the key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TaggingBottomSheetDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TaggingBottomSheetDialogViewModel vm);
  }
}

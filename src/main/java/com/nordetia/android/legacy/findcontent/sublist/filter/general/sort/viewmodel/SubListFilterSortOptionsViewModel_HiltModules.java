/*
 * Registers SubListFilterSortOptionsViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule maps the view model class to the view model itself in the map marked
 * HiltViewModelMap. KeyModule adds the same class key to the key set, which Hilt uses to tell
 * which classes are Hilt view models. Both use LazyClassKey, so the class is named as a map key.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class SubListFilterSortOptionsViewModel_HiltModules {
  /**
   * Private so the holder is never instantiated. It only groups the two modules.
   */
  private SubListFilterSortOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel entry keyed by its class. Dagger supplies the
     * entry from the view model's own injectable constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SubListFilterSortOptionsViewModel.class)
    @HiltViewModelMap
    @SuppressWarnings("unused")
    public abstract ViewModel binds(SubListFilterSortOptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks that the key is present. The class key is what the key set
     * records.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SubListFilterSortOptionsViewModel.class)
    @HiltViewModelMap.KeySet
    @SuppressWarnings("unused")
    public static boolean provide() {
        return true;
    }
  }
}

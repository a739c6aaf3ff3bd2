package com.nordetia.android.legacy.publishing.draft.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register DraftsViewModel with the Hilt ViewModel factory.
 */
public final class DraftsViewModel_HiltModules {
  private DraftsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks DraftsViewModel as a Hilt view model in the key map that Hilt's ViewModel factory reads.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DraftsViewModel.class)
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
     * Puts DraftsViewModel into Hilt's ViewModel map under the same class key as KeyModule.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DraftsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DraftsViewModel vm);
  }
}

package com.nordetia.android.legacy.feeds.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register InstagramHashtagDetailViewModel with the Hilt ViewModel factory.
 */
public final class InstagramHashtagDetailViewModel_HiltModules {
  private InstagramHashtagDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks InstagramHashtagDetailViewModel as a Hilt view model in the key map that Hilt's ViewModel factory reads.
     */
    @Provides
    @IntoMap
    @LazyClassKey(InstagramHashtagDetailViewModel.class)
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
     * Puts InstagramHashtagDetailViewModel into Hilt's ViewModel map under the same class key as KeyModule.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InstagramHashtagDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InstagramHashtagDetailViewModel vm);
  }
}

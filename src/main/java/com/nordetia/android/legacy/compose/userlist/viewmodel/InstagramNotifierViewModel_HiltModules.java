package com.nordetia.android.legacy.compose.userlist.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register InstagramNotifierViewModel with the Hilt ViewModel factory.
 */
public final class InstagramNotifierViewModel_HiltModules {
  private InstagramNotifierViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks InstagramNotifierViewModel as a Hilt view model in the key map that Hilt's ViewModel factory reads.
     */
    @Provides
    @IntoMap
    @LazyClassKey(InstagramNotifierViewModel.class)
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
     * Puts InstagramNotifierViewModel into Hilt's ViewModel map under the same class key as KeyModule.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InstagramNotifierViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InstagramNotifierViewModel vm);
  }
}

/*
 * Registers InstagramOptionViewModel with Hilt's view model maps through a key module and a binds
 * module that share the class key.
 */
package com.nordetia.android.legacy.publishing.instagramoption.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class InstagramOptionViewModel_HiltModules {
  private InstagramOptionViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks this class as a member of Hilt's view model key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(InstagramOptionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to the view model, so Hilt's view model factory can construct it when
     * asked for this class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InstagramOptionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InstagramOptionViewModel vm);
  }
}

/*
 * Registers EngagementDetailViewModel in Hilt's view-model multibinding maps through two Dagger
 * modules. KeyModule adds the class to the key set, and BindsModule binds the same class key to
 * the view model, exposed as an androidx ViewModel.
 */
package com.nordetia.android.legacy.engagementdetail.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class EngagementDetailViewModel_HiltModules {
  private EngagementDetailViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EngagementDetailViewModel.class)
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
     * Uses the same LazyClassKey as KeyModule.provide, so the key-set entry and this binding refer
     * to the same class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EngagementDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EngagementDetailViewModel viewModel);
  }
}

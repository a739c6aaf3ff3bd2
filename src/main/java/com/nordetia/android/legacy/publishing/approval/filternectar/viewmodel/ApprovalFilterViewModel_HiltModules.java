/*
 * Registers ApprovalFilterViewModel with Hilt's view model maps through two Dagger modules that
 * use the same LazyClassKey. KeyModule puts a true entry into the key set, and BindsModule maps
 * that class key to the ViewModel that Dagger builds.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ApprovalFilterViewModel_HiltModules {
  private ApprovalFilterViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ApprovalFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ApprovalFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ApprovalFilterViewModel vm);
  }
}

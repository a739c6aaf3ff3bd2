/*
 * Registers ApprovalMessageListViewModel in Hilt's view model map through two Dagger modules that
 * share one lazy class key. BindsModule maps that key to the view model binding, and KeyModule
 * puts the same key into the key set with the value true.
 */
package com.nordetia.android.legacy.publishing.approval.messagelist.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * A collection of {@link dagger.Module}s that bind the {@link ViewModel} into a map keyed by its class.
 */
public final class ApprovalMessageListViewModel_HiltModules {
  /**
   * Private so the holder class cannot be instantiated; only its nested modules are used.
   */
  private ApprovalMessageListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ApprovalMessageListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ApprovalMessageListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ApprovalMessageListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true; the registration comes from the key being present under the
      // class key, not from the boolean.
      return true;
    }
  }
}

/*
 * Registers ApprovalNotifiersViewModel in Hilt's view model map. BindsModule binds the view model
 * under its lazy class key, and KeyModule adds the same key to the key set with the value true.
 * Both modules must use the same class key.
 */
package com.nordetia.android.legacy.publishing.approval.notifier.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * A collection of {@link dagger.Module}s that bind the {@link ViewModel} into a map keyed by its class.
 */
public final class ApprovalNotifiersViewModel_HiltModules {
  private ApprovalNotifiersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ApprovalNotifiersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ApprovalNotifiersViewModel vm);
  }

  /**
   * Supplies only the key-set entry; the view model itself is bound in BindsModule above.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ApprovalNotifiersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

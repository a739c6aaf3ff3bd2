/*
 * Registers MessageDetailsApprovalViewModel in Hilt's view model map. BindsModule binds the
 * concrete class as a ViewModel keyed by its class, and KeyModule adds an entry under the same key
 * to the key set.
 */
package com.nordetia.android.legacy.publishing.approval.messagedetail.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class MessageDetailsApprovalViewModel_HiltModules {
  private MessageDetailsApprovalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MessageDetailsApprovalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MessageDetailsApprovalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MessageDetailsApprovalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the key as present; the map key is what matters.
      return true;
    }
  }
}

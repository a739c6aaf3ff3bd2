/*
 * Registers ReplyApprovalNotificationCenterViewModel with Hilt's ViewModel support. BindsModule
 * puts the view model into a map of ViewModel bindings. KeyModule adds a true entry under the same
 * class key to the key set that Hilt consults.
 */
package com.nordetia.android.legacy.main2.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ReplyApprovalNotificationCenterViewModel_HiltModules {
  private ReplyApprovalNotificationCenterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This is an abstract binding. Dagger supplies vm through the view model's own injectable
     * construction and exposes it as a ViewModel entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReplyApprovalNotificationCenterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReplyApprovalNotificationCenterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReplyApprovalNotificationCenterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set uses only the map key, so this value is always true.
      return true;
    }
  }
}

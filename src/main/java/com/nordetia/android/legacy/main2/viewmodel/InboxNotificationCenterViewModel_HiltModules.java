/*
 * Registers InboxNotificationCenterViewModel with Hilt's view model map. BindsModule maps the view
 * model's class key to the concrete view model, typed as ViewModel. KeyModule adds the same class
 * key with the value true to the key set. The two entries share one key.
 */
package com.nordetia.android.legacy.main2.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class InboxNotificationCenterViewModel_HiltModules {
  /**
   * Only the nested modules are meant to be used, so the outer class cannot be instantiated.
   */
  private InboxNotificationCenterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InboxNotificationCenterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InboxNotificationCenterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InboxNotificationCenterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

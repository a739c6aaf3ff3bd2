/*
 * Registers NotificationCenterViewModel with Hilt's view model lookup. BindsModule adds the view
 * model to the ViewModel map keyed by its class. KeyModule adds the same class key to the key set
 * that marks the view model as available.
 */
package com.nordetia.android.notificationcenter.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class NotificationCenterViewModel_HiltModules {
  /**
   * The private constructor keeps this class a plain container; only its nested modules are used.
   */
  private NotificationCenterViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationCenterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationCenterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationCenterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

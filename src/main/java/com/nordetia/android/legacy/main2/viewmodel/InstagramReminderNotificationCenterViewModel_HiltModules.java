/*
 * Registers InstagramReminderNotificationCenterViewModel with Hilt's view model map. BindsModule
 * binds the concrete view model as a ViewModel under its class key. KeyModule puts the same class
 * key, with the value true, into the separate key set. Both entries use the identical class key.
 */
package com.nordetia.android.legacy.main2.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class InstagramReminderNotificationCenterViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and cannot be instantiated.
   */
  private InstagramReminderNotificationCenterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InstagramReminderNotificationCenterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InstagramReminderNotificationCenterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InstagramReminderNotificationCenterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

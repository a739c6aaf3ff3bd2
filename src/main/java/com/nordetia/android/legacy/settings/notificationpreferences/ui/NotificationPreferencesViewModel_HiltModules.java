/*
 * Registers NotificationPreferencesViewModel in two maps keyed by its class. BindsModule maps the
 * class to the instance typed as ViewModel, and KeyModule maps the same class to true in a
 * separate key-set map. Both entries use NotificationPreferencesViewModel.class as their key.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class NotificationPreferencesViewModel_HiltModules {
  /**
   * The private constructor blocks instances, since the class only groups the two nested modules.
   */
  private NotificationPreferencesViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationPreferencesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationPreferencesViewModel vm);
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationPreferencesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the value exists only to give the key-set map entry a value.
      return true;
    }
  }
}

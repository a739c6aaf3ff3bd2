/*
 * Declares two Dagger modules that register ReminderListViewModel with Hilt's view model maps,
 * both keyed lazily by the view model's class.
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ReminderListViewModel_HiltModules {
  private ReminderListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the map of ViewModel bindings under its class key, so Hilt can
     * create it by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReminderListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReminderListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class key to Hilt's key set, with the constant true as that entry's value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReminderListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

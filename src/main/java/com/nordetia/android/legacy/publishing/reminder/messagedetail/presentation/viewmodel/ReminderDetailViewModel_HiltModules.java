/*
 * Registers ReminderDetailViewModel with Hilt's view model map through two Dagger modules.
 * BindsModule maps the class key to the view model binding, and KeyModule adds the same class key
 * to the key set with the value true.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ReminderDetailViewModel_HiltModules {
  private ReminderDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReminderDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReminderDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is constant, so every entry this module adds to the key set maps to true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReminderDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

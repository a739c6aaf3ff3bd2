/*
 * Registers ReminderFilterViewModel with Hilt's view model maps through two modules. KeyModule
 * adds the class as a key, with a true marker value, to the key set. BindsModule maps the same
 * class key to the view model, bound as ViewModel.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * A generated wrapper class to help group together all generated Dagger/Hilt modules needed by
 * {@link ReminderFilterViewModel}.
 */
public final class ReminderFilterViewModel_HiltModules {
  private ReminderFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReminderFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning; only the presence of the class key matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReminderFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReminderFilterViewModel viewModel);
  }
}

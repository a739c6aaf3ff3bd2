/*
 * Registers DateTimeViewModel with Hilt's view model map. BindsModule maps the class key to the
 * view model instance, and KeyModule adds the same key to the map's key set.
 */
package com.nordetia.android.legacy.publishing.datetimepicker.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class DateTimeViewModel_HiltModules {
  private DateTimeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DateTimeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DateTimeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DateTimeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no data; only the presence of an entry under the DateTimeViewModel key
      // matters.
      return true;
    }
  }
}

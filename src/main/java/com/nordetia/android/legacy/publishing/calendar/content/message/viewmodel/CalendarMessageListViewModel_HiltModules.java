/*
 * Registers CalendarMessageListViewModel with Hilt's view-model lookup. BindsModule puts the view
 * model into the ViewModel map, and KeyModule puts true into the key set under the same lazy class
 * key, so both keys must name the same class.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class CalendarMessageListViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated; it only groups the two
   * modules.
   */
  private CalendarMessageListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CalendarMessageListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CalendarMessageListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CalendarMessageListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers CalendarFilterViewModel with Hilt's view model lookup through two Dagger modules keyed
 * by the view model class. BindsModule adds the view model to the map of ViewModel bindings marked
 * HiltViewModelMap. KeyModule adds the same class key to the matching key set, which tells Hilt
 * the view model can be injected. The outer class and both modules have private constructors, so
 * other classes cannot instantiate them.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class CalendarFilterViewModel_HiltModules {
  private CalendarFilterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey keys the map entry by class without loading the class when the map is built;
     * the bound value comes from CalendarFilterViewModel's own injectable constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CalendarFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CalendarFilterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks presence in the key set; the class key is the part Hilt reads.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CalendarFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

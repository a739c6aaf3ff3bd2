/*
 * Fills the injected fields of a date-picker bottom sheet fragment that already exists, using
 * three providers stored when the injector is built. injectMembers first passes the activity
 * context and view model factory to the shared bottom-sheet injector, which sets the fields the
 * fragment inherits. It then sets the fragment's own host context. Every call asks each provider
 * for a value again, so what the fragment receives depends on how each provider is bound.
 */
package com.nordetia.android.publishing.calendar.filternectar.view;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFilterDatePickerFragment_MembersInjector implements MembersInjector<CalendarFilterDatePickerFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Kept separate from activityContextProvider even though both supply an Activity; this one feeds
   * only the fragment's hostContext field.
   */
  private final Provider<Activity> hostContextProvider;

  public CalendarFilterDatePickerFragment_MembersInjector(Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Activity> hostContextProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
  }

  public static MembersInjector<CalendarFilterDatePickerFragment> create(
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Activity> hostContextProvider) {
    // Stores the providers without reading them, so nothing is resolved until injectMembers runs.
    return new CalendarFilterDatePickerFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, hostContextProvider);
  }

  @Override
  public void injectMembers(CalendarFilterDatePickerFragment instance) {
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
  }

  /**
   * Assigns the field directly, so hostContext cannot be private and must be visible from this
   * package.
   */
  public static void injectHostContext(CalendarFilterDatePickerFragment instance, Activity hostContext) {
    instance.hostContext = hostContext;
  }
}

/*
 * Populates the injected fields of a DateTimeListFragment from five providers. injectMembers sets
 * the three fields belonging to the InjectableFragment base (Android injector, activity context,
 * view model factory) through that base's injector, then the fragment's own dialog manager and
 * ScheduledDateTimeAdapter. The static inject methods are public, as the base's are used here, so
 * other injectors can call them.
 */
package com.nordetia.android.publishing.datetimepicker.ui;

import android.app.Activity;

import com.nordetia.android.adapters.ScheduledDateTimeAdapter;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.publishing.util.DateTimePickerDialogManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DateTimeListFragment_MembersInjector implements MembersInjector<DateTimeListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Typed as plain Activity; it fills the base class's activity context, not a field of this
   * fragment.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DateTimePickerDialogManager> dateTimePickerDialogManagerProvider;

  private final Provider<ScheduledDateTimeAdapter> dateTimeAdapterProvider;

  public DateTimeListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DateTimePickerDialogManager> dateTimePickerDialogManagerProvider,
      Provider<ScheduledDateTimeAdapter> dateTimeAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dateTimePickerDialogManagerProvider = dateTimePickerDialogManagerProvider;
    this.dateTimeAdapterProvider = dateTimeAdapterProvider;
  }

  public static MembersInjector<DateTimeListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DateTimePickerDialogManager> dateTimePickerDialogManagerProvider,
      Provider<ScheduledDateTimeAdapter> dateTimeAdapterProvider) {
    return new DateTimeListFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, dateTimePickerDialogManagerProvider, dateTimeAdapterProvider);
  }

  /**
   * Base fields go first, then the fragment's own, with one provider lookup each; injecting twice
   * replaces every field, and a provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(DateTimeListFragment instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDateTimePickerDialogManager(instance, dateTimePickerDialogManagerProvider.get());
    injectDateTimeAdapter(instance, dateTimeAdapterProvider.get());
  }

  /**
   * Writes the field directly, so dateTimePickerDialogManager must be non-private in
   * DateTimeListFragment; the value from the provider is stored as given.
   */
  public static void injectDateTimePickerDialogManager(DateTimeListFragment instance,
      DateTimePickerDialogManager dateTimePickerDialogManager) {
    instance.dateTimePickerDialogManager = dateTimePickerDialogManager;
  }

  /**
   * The adapter the fragment holds is whichever ScheduledDateTimeAdapter the provider returned for
   * this injection.
   */
  public static void injectDateTimeAdapter(DateTimeListFragment instance,
      ScheduledDateTimeAdapter dateTimeAdapter) {
    instance.dateTimeAdapter = dateTimeAdapter;
  }
}

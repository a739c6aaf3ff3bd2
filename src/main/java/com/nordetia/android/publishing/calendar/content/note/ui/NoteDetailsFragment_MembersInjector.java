/*
 * Fills the injectable fields of a NoteDetailsFragment through Dagger. Five providers are kept at
 * construction and read only when injectMembers runs. The android injector, activity context and
 * view-model factory go through InjectableFragment_MembersInjector, which owns those fields. The
 * layout inflater and the date-time picker dialog manager are then written by this class's own
 * static setters. Apart from the providers nothing is stored, so the injector can be reused for
 * every fragment instance.
 */
package com.nordetia.android.publishing.calendar.content.note.ui;

import android.app.Activity;
import android.view.LayoutInflater;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.publishing.util.DateTimePickerDialogManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NoteDetailsFragment_MembersInjector implements MembersInjector<NoteDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<DateTimePickerDialogManager> dateTimePickerDialogManagerProvider;

  /**
   * Only stores the providers; none is called here, so a binding that cannot be resolved fails
   * later, inside injectMembers.
   */
  public NoteDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<DateTimePickerDialogManager> dateTimePickerDialogManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inflaterProvider = inflaterProvider;
    this.dateTimePickerDialogManagerProvider = dateTimePickerDialogManagerProvider;
  }

  /**
   * Static entry point whose argument order matches the constructor; two providers of the same
   * type would be silently swapped if passed out of order.
   */
  public static MembersInjector<NoteDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<DateTimePickerDialogManager> dateTimePickerDialogManagerProvider) {
    return new NoteDetailsFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, inflaterProvider, dateTimePickerDialogManagerProvider);
  }

  @Override
  public void injectMembers(NoteDetailsFragment instance) {
    // Base-type fields come first and this fragment's own two fields last, and each provider is
    // asked exactly once per call; whether a fresh inflater or dialog manager results each time
    // depends on the provider's binding.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInflater(instance, inflaterProvider.get());
    injectDateTimePickerDialogManager(instance, dateTimePickerDialogManagerProvider.get());
  }

  /**
   * Direct field write with no null check, usable without an injector instance; the inflater field
   * has to be visible from this package for this to compile.
   */
  public static void injectInflater(NoteDetailsFragment instance, LayoutInflater inflater) {
    instance.inflater = inflater;
  }

  /**
   * Sets the picker manager the same way as the inflater, storing whatever is passed, null
   * included.
   */
  public static void injectDateTimePickerDialogManager(NoteDetailsFragment instance,
      DateTimePickerDialogManager dateTimePickerDialogManager) {
    instance.dateTimePickerDialogManager = dateTimePickerDialogManager;
  }
}

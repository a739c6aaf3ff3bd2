/*
 * Injects the eight dependencies a TimeListFragment needs: the three fields of the
 * InjectableFragment base, then its host DateTimeListActivity, a TimeListRecyclerViewAdapter, a
 * LinearLayoutManager, a SimpleDividerItemDecoration and a DateTimePickerDialogManager. The
 * constructor and create() only store providers; injectMembers asks each provider once and writes
 * the results, first through the base class's injector, then through this class's static setters,
 * which assign package-visible fields directly.
 */
package com.nordetia.android.publishing.datetimepicker.ui;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.publishing.util.DateTimePickerDialogManager;
import com.nordetia.android.views.SimpleDividerItemDecoration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TimeListFragment_MembersInjector implements MembersInjector<TimeListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Gives the fragment a reference typed as the concrete DateTimeListActivity, unlike the plain
   * Activity provider above; whether the two providers return the same object is decided by their
   * bindings.
   */
  private final Provider<DateTimeListActivity> hostActivityProvider;

  private final Provider<TimeListRecyclerViewAdapter> timeListAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<SimpleDividerItemDecoration> dividerItemDecorationProvider;

  private final Provider<DateTimePickerDialogManager> dateTimePickerDialogManagerProvider;

  /**
   * Only stores the eight providers; no provider is called until injectMembers runs, so the
   * injector can be built before its dependencies exist.
   */
  public TimeListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DateTimeListActivity> hostActivityProvider,
      Provider<TimeListRecyclerViewAdapter> timeListAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SimpleDividerItemDecoration> dividerItemDecorationProvider,
      Provider<DateTimePickerDialogManager> dateTimePickerDialogManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostActivityProvider = hostActivityProvider;
    this.timeListAdapterProvider = timeListAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
    this.dateTimePickerDialogManagerProvider = dateTimePickerDialogManagerProvider;
  }

  public static MembersInjector<TimeListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DateTimeListActivity> hostActivityProvider,
      Provider<TimeListRecyclerViewAdapter> timeListAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SimpleDividerItemDecoration> dividerItemDecorationProvider,
      Provider<DateTimePickerDialogManager> dateTimePickerDialogManagerProvider) {
    return new TimeListFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostActivityProvider, timeListAdapterProvider, linearLayoutManagerProvider, dividerItemDecorationProvider, dateTimePickerDialogManagerProvider);
  }

  /**
   * Eight lookups in fixed order: injector, activity context, view model factory, host activity,
   * adapter, layout manager, divider, dialog manager. If, say, the adapter provider throws, the
   * first four fields are set and the last four keep their previous values.
   */
  @Override
  public void injectMembers(TimeListFragment instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostActivity(instance, hostActivityProvider.get());
    injectTimeListAdapter(instance, timeListAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectDividerItemDecoration(instance, dividerItemDecorationProvider.get());
    injectDateTimePickerDialogManager(instance, dateTimePickerDialogManagerProvider.get());
  }

  /**
   * Direct write into TimeListFragment.hostActivity, which therefore cannot be private; calling
   * this static setter alone lets code set just this one field.
   */
  public static void injectHostActivity(TimeListFragment instance,
      DateTimeListActivity hostActivity) {
    instance.hostActivity = hostActivity;
  }

  public static void injectTimeListAdapter(TimeListFragment instance,
      TimeListRecyclerViewAdapter timeListAdapter) {
    instance.timeListAdapter = timeListAdapter;
  }

  /**
   * Each setter stores exactly the object passed in, so two fragments handed the same provider
   * value hold the same instance.
   */
  public static void injectLinearLayoutManager(TimeListFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectDividerItemDecoration(TimeListFragment instance,
      SimpleDividerItemDecoration dividerItemDecoration) {
    instance.dividerItemDecoration = dividerItemDecoration;
  }

  /**
   * Same field name as in DateTimeListFragment_MembersInjector, but this writes TimeListFragment's
   * own field; the two fragments share nothing through this code.
   */
  public static void injectDateTimePickerDialogManager(TimeListFragment instance,
      DateTimePickerDialogManager dateTimePickerDialogManager) {
    instance.dateTimePickerDialogManager = dateTimePickerDialogManager;
  }
}

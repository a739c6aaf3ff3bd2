/*
 * Fills the injectable fields of an InboxFilterTimeRangeBottomSheetFragment that already exists.
 * Seven providers are held from construction, and injectMembers pulls one value from each and
 * hands it on. The activity context and view model factory go first, through the base bottom-sheet
 * injector's static helpers, then the five fields this fragment declares go through the static
 * inject methods below. Each static helper only assigns one field, so it can be called on its own
 * to set a single member without building this class.
 */
package com.nordetia.android.inbox.filter.view.timerange;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.common.time.DatePickerFactory;
import com.nordetia.android.inbox.filter.view.timerange.recyclerview.InboxFilterTimeRangeAdapter;
import com.nordetia.android.main2.view.MainActivity;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxFilterTimeRangeBottomSheetFragment_MembersInjector implements MembersInjector<InboxFilterTimeRangeBottomSheetFragment> {
  /**
   * Each field is kept as a Provider rather than a value, so every injectMembers call fetches from
   * it again; whether that yields a new object or a shared one is up to the binding.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MainActivity> hostContextProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<InboxFilterTimeRangeAdapter> timeRangeAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  private final Provider<DatePickerFactory> datePickerFactoryProvider;

  public InboxFilterTimeRangeBottomSheetFragment_MembersInjector(
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainActivity> hostContextProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<InboxFilterTimeRangeAdapter> timeRangeAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider,
      Provider<DatePickerFactory> datePickerFactoryProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.timeRangeAdapterProvider = timeRangeAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
    this.datePickerFactoryProvider = datePickerFactoryProvider;
  }

  public static MembersInjector<InboxFilterTimeRangeBottomSheetFragment> create(
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainActivity> hostContextProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<InboxFilterTimeRangeAdapter> timeRangeAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider,
      Provider<DatePickerFactory> datePickerFactoryProvider) {
    return new InboxFilterTimeRangeBottomSheetFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, hostContextProvider, linearLayoutManagerProvider, timeRangeAdapterProvider, itemDecoratorProvider, datePickerFactoryProvider);
  }

  /**
   * Base-class members are assigned first, then this fragment's own. Each provider's get() runs
   * once per injection, so a fragment injected twice receives values from two separate get()
   * calls.
   */
  @Override
  public void injectMembers(InboxFilterTimeRangeBottomSheetFragment instance) {
    // Activity context and view model factory are fields of the shared bottom-sheet base, so they
    // are set through that base's injector rather than here.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectTimeRangeAdapter(instance, timeRangeAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
    // The date picker factory is injected here but not by the full-screen time range fragment's
    // injector, which otherwise sets the same kinds of fields.
    injectDatePickerFactory(instance, datePickerFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; there is no null
   * check, and a null from the provider is stored as is.
   */
  public static void injectHostContext(InboxFilterTimeRangeBottomSheetFragment instance,
      MainActivity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectLinearLayoutManager(InboxFilterTimeRangeBottomSheetFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectTimeRangeAdapter(InboxFilterTimeRangeBottomSheetFragment instance,
      InboxFilterTimeRangeAdapter timeRangeAdapter) {
    instance.timeRangeAdapter = timeRangeAdapter;
  }

  public static void injectItemDecorator(InboxFilterTimeRangeBottomSheetFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }

  public static void injectDatePickerFactory(InboxFilterTimeRangeBottomSheetFragment instance,
      DatePickerFactory datePickerFactory) {
    instance.datePickerFactory = datePickerFactory;
  }
}

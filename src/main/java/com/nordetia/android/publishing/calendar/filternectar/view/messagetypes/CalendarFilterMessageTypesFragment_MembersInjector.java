/*
 * Sets the injected fields of a message-types bottom sheet fragment that already exists. The two
 * inherited fields, activity context and view model factory, are set through the shared
 * bottom-sheet injector. The fragment's own list pieces are set afterwards: its adapter, layout
 * manager and menu-style item decorator. The providers are kept from construction and are only
 * read inside injectMembers.
 */
package com.nordetia.android.publishing.calendar.filternectar.view.messagetypes;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.publishing.calendar.filternectar.view.messagetypes.recyclerview.CalendarFilterMessageTypesAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFilterMessageTypesFragment_MembersInjector implements MembersInjector<CalendarFilterMessageTypesFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Each of the three fragment-specific providers is read once per injectMembers call, so a second
   * injection gets new instances unless a provider returns the same object each time.
   */
  private final Provider<CalendarFilterMessageTypesAdapter> messageTypesAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public CalendarFilterMessageTypesFragment_MembersInjector(
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CalendarFilterMessageTypesAdapter> messageTypesAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messageTypesAdapterProvider = messageTypesAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<CalendarFilterMessageTypesFragment> create(
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CalendarFilterMessageTypesAdapter> messageTypesAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    // Returns a new injector on each call; it holds providers rather than values.
    return new CalendarFilterMessageTypesFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, messageTypesAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(CalendarFilterMessageTypesFragment instance) {
    // Inherited fields are set before the fragment's own; the setters do not depend on one
    // another, so this order only matters if a provider's get() has side effects.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMessageTypesAdapter(instance, messageTypesAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Static setters let a caller set one field with a value already in hand, without going through
   * the providers.
   */
  public static void injectMessageTypesAdapter(CalendarFilterMessageTypesFragment instance,
      CalendarFilterMessageTypesAdapter messageTypesAdapter) {
    // Direct assignment means messageTypesAdapter, linearLayoutManager and itemDecorator must not
    // be private in the fragment.
    instance.messageTypesAdapter = messageTypesAdapter;
  }

  public static void injectLinearLayoutManager(CalendarFilterMessageTypesFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(CalendarFilterMessageTypesFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}

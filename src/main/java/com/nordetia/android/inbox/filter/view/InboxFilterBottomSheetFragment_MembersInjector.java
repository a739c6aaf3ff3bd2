/*
 * Fills the injected fields of an InboxFilterBottomSheetFragment from six Dagger providers. A
 * caller builds the injector once through create or the constructor, which only stores the
 * providers, and then calls injectMembers on each fragment instance. That method resolves every
 * provider with get() at call time and writes the results in a fixed order. The activity context
 * and view model factory go through the InjectableBottomSheetDialogFragment_MembersInjector
 * helpers, then the fragment manager, host activity, dialog factory and date picker factory go
 * through this class's own static setters. No value is checked, so whatever a provider returns is
 * stored as is.
 */
package com.nordetia.android.inbox.filter.view;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.common.time.DatePickerFactory;
import com.nordetia.android.common.views.DialogFactory;
import com.nordetia.android.main2.view.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxFilterBottomSheetFragment_MembersInjector implements MembersInjector<InboxFilterBottomSheetFragment> {
  /**
   * Held for the injector's lifetime; like the other five providers, it is asked for a value only
   * when injectMembers runs, never at construction.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentManager> fragManagerProvider;

  private final Provider<MainActivity> hostContextProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<DatePickerFactory> datePickerFactoryProvider;

  public InboxFilterBottomSheetFragment_MembersInjector(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentManager> fragManagerProvider, Provider<MainActivity> hostContextProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<DatePickerFactory> datePickerFactoryProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragManagerProvider = fragManagerProvider;
    this.hostContextProvider = hostContextProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.datePickerFactoryProvider = datePickerFactoryProvider;
  }

  /**
   * Forwards the six providers, in the same order, to the constructor; nothing is resolved here,
   * so building the injector has no side effects on the bound objects.
   */
  public static MembersInjector<InboxFilterBottomSheetFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentManager> fragManagerProvider, Provider<MainActivity> hostContextProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<DatePickerFactory> datePickerFactoryProvider) {
    return new InboxFilterBottomSheetFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, fragManagerProvider, hostContextProvider, dialogFactoryProvider, datePickerFactoryProvider);
  }

  @Override
  public void injectMembers(InboxFilterBottomSheetFragment instance) {
    // The two shared fields are written through
    // InjectableBottomSheetDialogFragment_MembersInjector, so that class decides how they are
    // stored; the remaining four are written by the setters below, after these.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragManager(instance, fragManagerProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectDatePickerFactory(instance, datePickerFactoryProvider.get());
  }

  /**
   * Writes the field directly, so fragManager must stay visible to this package for the assignment
   * to compile; being static, it lets a caller set this one field without a full injector.
   */
  public static void injectFragManager(InboxFilterBottomSheetFragment instance,
      FragmentManager fragManager) {
    instance.fragManager = fragManager;
  }

  public static void injectHostContext(InboxFilterBottomSheetFragment instance,
      MainActivity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectDialogFactory(InboxFilterBottomSheetFragment instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectDatePickerFactory(InboxFilterBottomSheetFragment instance,
      DatePickerFactory datePickerFactory) {
    instance.datePickerFactory = datePickerFactory;
  }
}

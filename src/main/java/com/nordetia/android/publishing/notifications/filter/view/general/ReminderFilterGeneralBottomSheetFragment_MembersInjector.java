/*
 * Fills a ReminderFilterGeneralBottomSheetFragment's injected fields from three Dagger providers,
 * calling get() on each one every time injectMembers runs. The activity context and view model
 * factory go through the bottom-sheet base class injector, and the fragment's own hostContext is
 * then set to a MainActivity.
 */
package com.nordetia.android.publishing.notifications.filter.view.general;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.main2.view.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderFilterGeneralBottomSheetFragment_MembersInjector implements MembersInjector<ReminderFilterGeneralBottomSheetFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Typed as MainActivity rather than Activity, so the fragment can only be injected where the
   * graph binds a MainActivity.
   */
  private final Provider<MainActivity> hostContextProvider;

  public ReminderFilterGeneralBottomSheetFragment_MembersInjector(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainActivity> hostContextProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
  }

  public static MembersInjector<ReminderFilterGeneralBottomSheetFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainActivity> hostContextProvider) {
    return new ReminderFilterGeneralBottomSheetFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, hostContextProvider);
  }

  @Override
  public void injectMembers(ReminderFilterGeneralBottomSheetFragment instance) {
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Base-class fields are set before the fragment's own field.
    injectHostContext(instance, hostContextProvider.get());
  }

  /**
   * Being static, this sets only hostContext, without the other providers. The direct field write
   * requires hostContext to be non-private in the fragment.
   */
  public static void injectHostContext(ReminderFilterGeneralBottomSheetFragment instance,
      MainActivity hostContext) {
    instance.hostContext = hostContext;
  }
}

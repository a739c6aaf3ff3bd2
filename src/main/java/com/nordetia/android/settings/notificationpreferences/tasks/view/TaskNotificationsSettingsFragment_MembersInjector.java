/*
 * Fills the injectable fields of a TaskNotificationsSettingsFragment from four providers kept
 * since construction. injectMembers passes the android injector, activity context and view model
 * factory to the shared InjectableFragment_MembersInjector helpers, then sets the host
 * SettingsActivity through the static injectHostContext. Unlike the other settings fragments here,
 * there is no adapter or other extra dependency, so the host context is the only field this class
 * sets itself. Each provider is asked once per injectMembers call, which lets one injector fill
 * many fragment instances. The field is written directly, so it must stay non-private.
 */
package com.nordetia.android.settings.notificationpreferences.tasks.view;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.settings.view.SettingsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TaskNotificationsSettingsFragment_MembersInjector implements MembersInjector<TaskNotificationsSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SettingsActivity> hostContextProvider;

  /**
   * Only stores the four providers; none is asked for a value until injectMembers.
   */
  public TaskNotificationsSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsActivity> hostContextProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
  }

  /**
   * Static form of the constructor with the same parameter order.
   */
  public static MembersInjector<TaskNotificationsSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsActivity> hostContextProvider) {
    return new TaskNotificationsSettingsFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider);
  }

  @Override
  public void injectMembers(TaskNotificationsSettingsFragment instance) {
    // The three inherited fields are set before the fragment's own host context field.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
  }

  /**
   * Direct assignment with no check, so a null value is stored unchanged; callable alone to set
   * only this field.
   */
  public static void injectHostContext(TaskNotificationsSettingsFragment instance,
      SettingsActivity hostContext) {
    instance.hostContext = hostContext;
  }
}

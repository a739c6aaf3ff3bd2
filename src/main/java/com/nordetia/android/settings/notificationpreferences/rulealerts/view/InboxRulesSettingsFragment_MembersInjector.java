/*
 * Fills the injectable fields of an InboxRulesSettingsFragment from five providers it keeps from
 * construction onward. injectMembers first hands the android injector, activity context and view
 * model factory to the shared InjectableFragment_MembersInjector helpers. It then sets the
 * fragment's own host context and inbox rules adapter through the static methods at the bottom.
 * Each provider is asked for one value per injectMembers call, so one injector object can fill any
 * number of fragment instances. The static setters write the fragment's fields directly, so those
 * fields must stay reachable from this package and not be private.
 */
package com.nordetia.android.settings.notificationpreferences.rulealerts.view;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.settings.view.SettingsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InboxRulesSettingsFragment_MembersInjector implements MembersInjector<InboxRulesSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SettingsActivity> hostContextProvider;

  private final Provider<InboxRulesAdapter> inboxRulesAdapterProvider;

  public InboxRulesSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsActivity> hostContextProvider,
      Provider<InboxRulesAdapter> inboxRulesAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.inboxRulesAdapterProvider = inboxRulesAdapterProvider;
  }

  /**
   * Only wraps the constructor; the providers must be passed in the same order the constructor
   * takes them, since all but the adapter provider share the same generic shape for each slot.
   */
  public static MembersInjector<InboxRulesSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsActivity> hostContextProvider,
      Provider<InboxRulesAdapter> inboxRulesAdapterProvider) {
    return new InboxRulesSettingsFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider, inboxRulesAdapterProvider);
  }

  @Override
  public void injectMembers(InboxRulesSettingsFragment instance) {
    // The three fields the fragment inherits are set first through the shared helper, and only
    // then the two fields this fragment declares itself.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectInboxRulesAdapter(instance, inboxRulesAdapterProvider.get());
  }

  /**
   * Stores the value with no check, so a null host context is kept as is; it can also be called
   * alone to set just this field without building the whole injector.
   */
  public static void injectHostContext(InboxRulesSettingsFragment instance,
      SettingsActivity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectInboxRulesAdapter(InboxRulesSettingsFragment instance,
      InboxRulesAdapter inboxRulesAdapter) {
    instance.inboxRulesAdapter = inboxRulesAdapter;
  }
}

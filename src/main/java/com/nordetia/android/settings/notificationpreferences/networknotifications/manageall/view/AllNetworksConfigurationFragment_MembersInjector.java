/*
 * Completes an AllNetworksConfigurationFragment after it is created by writing six fields, taking
 * each value from a Provider captured in the constructor. injectMembers reads the providers in
 * declaration order: three common fields through InjectableFragment_MembersInjector, then
 * hostContext, then popupWindowFactory and listPopupAdapter. Nothing is read from the providers
 * until injectMembers is called, so building this injector does not touch any fragment.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.view;

import android.app.Activity;
import android.widget.ArrayAdapter;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.common.views.ListPopupWindowFactory;
import com.nordetia.android.inbox.InboxType;
import com.nordetia.android.settings.view.SettingsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AllNetworksConfigurationFragment_MembersInjector implements MembersInjector<AllNetworksConfigurationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SettingsActivity> hostContextProvider;

  /**
   * Parameterised by InboxType, so only a ListPopupWindowFactory binding of exactly that type
   * satisfies it; a differently typed factory will not.
   */
  private final Provider<ListPopupWindowFactory<InboxType>> popupWindowFactoryProvider;

  /**
   * Any binding of the exact type ArrayAdapter<String> is accepted, so which adapter the fragment
   * receives depends entirely on how that type is bound.
   */
  private final Provider<ArrayAdapter<String>> listPopupAdapterProvider;

  public AllNetworksConfigurationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsActivity> hostContextProvider,
      Provider<ListPopupWindowFactory<InboxType>> popupWindowFactoryProvider,
      Provider<ArrayAdapter<String>> listPopupAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.popupWindowFactoryProvider = popupWindowFactoryProvider;
    this.listPopupAdapterProvider = listPopupAdapterProvider;
  }

  public static MembersInjector<AllNetworksConfigurationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsActivity> hostContextProvider,
      Provider<ListPopupWindowFactory<InboxType>> popupWindowFactoryProvider,
      Provider<ArrayAdapter<String>> listPopupAdapterProvider) {
    return new AllNetworksConfigurationFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider, popupWindowFactoryProvider, listPopupAdapterProvider);
  }

  @Override
  public void injectMembers(AllNetworksConfigurationFragment instance) {
    // Every get() here runs on each injection call; a second call on the same fragment fetches all
    // six values again and replaces the earlier ones.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    // The two popup fields are assigned last, after hostContext, and independently of each other;
    // if popupWindowFactoryProvider throws, listPopupAdapter is left unassigned as well.
    injectPopupWindowFactory(instance, popupWindowFactoryProvider.get());
    injectListPopupAdapter(instance, listPopupAdapterProvider.get());
  }

  public static void injectHostContext(AllNetworksConfigurationFragment instance,
      SettingsActivity hostContext) {
    instance.hostContext = hostContext;
  }

  /**
   * Writes the field directly with no null check, so a null factory is stored as is, and a null
   * instance throws NullPointerException.
   */
  public static void injectPopupWindowFactory(AllNetworksConfigurationFragment instance,
      ListPopupWindowFactory<InboxType> popupWindowFactory) {
    instance.popupWindowFactory = popupWindowFactory;
  }

  /**
   * Same direct assignment as the other helpers; callers can use it alone to swap in a different
   * adapter without running the full injection.
   */
  public static void injectListPopupAdapter(AllNetworksConfigurationFragment instance,
      ArrayAdapter<String> listPopupAdapter) {
    instance.listPopupAdapter = listPopupAdapter;
  }
}

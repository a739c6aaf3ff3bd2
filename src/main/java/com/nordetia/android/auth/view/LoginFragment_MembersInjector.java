/*
 * Fills the injected fields of an existing LoginFragment from five providers. injectMembers first
 * sets the three fields handled by InjectableFragment_MembersInjector: the Android injector, an
 * Activity context and the view model factory. It then sets the two fields declared for
 * LoginFragment itself, the LoginActivity host context and a KeyboardManager. Providers are stored
 * at construction or through create and are read only during injection.
 */
package com.nordetia.android.auth.view;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.util.KeyboardManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * An Activity provider and a LoginActivity provider are both held and go into different fields.
   * They are separate bindings, and nothing here makes them return the same object.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoginActivity> hostContextProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  public LoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoginActivity> hostContextProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoginActivity> hostContextProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new LoginFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider, keyboardManagerProvider);
  }

  /**
   * The order is base-class helpers first, then this fragment's own fields. Every provider is read
   * once per call, so a later injection can receive different values if a provider returns new
   * ones.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  /**
   * Plain field writes mean hostContext and keyboardManager cannot be private in LoginFragment.
   * Each helper can also be called alone to set just one field.
   */
  public static void injectHostContext(LoginFragment instance, LoginActivity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectKeyboardManager(LoginFragment instance, KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }
}

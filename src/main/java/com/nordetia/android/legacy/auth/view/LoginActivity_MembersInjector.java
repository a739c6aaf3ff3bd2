/*
 * Sets the dispatching Android injector on a LoginActivity. The instance constructor wraps a
 * provider so injectMembers can fetch the injector at injection time, while the static
 * injectAndroidInjector lets a caller assign an already obtained injector directly.
 */
package com.nordetia.android.legacy.auth.view;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  // Queried once per injectMembers call; a null provider makes injectMembers throw
  // NullPointerException.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new LoginActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  // Assigns the field directly, so LoginActivity.androidInjector must stay visible from this
  // package.
  public static void injectAndroidInjector(LoginActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}

/*
 * Fills SSOActivity's androidInjector field. injectMembers fetches a DispatchingAndroidInjector
 * from the stored provider and hands it to the static injectAndroidInjector, which assigns the
 * field directly. The field must therefore be reachable from this package.
 */
package com.nordetia.android.legacy.auth.sso.view;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SSOActivity_MembersInjector implements MembersInjector<SSOActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SSOActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SSOActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SSOActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SSOActivity instance) {
    // The provider is read at injection time rather than at construction, so each injectMembers
    // call receives whatever the provider returns then.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(SSOActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // This is a plain field write, so running injection twice overwrites the earlier injector.
    instance.androidInjector = androidInjector;
  }
}

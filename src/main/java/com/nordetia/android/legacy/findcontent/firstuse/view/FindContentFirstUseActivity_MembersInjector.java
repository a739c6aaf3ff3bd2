/*
 * Fills the androidInjector field of a FindContentFirstUseActivity with a
 * DispatchingAndroidInjector taken from a stored provider. injectMembers reads the provider once
 * per call and passes the value to injectAndroidInjector, which assigns the field directly. The
 * field therefore cannot be private, because it is written from this class in the same package.
 */
package com.nordetia.android.legacy.findcontent.firstuse.view;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FindContentFirstUseActivity_MembersInjector implements MembersInjector<FindContentFirstUseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public FindContentFirstUseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<FindContentFirstUseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new FindContentFirstUseActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(FindContentFirstUseActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(FindContentFirstUseActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // A repeated call replaces the earlier value; no check is made for an existing injector.
    instance.androidInjector = androidInjector;
  }
}

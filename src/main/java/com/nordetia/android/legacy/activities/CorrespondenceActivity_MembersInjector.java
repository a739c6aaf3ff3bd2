/*
 * Fills the activity's androidInjector field with a DispatchingAndroidInjector taken from a
 * Provider, through Dagger's MembersInjector contract.
 */
package com.nordetia.android.legacy.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CorrespondenceActivity_MembersInjector implements MembersInjector<CorrespondenceActivity> {
  /**
   * The provider is held rather than the injector itself, so each injectMembers call asks the
   * provider again instead of reusing one stored value.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public CorrespondenceActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<CorrespondenceActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new CorrespondenceActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(CorrespondenceActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(CorrespondenceActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // This is a plain field write, so the field cannot be private for this class to reach it, and
    // a null instance throws NullPointerException.
    instance.androidInjector = androidInjector;
  }
}

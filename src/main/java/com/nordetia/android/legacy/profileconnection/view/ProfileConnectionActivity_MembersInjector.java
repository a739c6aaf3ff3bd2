/*
 * Fills the disposableManager field of a ProfileConnectionActivity. The value comes either from
 * the stored provider through injectMembers or from a value passed to the static
 * injectDisposableManager.
 */
package com.nordetia.android.legacy.profileconnection.view;

import com.nordetia.android.legacy.rx.SproutDisposableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileConnectionActivity_MembersInjector implements MembersInjector<ProfileConnectionActivity> {
  private final Provider<SproutDisposableManager> disposableManagerProvider;

  public ProfileConnectionActivity_MembersInjector(
      Provider<SproutDisposableManager> disposableManagerProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
  }

  public static MembersInjector<ProfileConnectionActivity> create(
      Provider<SproutDisposableManager> disposableManagerProvider) {
    return new ProfileConnectionActivity_MembersInjector(disposableManagerProvider);
  }

  @Override
  public void injectMembers(ProfileConnectionActivity instance) {
    // Reads the provider at injection time, so each injected activity gets whatever the provider
    // returns at that moment.
    injectDisposableManager(instance, disposableManagerProvider.get());
  }

  public static void injectDisposableManager(ProfileConnectionActivity instance,
      SproutDisposableManager disposableManager) {
    // Writes the field directly, so the field must be visible from this package; null is stored as
    // given.
    instance.disposableManager = disposableManager;
  }
}

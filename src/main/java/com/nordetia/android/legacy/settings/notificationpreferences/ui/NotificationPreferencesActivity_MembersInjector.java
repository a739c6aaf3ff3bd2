/*
 * Fills the authRepository field of a NotificationPreferencesActivity that already exists. create
 * and the constructor wrap a provider. injectMembers resolves one AuthRepository per call and
 * hands it to injectAuthRepository, which can also be called directly with a repository in hand.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui;

import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationPreferencesActivity_MembersInjector implements MembersInjector<NotificationPreferencesActivity> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public NotificationPreferencesActivity_MembersInjector(
      Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<NotificationPreferencesActivity> create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new NotificationPreferencesActivity_MembersInjector(authRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationPreferencesActivity instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectAuthRepository(NotificationPreferencesActivity instance,
      AuthRepository authRepository) {
    // A plain field write, so the field must be visible from this package; a later call overwrites
    // the earlier value.
    instance.authRepository = authRepository;
  }
}

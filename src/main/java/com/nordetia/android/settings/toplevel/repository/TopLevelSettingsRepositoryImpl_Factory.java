/*
 * Supplies TopLevelSettingsRepositoryImpl instances by combining a
 * NotificationPreferencesRepository, the GlobalDataRepository, the SettingsRepository abstraction,
 * an IntercomUseCase and SharedPreferences. The five Providers are captured once, by the
 * constructor or by create, and are read only inside get(). get() forwards their current values to
 * newInstance in the constructor's parameter order. newInstance invokes the constructor directly,
 * so code that already owns the five dependencies can build the repository without any Provider.
 */
package com.nordetia.android.settings.toplevel.repository;

import android.content.SharedPreferences;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.intercom.usecase.IntercomUseCase;
import com.nordetia.android.settings.notificationpreferences.repository.NotificationPreferencesRepository;
import com.nordetia.android.settings.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopLevelSettingsRepositoryImpl_Factory implements Factory<TopLevelSettingsRepositoryImpl> {
  private final Provider<NotificationPreferencesRepository> notificationPreferencesRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * This provider is typed against the SettingsRepository interface rather than
   * SettingsRepositoryImpl, so the top-level repository receives whichever binding the graph maps
   * to that interface.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<IntercomUseCase> intercomUseCaseProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public TopLevelSettingsRepositoryImpl_Factory(
      Provider<NotificationPreferencesRepository> notificationPreferencesRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<IntercomUseCase> intercomUseCaseProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.notificationPreferencesRepositoryProvider = notificationPreferencesRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.intercomUseCaseProvider = intercomUseCaseProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TopLevelSettingsRepositoryImpl get() {
    // All five providers are resolved on every call, in the listed order. Since SharedPreferences
    // comes last, a failure in any earlier provider stops get() before the preferences are
    // requested.
    return newInstance(notificationPreferencesRepositoryProvider.get(), globalDataRepositoryProvider.get(), settingsRepositoryProvider.get(), intercomUseCaseProvider.get(), prefsProvider.get());
  }

  public static TopLevelSettingsRepositoryImpl_Factory create(
      Provider<NotificationPreferencesRepository> notificationPreferencesRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<IntercomUseCase> intercomUseCaseProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new TopLevelSettingsRepositoryImpl_Factory(notificationPreferencesRepositoryProvider, globalDataRepositoryProvider, settingsRepositoryProvider, intercomUseCaseProvider, prefsProvider);
  }

  public static TopLevelSettingsRepositoryImpl newInstance(
      NotificationPreferencesRepository notificationPreferencesRepository,
      GlobalDataRepository globalDataRepository, SettingsRepository settingsRepository,
      IntercomUseCase intercomUseCase, SharedPreferences prefs) {
    // The arguments pass straight through, and nothing here checks them for null.
    return new TopLevelSettingsRepositoryImpl(notificationPreferencesRepository, globalDataRepository, settingsRepository, intercomUseCase, prefs);
  }
}

/*
 * Assembles a NotificationPreferencesViewModel from eight dependencies: three repositories and
 * five use cases. create and the constructor only store one provider per dependency, and nothing
 * is resolved until get. get asks every provider once and forwards the results to newInstance,
 * which calls the view model constructor with them in the same fixed order. Each get call
 * therefore yields a new view model, while whether the repositories and use cases inside it are
 * shared depends on the providers.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui;

import com.nordetia.android.legacy.settings.notificationpreferences.data.NotificationPreferencesRepository;
import com.nordetia.android.legacy.settings.notificationpreferences.data.PublishingActivitiesNotificationsRepository;
import com.nordetia.android.legacy.settings.notificationpreferences.domain.BrandKeywordUseCase;
import com.nordetia.android.legacy.settings.notificationpreferences.domain.NetworkUseCase;
import com.nordetia.android.legacy.settings.notificationpreferences.domain.RuleAlertUseCase;
import com.nordetia.android.legacy.settings.notificationpreferences.domain.SpikeAlertUseCase;
import com.nordetia.android.legacy.settings.notificationpreferences.domain.SuccessfulPostUseCase;
import com.nordetia.android.legacy.settings.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationPreferencesViewModel_Factory implements Factory<NotificationPreferencesViewModel> {
  // One provider per view model constructor argument, declared in that argument order; none is
  // read before get runs.
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<NotificationPreferencesRepository> notificationPreferencesRepositoryProvider;

  private final Provider<PublishingActivitiesNotificationsRepository> publishingActivitiesNotificationsRepositoryProvider;

  private final Provider<SuccessfulPostUseCase> successfulPostUseCaseProvider;

  private final Provider<BrandKeywordUseCase> brandKeywordUseCaseProvider;

  private final Provider<SpikeAlertUseCase> spikeAlertUseCaseProvider;

  private final Provider<RuleAlertUseCase> ruleAlertUseCaseProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  // Only stores the providers, so building the factory never creates any dependency; a null
  // provider is not caught here and fails only once get dereferences it.
  public NotificationPreferencesViewModel_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NotificationPreferencesRepository> notificationPreferencesRepositoryProvider,
      Provider<PublishingActivitiesNotificationsRepository> publishingActivitiesNotificationsRepositoryProvider,
      Provider<SuccessfulPostUseCase> successfulPostUseCaseProvider,
      Provider<BrandKeywordUseCase> brandKeywordUseCaseProvider,
      Provider<SpikeAlertUseCase> spikeAlertUseCaseProvider,
      Provider<RuleAlertUseCase> ruleAlertUseCaseProvider,
      Provider<NetworkUseCase> networkUseCaseProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.notificationPreferencesRepositoryProvider = notificationPreferencesRepositoryProvider;
    this.publishingActivitiesNotificationsRepositoryProvider = publishingActivitiesNotificationsRepositoryProvider;
    this.successfulPostUseCaseProvider = successfulPostUseCaseProvider;
    this.brandKeywordUseCaseProvider = brandKeywordUseCaseProvider;
    this.spikeAlertUseCaseProvider = spikeAlertUseCaseProvider;
    this.ruleAlertUseCaseProvider = ruleAlertUseCaseProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
  }

  @Override
  public NotificationPreferencesViewModel get() {
    // Java evaluates these arguments left to right, so the settings repository is resolved first
    // and the network use case last. If any provider throws, the providers after it are not asked
    // and no view model is built.
    return newInstance(settingsRepositoryProvider.get(), notificationPreferencesRepositoryProvider.get(), publishingActivitiesNotificationsRepositoryProvider.get(), successfulPostUseCaseProvider.get(), brandKeywordUseCaseProvider.get(), spikeAlertUseCaseProvider.get(), ruleAlertUseCaseProvider.get(), networkUseCaseProvider.get());
  }

  // Static counterpart of the constructor that takes the same eight providers in the same order
  // and returns a new factory each time.
  public static NotificationPreferencesViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NotificationPreferencesRepository> notificationPreferencesRepositoryProvider,
      Provider<PublishingActivitiesNotificationsRepository> publishingActivitiesNotificationsRepositoryProvider,
      Provider<SuccessfulPostUseCase> successfulPostUseCaseProvider,
      Provider<BrandKeywordUseCase> brandKeywordUseCaseProvider,
      Provider<SpikeAlertUseCase> spikeAlertUseCaseProvider,
      Provider<RuleAlertUseCase> ruleAlertUseCaseProvider,
      Provider<NetworkUseCase> networkUseCaseProvider) {
    return new NotificationPreferencesViewModel_Factory(settingsRepositoryProvider, notificationPreferencesRepositoryProvider, publishingActivitiesNotificationsRepositoryProvider, successfulPostUseCaseProvider, brandKeywordUseCaseProvider, spikeAlertUseCaseProvider, ruleAlertUseCaseProvider, networkUseCaseProvider);
  }

  // Builds the view model from objects that are already resolved, for callers holding instances
  // rather than providers. All eight parameter types differ, so passing two arguments in swapped
  // positions fails to compile.
  public static NotificationPreferencesViewModel newInstance(SettingsRepository settingsRepository,
      NotificationPreferencesRepository notificationPreferencesRepository,
      PublishingActivitiesNotificationsRepository publishingActivitiesNotificationsRepository,
      SuccessfulPostUseCase successfulPostUseCase, BrandKeywordUseCase brandKeywordUseCase,
      SpikeAlertUseCase spikeAlertUseCase, RuleAlertUseCase ruleAlertUseCase,
      NetworkUseCase networkUseCase) {
    // Values pass through without null checks, in the exact order the view model constructor
    // declares them.
    return new NotificationPreferencesViewModel(settingsRepository, notificationPreferencesRepository, publishingActivitiesNotificationsRepository, successfulPostUseCase, brandKeywordUseCase, spikeAlertUseCase, ruleAlertUseCase, networkUseCase);
  }
}

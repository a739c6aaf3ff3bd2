/*
 * Creates CalendarMessageListViewModel objects for injection from thirteen providers, one for each
 * constructor argument. The constructor only stores the providers. get() asks each of them for a
 * value and passes the results through newInstance() to the view model constructor. create() is a
 * static shortcut to the constructor, and newInstance() serves callers that already hold every
 * dependency. No state is shared between get() calls apart from the stored providers themselves.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.viewmodel;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.core.featureflags.domain.FunHouseUseCase;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.compose.analytics.ComposeAnalyticsEventProvider;
import com.nordetia.android.legacy.compose.domain.ComposeApiRequestProvider;
import com.nordetia.android.legacy.findcontent.common.filter.repository.FindContentConfigRepository;
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository;
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.CalendarRepository;
import com.nordetia.android.legacy.publishing.calendar.filternectar.repository.CalendarConfigRepository;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility;
import com.nordetia.android.legacy.rx.SproutDisposableManager;
import com.nordetia.android.legacy.settings.repository.TopLevelSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarMessageListViewModel_Factory implements Factory<CalendarMessageListViewModel> {
  /**
   * Supplies the disposable manager that is passed first to the view model; each get() requests it
   * anew from this provider.
   */
  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  /**
   * Holds a Provider whose values are Analytics.AnalyticsProvider instances; the field name
   * reflects the supplied type, not a different role for this field.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<TopLevelSettingsRepository> settingsRepositoryProvider;

  /**
   * Although the name refers to a filter, the values it supplies are CalendarConfigRepository
   * instances, passed as the view model's filterRepository argument.
   */
  private final Provider<CalendarConfigRepository> filterRepositoryProvider;

  private final Provider<FindContentConfigRepository> findContentConfigRepositoryProvider;

  private final Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider;

  /**
   * Supplies ComposeApiRequestProvider values; its name drops the usual Provider suffix, so it
   * reads like the dependency itself.
   */
  private final Provider<ComposeApiRequestProvider> apiRequestProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Supplies ComposeAnalyticsEventProvider values, which are distinct from the
   * Analytics.AnalyticsProvider values supplied by analyticsProvider.
   */
  private final Provider<ComposeAnalyticsEventProvider> analyticsEventProvider;

  /**
   * Supplies the FunHouseUseCase passed as the final constructor argument.
   */
  private final Provider<FunHouseUseCase> funHouseUseCaseProvider;

  /**
   * Takes the providers in exactly the view model's parameter order and keeps them in final
   * fields, so a factory's dependencies cannot be swapped after creation.
   */
  public CalendarMessageListViewModel_Factory(
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<TopLevelSettingsRepository> settingsRepositoryProvider,
      Provider<CalendarConfigRepository> filterRepositoryProvider,
      Provider<FindContentConfigRepository> findContentConfigRepositoryProvider,
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider,
      Provider<ComposeApiRequestProvider> apiRequestProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ComposeAnalyticsEventProvider> analyticsEventProvider,
      Provider<FunHouseUseCase> funHouseUseCaseProvider) {
    // Only assigns fields; no provider is called during construction, so dependencies are first
    // requested on the first get().
    this.disposableManagerProvider = disposableManagerProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.publishingManagerProvider = publishingManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.findContentConfigRepositoryProvider = findContentConfigRepositoryProvider;
    this.publishingViewModelUtilityProvider = publishingViewModelUtilityProvider;
    this.apiRequestProvider = apiRequestProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.funHouseUseCaseProvider = funHouseUseCaseProvider;
  }

  @Override
  public CalendarMessageListViewModel get() {
    // Calls all thirteen providers on every get(), in the view model's constructor order; whether
    // the dependencies are fresh or shared across calls depends on how each provider is bound, not
    // on this class.
    return newInstance(disposableManagerProvider.get(), calendarRepositoryProvider.get(), publishingManagerProvider.get(), analyticsProvider.get(), navigationRepositoryProvider.get(), settingsRepositoryProvider.get(), filterRepositoryProvider.get(), findContentConfigRepositoryProvider.get(), publishingViewModelUtilityProvider.get(), apiRequestProvider.get(), dispatchersProvider.get(), analyticsEventProvider.get(), funHouseUseCaseProvider.get());
  }

  public static CalendarMessageListViewModel_Factory create(
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<TopLevelSettingsRepository> settingsRepositoryProvider,
      Provider<CalendarConfigRepository> filterRepositoryProvider,
      Provider<FindContentConfigRepository> findContentConfigRepositoryProvider,
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider,
      Provider<ComposeApiRequestProvider> apiRequestProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ComposeAnalyticsEventProvider> analyticsEventProvider,
      Provider<FunHouseUseCase> funHouseUseCaseProvider) {
    // Passes the providers in the same order the constructor declares them, which is also the
    // order get() consumes them.
    return new CalendarMessageListViewModel_Factory(disposableManagerProvider, calendarRepositoryProvider, publishingManagerProvider, analyticsProvider, navigationRepositoryProvider, settingsRepositoryProvider, filterRepositoryProvider, findContentConfigRepositoryProvider, publishingViewModelUtilityProvider, apiRequestProvider, dispatchersProvider, analyticsEventProvider, funHouseUseCaseProvider);
  }

  public static CalendarMessageListViewModel newInstance(
      SproutDisposableManager disposableManager, CalendarRepository calendarRepository,
      PublishingManager publishingManager, Analytics.AnalyticsProvider analyticsProvider,
      NavigationRepository navigationRepository,
      TopLevelSettingsRepository settingsRepository, CalendarConfigRepository filterRepository,
      FindContentConfigRepository findContentConfigRepository,
      PublishingViewModelUtility publishingViewModelUtility,
      ComposeApiRequestProvider apiRequestProvider, CoroutineDispatchers dispatchers,
      ComposeAnalyticsEventProvider analyticsEventProvider, FunHouseUseCase funHouseUseCase) {
    // Makes a positional call into the view model constructor; when a parameter is added there,
    // this signature, get(), create() and the constructor here all need the same slot.
    return new CalendarMessageListViewModel(disposableManager, calendarRepository, publishingManager, analyticsProvider, navigationRepository, settingsRepository, filterRepository, findContentConfigRepository, publishingViewModelUtility, apiRequestProvider, dispatchers, analyticsEventProvider, funHouseUseCase);
  }
}

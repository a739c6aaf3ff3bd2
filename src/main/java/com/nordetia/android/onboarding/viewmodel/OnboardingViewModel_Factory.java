/*
 * Builds OnboardingViewModel instances for Dagger from eleven providers. The constructor and
 * create only store the providers, and nothing is resolved until get runs. get asks each provider
 * for one value in declaration order and hands the values to newInstance, which calls the view
 * model constructor. Because newInstance always uses new, every get call yields a separate view
 * model, and how each provider is bound decides whether the injected dependencies are shared.
 * Arguments are positional throughout, so all four parameter lists must stay aligned with the view
 * model constructor.
 */
package com.nordetia.android.onboarding.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.common.livedata.Event;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.main2.repository.navigation.NavigationRepository;
import com.nordetia.android.models.SproutApiError;
import com.nordetia.android.onboarding.analytics.OnboardingAnalyticsEvent;
import com.nordetia.android.onboarding.model.OnboardingEvent;
import com.nordetia.android.onboarding.model.OnboardingView;
import com.nordetia.android.onboarding.networking.BulkNotificationSettingsCommand;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

/**
 * Implementing Factory lets Dagger use this class as the Provider for the view model, and get is
 * the method that produces one.
 */
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
    /**
     * Field names, including the leading underscores, match the view model constructor parameters
     * they feed.
     */
    private final Provider<OnboardingAnalyticsEvent.Builder> onboardingAnalyticsEventBuilderProvider;

    private final Provider<Subject<SproutApiError>> _apiErrorSubjectProvider;

    /**
     * This provider and the next differ only in the LiveData event type argument, so the compiler
     * rejects a swap between them, unlike a swap of the two scheduler providers.
     */
    private final Provider<MutableLiveData<Event<OnboardingView>>> _transitionToPageLiveDataProvider;

    private final Provider<MutableLiveData<Event<OnboardingEvent>>> _onboardingEventLiveDataProvider;

    /**
     * The IO and main thread schedulers share the type Provider<Scheduler>, so only their position
     * tells them apart. Swapping them in any parameter list still compiles and hands each
     * scheduler to the other's slot.
     */
    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> mainThreadSchedulerProvider;

    private final Provider<BulkNotificationSettingsCommand> bulkNotificationSettingsCommandProvider;

    private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

    private final Provider<NavigationRepository> navigationRepositoryProvider;

    private final Provider<SproutDisposableManager> disposableManagerProvider;

    private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

    /**
     * Only stores the providers. Calling get on them here would resolve the dependencies once and
     * fix them for every view model this factory builds.
     */
    public OnboardingViewModel_Factory(
            final Provider<OnboardingAnalyticsEvent.Builder> onboardingAnalyticsEventBuilderProvider,
            final Provider<Subject<SproutApiError>> _apiErrorSubjectProvider,
            final Provider<MutableLiveData<Event<OnboardingView>>> _transitionToPageLiveDataProvider,
            final Provider<MutableLiveData<Event<OnboardingEvent>>> _onboardingEventLiveDataProvider,
            final Provider<Scheduler> ioSchedulerProvider,
            final Provider<Scheduler> mainThreadSchedulerProvider,
            final Provider<BulkNotificationSettingsCommand> bulkNotificationSettingsCommandProvider,
            final Provider<GlobalDataRepository> globalDataRepositoryProvider,
            final Provider<NavigationRepository> navigationRepositoryProvider,
            final Provider<SproutDisposableManager> disposableManagerProvider,
            final Provider<Analytics.AnalyticsProvider> analyticsProvider) {

        this.onboardingAnalyticsEventBuilderProvider = onboardingAnalyticsEventBuilderProvider;
        this._apiErrorSubjectProvider = _apiErrorSubjectProvider;
        this._transitionToPageLiveDataProvider = _transitionToPageLiveDataProvider;
        this._onboardingEventLiveDataProvider = _onboardingEventLiveDataProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.bulkNotificationSettingsCommandProvider = bulkNotificationSettingsCommandProvider;
        this.globalDataRepositoryProvider = globalDataRepositoryProvider;
        this.navigationRepositoryProvider = navigationRepositoryProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public OnboardingViewModel get() {
        // Each call resolves all eleven providers again, in field order, so every unscoped binding
        // is invoked once for each view model created.
        return newInstance(onboardingAnalyticsEventBuilderProvider.get(),
                _apiErrorSubjectProvider.get(),
                _transitionToPageLiveDataProvider.get(),
                _onboardingEventLiveDataProvider.get(),
                ioSchedulerProvider.get(),
                mainThreadSchedulerProvider.get(),
                bulkNotificationSettingsCommandProvider.get(),
                globalDataRepositoryProvider.get(),
                navigationRepositoryProvider.get(),
                disposableManagerProvider.get(),
                analyticsProvider.get());
    }

    /**
     * Static counterpart of the constructor that takes the same providers in the same order and
     * adds no checks.
     */
    public static OnboardingViewModel_Factory create(
            final Provider<OnboardingAnalyticsEvent.Builder> onboardingAnalyticsEventBuilderProvider,
            final Provider<Subject<SproutApiError>> _apiErrorSubjectProvider,
            final Provider<MutableLiveData<Event<OnboardingView>>> _transitionToPageLiveDataProvider,
            final Provider<MutableLiveData<Event<OnboardingEvent>>> _onboardingEventLiveDataProvider,
            final Provider<Scheduler> ioSchedulerProvider,
            final Provider<Scheduler> mainThreadSchedulerProvider,
            final Provider<BulkNotificationSettingsCommand> bulkNotificationSettingsCommandProvider,
            final Provider<GlobalDataRepository> globalDataRepositoryProvider,
            final Provider<NavigationRepository> navigationRepositoryProvider,
            final Provider<SproutDisposableManager> disposableManagerProvider,
            final Provider<Analytics.AnalyticsProvider> analyticsProvider) {
        // Returns a new factory on every call, and nothing is cached here.
        return new OnboardingViewModel_Factory(onboardingAnalyticsEventBuilderProvider,
                                               _apiErrorSubjectProvider,
                                               _transitionToPageLiveDataProvider,
                                               _onboardingEventLiveDataProvider,
                                               ioSchedulerProvider,
                                               mainThreadSchedulerProvider,
                                               bulkNotificationSettingsCommandProvider,
                                               globalDataRepositoryProvider,
                                               navigationRepositoryProvider,
                                               disposableManagerProvider,
                                               analyticsProvider);
    }

    /**
     * Builds the view model from already resolved values rather than providers, so callers that
     * hold the dependencies directly can skip the Provider wrappers. Arguments pass through
     * unchanged and in order.
     */
    public static OnboardingViewModel newInstance(final OnboardingAnalyticsEvent.Builder onboardingAnalyticsEventBuilder, final Subject<SproutApiError> _apiErrorSubject, final MutableLiveData<Event<OnboardingView>> _transitionToPageLiveData, final MutableLiveData<Event<OnboardingEvent>> _onboardingEventLiveData, final Scheduler ioScheduler, final Scheduler mainThreadScheduler, final BulkNotificationSettingsCommand bulkNotificationSettingsCommand, final GlobalDataRepository globalDataRepository, final NavigationRepository navigationRepository, final SproutDisposableManager disposableManager, final Analytics.AnalyticsProvider analytics) {
        return new OnboardingViewModel(onboardingAnalyticsEventBuilder,
                                       _apiErrorSubject,
                                       _transitionToPageLiveData,
                                       _onboardingEventLiveData,
                                       ioScheduler,
                                       mainThreadScheduler,
                                       bulkNotificationSettingsCommand,
                                       globalDataRepository,
                                       navigationRepository,
                                       disposableManager,
                                       analytics);
    }
}

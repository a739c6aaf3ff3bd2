/*
 * Fills every injectable field of SentMessageDetailActivity from providers, calling get() once per
 * field each time injectMembers runs. Base-class fields are set first through their own injectors'
 * static helpers, then this class's hostActivity, analyticsProvider and authRepository. The static
 * helpers assign straight to the protected fields, which is possible because this class shares the
 * activity's package.
 */
package com.nordetia.android.activities;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SentMessageDetailActivity_MembersInjector implements MembersInjector<SentMessageDetailActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<SproutDisposableManager> disposableManagerProvider;

    private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

    private final Provider<SentMessageDetailActivity> hostActivityProvider;

    private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public SentMessageDetailActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<SproutDisposableManager> disposableManagerProvider,
            Provider<GlobalDataRepository> globalDataRepositoryProvider,
            Provider<SentMessageDetailActivity> hostActivityProvider,
            Provider<Analytics.AnalyticsProvider> analyticsProvider,
            Provider<AuthRepository> authRepositoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.globalDataRepositoryProvider = globalDataRepositoryProvider;
        this.hostActivityProvider = hostActivityProvider;
        this.analyticsProvider = analyticsProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<SentMessageDetailActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<SproutDisposableManager> disposableManagerProvider,
            Provider<GlobalDataRepository> globalDataRepositoryProvider,
            Provider<SentMessageDetailActivity> hostActivityProvider,
            Provider<Analytics.AnalyticsProvider> analyticsProvider,
            Provider<AuthRepository> authRepositoryProvider) {
        return new SentMessageDetailActivity_MembersInjector(
                androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, hostActivityProvider, analyticsProvider, authRepositoryProvider);
    }

    @Override
    public void injectMembers(SentMessageDetailActivity instance) {
        // Order follows the class hierarchy: fields from InjectableActivity and SproutBaseActivity
        // are set before this activity's own, all before onCreate uses them.
        InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
        SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
        // This binding supplies the owner that onCreate hands to ViewModelProvider.
        injectHostActivity(instance, hostActivityProvider.get());
        injectAnalyticsProvider(instance, analyticsProvider.get());
        injectAuthRepository(instance, authRepositoryProvider.get());
    }

    /**
     * Public static so a single field can be set without building the whole injector.
     */
    public static void injectHostActivity(
            SentMessageDetailActivity instance, SentMessageDetailActivity hostActivity) {
        instance.hostActivity = hostActivity;
    }

    public static void injectAnalyticsProvider(
            SentMessageDetailActivity instance, Analytics.AnalyticsProvider analyticsProvider) {
        instance.analyticsProvider = analyticsProvider;
    }

    public static void injectAuthRepository(
            SentMessageDetailActivity instance, AuthRepository authRepository) {
        instance.authRepository = authRepository;
    }
}

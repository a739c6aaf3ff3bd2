/*
 * Supplies ListViewModelImpl objects to Dagger from three providers: the list repository, the
 * first-use repository and an Analytics.AnalyticsProvider. The factory keeps the providers without
 * calling them. get resolves all three in that order and passes them through newInstance to the
 * view model constructor, so every get produces a separate view model instance.
 */
package com.nordetia.android.findcontent.list.viewmodel;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.findcontent.firstuse.repository.FindContentFirstUseRepository;
import com.nordetia.android.findcontent.list.repository.ListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListViewModelImpl_Factory implements Factory<ListViewModelImpl> {
    private final Provider<ListRepository> repositoryProvider;

    private final Provider<FindContentFirstUseRepository> firstUseRepositoryProvider;

    /**
     * The provider yields an Analytics.AnalyticsProvider, which this factory hands on as a value
     * and never calls itself.
     */
    private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

    public ListViewModelImpl_Factory(Provider<ListRepository> repositoryProvider,
            Provider<FindContentFirstUseRepository> firstUseRepositoryProvider,
            Provider<Analytics.AnalyticsProvider> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.firstUseRepositoryProvider = firstUseRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ListViewModelImpl get() {
        return newInstance(repositoryProvider.get(), firstUseRepositoryProvider.get(), analyticsProvider.get());
    }

    public static ListViewModelImpl_Factory create(Provider<ListRepository> repositoryProvider,
            Provider<FindContentFirstUseRepository> firstUseRepositoryProvider,
            Provider<Analytics.AnalyticsProvider> analyticsProvider) {
        return new ListViewModelImpl_Factory(repositoryProvider, firstUseRepositoryProvider, analyticsProvider);
    }

    /**
     * Usable without Dagger, for example with hand-built repositories; the argument order matches
     * the ListViewModelImpl constructor.
     */
    public static ListViewModelImpl newInstance(ListRepository repository,
            FindContentFirstUseRepository firstUseRepository, Analytics.AnalyticsProvider analytics) {
        return new ListViewModelImpl(repository, firstUseRepository, analytics);
    }
}

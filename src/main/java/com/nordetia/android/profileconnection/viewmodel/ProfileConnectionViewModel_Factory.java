/*
 * Builds ProfileConnectionViewModel instances from six injected Providers, one for each
 * constructor argument. The constructor or the static create method stores the providers. Each
 * call to get() then resolves every provider once, in a fixed order, and hands the results to
 * newInstance, which calls the view model's constructor. Nothing is cached here, so every get()
 * returns a new view model; whether the dependencies themselves are shared depends on how each
 * Provider is bound.
 */
package com.nordetia.android.profileconnection.viewmodel;

import android.webkit.CookieManager;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.profileconnection.repository.ProfileConnectionRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

/**
 * Its only state is six final provider fields, so one instance can serve any number of get()
 * calls.
 */
public final class ProfileConnectionViewModel_Factory implements Factory<ProfileConnectionViewModel> {
  /**
   * Providers are held unresolved, so each dependency is fetched only when get() runs, not when
   * the factory is built.
   */
  private final Provider<ProfileConnectionRepository> repositoryProvider;

  private final Provider<Subject<ProfileSessionEvent>> eventsSubjectProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public ProfileConnectionViewModel_Factory(
      Provider<ProfileConnectionRepository> repositoryProvider,
      Provider<Subject<ProfileSessionEvent>> eventsSubjectProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventsSubjectProvider = eventsSubjectProvider;
    this.analyticsProvider = analyticsProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public ProfileConnectionViewModel get() {
    // Resolves the providers left to right in argument order, so an exception from one provider
    // stops the later ones from being called.
    return newInstance(repositoryProvider.get(), eventsSubjectProvider.get(), analyticsProvider.get(), groupRepositoryProvider.get(), cookieManagerProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static ProfileConnectionViewModel_Factory create(
      Provider<ProfileConnectionRepository> repositoryProvider,
      Provider<Subject<ProfileSessionEvent>> eventsSubjectProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    return new ProfileConnectionViewModel_Factory(repositoryProvider, eventsSubjectProvider, analyticsProvider, groupRepositoryProvider, cookieManagerProvider, disposableManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code that holds the objects directly can
   * build the view model without going through Providers.
   */
  public static ProfileConnectionViewModel newInstance(ProfileConnectionRepository repository,
      Subject<ProfileSessionEvent> eventsSubject, Analytics.AnalyticsProvider analyticsProvider,
      GroupRepository groupRepository, CookieManager cookieManager,
      SproutDisposableManager disposableManager) {
    return new ProfileConnectionViewModel(repository, eventsSubject, analyticsProvider, groupRepository, cookieManager, disposableManager);
  }
}

/*
 * Builds ProfileConnectionViewModel from six providers: the connection repository, a
 * ProfileSessionEvent subject, analytics, the group repository, a CookieManager and a
 * SproutDisposableManager. get() draws one value from each provider and passes them to newInstance
 * in a fixed order that must match the view model constructor. create() only wraps the providers
 * and reads none of them.
 */
package com.nordetia.android.legacy.profileconnection.viewmodel;

import android.webkit.CookieManager;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.profileconnection.repository.ProfileConnectionRepository;
import com.nordetia.android.legacy.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class ProfileConnectionViewModel_Factory implements Factory<ProfileConnectionViewModel> {
  private final Provider<ProfileConnectionRepository> profileConnectionRepositoryProvider;

  /**
   * The subject is whatever the event-subject binding supplies. If that binding hands out one
   * shared subject, the view model and every other holder of it see the same event stream.
   */
  private final Provider<Subject<ProfileSessionEvent>> eventsSubjectProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  /**
   * Android WebView's cookie store type, supplied through a provider like the other dependencies.
   */
  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  public ProfileConnectionViewModel_Factory(
      Provider<ProfileConnectionRepository> profileConnectionRepositoryProvider,
      Provider<Subject<ProfileSessionEvent>> eventsSubjectProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    this.profileConnectionRepositoryProvider = profileConnectionRepositoryProvider;
    this.eventsSubjectProvider = eventsSubjectProvider;
    this.analyticsProvider = analyticsProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public ProfileConnectionViewModel get() {
    // Each get() reads all six providers in declaration order and builds a new view model; no
    // instance is cached in this factory.
    return newInstance(profileConnectionRepositoryProvider.get(), eventsSubjectProvider.get(), analyticsProvider.get(), groupRepositoryProvider.get(), cookieManagerProvider.get(), disposableManagerProvider.get());
  }

  public static ProfileConnectionViewModel_Factory create(
      Provider<ProfileConnectionRepository> profileConnectionRepositoryProvider,
      Provider<Subject<ProfileSessionEvent>> eventsSubjectProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    return new ProfileConnectionViewModel_Factory(profileConnectionRepositoryProvider, eventsSubjectProvider, analyticsProvider, groupRepositoryProvider, cookieManagerProvider, disposableManagerProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order and without null checks.
   * This lets code that already holds the dependencies build the view model without providers.
   */
  public static ProfileConnectionViewModel newInstance(
      ProfileConnectionRepository profileConnectionRepository,
      Subject<ProfileSessionEvent> eventsSubject, Analytics.AnalyticsProvider analyticsProvider,
      GroupRepository groupRepository, CookieManager cookieManager,
      SproutDisposableManager disposableManager) {
    return new ProfileConnectionViewModel(profileConnectionRepository, eventsSubject, analyticsProvider, groupRepository, cookieManager, disposableManager);
  }
}

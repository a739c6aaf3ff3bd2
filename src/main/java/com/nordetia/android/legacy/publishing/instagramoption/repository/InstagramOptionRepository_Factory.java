/*
 * Builds InstagramOptionRepository instances for Dagger around a single InstagramOptionService
 * provider. create stores the provider, and get reads it once per call and passes the service to
 * newInstance, which calls the repository constructor.
 */
package com.nordetia.android.legacy.publishing.instagramoption.repository;

import com.nordetia.android.legacy.publishing.instagramoption.api.InstagramOptionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstagramOptionRepository_Factory implements Factory<InstagramOptionRepository> {
  private final Provider<InstagramOptionService> instagramOptionServiceProvider;

  public InstagramOptionRepository_Factory(
      Provider<InstagramOptionService> instagramOptionServiceProvider) {
    this.instagramOptionServiceProvider = instagramOptionServiceProvider;
  }

  @Override
  public InstagramOptionRepository get() {
    // Nothing is cached here: each call constructs a new repository, and the service is whatever
    // the provider returns for that call.
    return newInstance(instagramOptionServiceProvider.get());
  }

  public static InstagramOptionRepository_Factory create(
      Provider<InstagramOptionService> instagramOptionServiceProvider) {
    return new InstagramOptionRepository_Factory(instagramOptionServiceProvider);
  }

  public static InstagramOptionRepository newInstance(
      InstagramOptionService instagramOptionService) {
    return new InstagramOptionRepository(instagramOptionService);
  }
}

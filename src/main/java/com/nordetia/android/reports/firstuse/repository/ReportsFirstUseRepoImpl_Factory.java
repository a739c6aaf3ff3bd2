/*
 * Dagger factory for ReportsFirstUseRepoImpl, which is built from SharedPreferences and a
 * VersioningManager. get() resolves both providers and passes the results to newInstance, which
 * calls the repository's constructor. create builds the factory from providers, and newInstance
 * builds a repository directly from values already resolved.
 */
package com.nordetia.android.reports.firstuse.repository;

import android.content.SharedPreferences;

import com.nordetia.android.common.versioning.VersioningManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsFirstUseRepoImpl_Factory implements Factory<ReportsFirstUseRepoImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<VersioningManager> versioningManagerProvider;

  public ReportsFirstUseRepoImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<VersioningManager> versioningManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.versioningManagerProvider = versioningManagerProvider;
  }

  @Override
  public ReportsFirstUseRepoImpl get() {
    // No caching happens here: each call queries both providers and constructs a fresh repository.
    return newInstance(sharedPreferencesProvider.get(), versioningManagerProvider.get());
  }

  public static ReportsFirstUseRepoImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<VersioningManager> versioningManagerProvider) {
    return new ReportsFirstUseRepoImpl_Factory(sharedPreferencesProvider, versioningManagerProvider);
  }

  /**
   * Argument order must match the repository constructor: preferences first, then the versioning
   * manager.
   */
  public static ReportsFirstUseRepoImpl newInstance(SharedPreferences sharedPreferences,
      VersioningManager versioningManager) {
    return new ReportsFirstUseRepoImpl(sharedPreferences, versioningManager);
  }
}

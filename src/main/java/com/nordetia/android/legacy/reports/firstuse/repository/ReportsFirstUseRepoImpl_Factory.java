/*
 * Produces ReportsFirstUseRepoImpl objects from a SharedPreferences provider and a
 * VersioningManager provider. The factory stores both providers and resolves them only inside
 * get(), which passes the two values to newInstance and then to the constructor. create() is the
 * static way to build the factory, and newInstance() skips the providers when the values are
 * already available.
 */
package com.nordetia.android.legacy.reports.firstuse.repository;

import android.content.SharedPreferences;

import com.nordetia.android.legacy.common.versioning.VersioningManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsFirstUseRepoImpl_Factory implements Factory<ReportsFirstUseRepoImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<VersioningManager> versioningManagerProvider;

  public ReportsFirstUseRepoImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<VersioningManager> versioningManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.versioningManagerProvider = versioningManagerProvider;
  }

  @Override
  public ReportsFirstUseRepoImpl get() {
    // Each call resolves both providers again, so the result reflects whatever those providers
    // return at that time.
    return newInstance(sharedPreferencesProvider.get(), versioningManagerProvider.get());
  }

  public static ReportsFirstUseRepoImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<VersioningManager> versioningManagerProvider) {
    return new ReportsFirstUseRepoImpl_Factory(sharedPreferencesProvider, versioningManagerProvider);
  }

  public static ReportsFirstUseRepoImpl newInstance(SharedPreferences sharedPreferences,
      VersioningManager versioningManager) {
    return new ReportsFirstUseRepoImpl(sharedPreferences, versioningManager);
  }
}

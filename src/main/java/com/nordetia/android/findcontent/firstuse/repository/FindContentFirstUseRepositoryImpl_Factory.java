/*
 * Creates FindContentFirstUseRepositoryImpl from SharedPreferences and a VersioningManager
 * supplied by providers. get reads both providers and passes the values to newInstance. create
 * wraps the providers in a new factory. newInstance builds the repository directly when both
 * values are already known.
 */
package com.nordetia.android.findcontent.firstuse.repository;

import android.content.SharedPreferences;

import com.nordetia.android.common.versioning.VersioningManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindContentFirstUseRepositoryImpl_Factory implements Factory<FindContentFirstUseRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<VersioningManager> versioningManagerProvider;

  public FindContentFirstUseRepositoryImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<VersioningManager> versioningManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.versioningManagerProvider = versioningManagerProvider;
  }

  @Override
  public FindContentFirstUseRepositoryImpl get() {
    // The providers are read in constructor-argument order on every call, so each get yields a new
    // repository. Any sharing has to come from scoping outside this class.
    return newInstance(sharedPreferencesProvider.get(), versioningManagerProvider.get());
  }

  public static FindContentFirstUseRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<VersioningManager> versioningManagerProvider) {
    // create stores the providers only; neither is queried until get is called.
    return new FindContentFirstUseRepositoryImpl_Factory(sharedPreferencesProvider, versioningManagerProvider);
  }

  public static FindContentFirstUseRepositoryImpl newInstance(
      SharedPreferences sharedPreferences, VersioningManager versioningManager) {
    return new FindContentFirstUseRepositoryImpl(sharedPreferences, versioningManager);
  }
}

/*
 * Creates FindContentFirstUseRepositoryImpl objects for Dagger from a SharedPreferences and a
 * VersioningManager. The two providers are stored at construction and read only when get runs, so
 * neither dependency is resolved until a repository is asked for. get fetches both, preferences
 * first, and passes them in that order to newInstance, which calls the constructor directly.
 * newInstance can also be used alone to build a repository from objects already at hand.
 */
package com.nordetia.android.legacy.findcontent.firstuse.repository;

import android.content.SharedPreferences;

import com.nordetia.android.legacy.common.versioning.VersioningManager;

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
    return newInstance(sharedPreferencesProvider.get(), versioningManagerProvider.get());
  }

  public static FindContentFirstUseRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<VersioningManager> versioningManagerProvider) {
    return new FindContentFirstUseRepositoryImpl_Factory(sharedPreferencesProvider, versioningManagerProvider);
  }

  public static FindContentFirstUseRepositoryImpl newInstance(SharedPreferences sharedPreferences,
      VersioningManager versioningManager) {
    return new FindContentFirstUseRepositoryImpl(sharedPreferences, versioningManager);
  }
}

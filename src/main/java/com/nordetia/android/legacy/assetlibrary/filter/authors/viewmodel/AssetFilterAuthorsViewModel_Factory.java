/*
 * Creates AssetFilterAuthorsViewModel objects from two repositories, the asset library config
 * repository and the team repository, each held as a provider. get() resolves both at call time,
 * in that order, and hands them to newInstance(), which calls the constructor. Each call therefore
 * yields a separate view model, and keeping a single one per screen is up to the caller that
 * retains it.
 */
package com.nordetia.android.legacy.assetlibrary.filter.authors.viewmodel;

import com.nordetia.android.legacy.assetlibrary.filter.repository.AssetLibraryConfigRepository;
import com.nordetia.android.legacy.data.repository.team.TeamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetFilterAuthorsViewModel_Factory implements Factory<AssetFilterAuthorsViewModel> {
  private final Provider<AssetLibraryConfigRepository> repositoryProvider;

  private final Provider<TeamRepository> teamRepositoryProvider;

  public AssetFilterAuthorsViewModel_Factory(
      Provider<AssetLibraryConfigRepository> repositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.teamRepositoryProvider = teamRepositoryProvider;
  }

  @Override
  public AssetFilterAuthorsViewModel get() {
    // The argument order must match the constructor: the config repository comes first and the
    // team repository second.
    return newInstance(repositoryProvider.get(), teamRepositoryProvider.get());
  }

  public static AssetFilterAuthorsViewModel_Factory create(
      Provider<AssetLibraryConfigRepository> repositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider) {
    return new AssetFilterAuthorsViewModel_Factory(repositoryProvider, teamRepositoryProvider);
  }

  public static AssetFilterAuthorsViewModel newInstance(AssetLibraryConfigRepository repository,
      TeamRepository teamRepository) {
    return new AssetFilterAuthorsViewModel(repository, teamRepository);
  }
}

/*
 * Builds VideoSettingsRepository instances for Dagger. The factory holds one Provider per
 * constructor dependency. Each get() pulls a value from every provider and hands all four to
 * newInstance, which calls the repository constructor directly. create() wires a set of providers
 * into a new factory, and newInstance can be called alone when the dependencies are already in
 * hand. No instance is cached here, so whether repositories are shared depends on how the
 * component scopes this binding.
 */
package com.nordetia.android.legacy.compose.media.settings.repository;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.compose.media.settings.domain.YouTubeCategoryCommand;
import com.nordetia.android.legacy.compose.media.settings.domain.YouTubePlaylistCommand;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSettingsRepository_Factory implements Factory<VideoSettingsRepository> {
  /**
   * These final provider fields are set once in the constructor and read on every get(); their
   * order matches the repository constructor's parameter order.
   */
  private final Provider<GlobalDataRepository> dataRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YouTubeCategoryCommand> youTubeCategoryCommandProvider;

  private final Provider<YouTubePlaylistCommand> youTubePlaylistCommandProvider;

  public VideoSettingsRepository_Factory(Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YouTubeCategoryCommand> youTubeCategoryCommandProvider,
      Provider<YouTubePlaylistCommand> youTubePlaylistCommandProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.youTubeCategoryCommandProvider = youTubeCategoryCommandProvider;
    this.youTubePlaylistCommandProvider = youTubePlaylistCommandProvider;
  }

  @Override
  public VideoSettingsRepository get() {
    // The providers are queried in constructor-parameter order on each call. If any provider
    // throws, the exception leaves get() and no repository is built.
    return newInstance(dataRepositoryProvider.get(), dispatchersProvider.get(), youTubeCategoryCommandProvider.get(), youTubePlaylistCommandProvider.get());
  }

  public static VideoSettingsRepository_Factory create(
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YouTubeCategoryCommand> youTubeCategoryCommandProvider,
      Provider<YouTubePlaylistCommand> youTubePlaylistCommandProvider) {
    return new VideoSettingsRepository_Factory(dataRepositoryProvider, dispatchersProvider, youTubeCategoryCommandProvider, youTubePlaylistCommandProvider);
  }

  public static VideoSettingsRepository newInstance(GlobalDataRepository dataRepository,
      CoroutineDispatchers dispatchers, YouTubeCategoryCommand youTubeCategoryCommand,
      YouTubePlaylistCommand youTubePlaylistCommand) {
    return new VideoSettingsRepository(dataRepository, dispatchers, youTubeCategoryCommand, youTubePlaylistCommand);
  }
}

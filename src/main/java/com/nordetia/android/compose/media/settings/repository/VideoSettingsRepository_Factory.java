/*
 * Assembles VideoSettingsRepository from four dependencies: the GlobalDataRepository, the
 * coroutine dispatchers, and the YouTube category and playlist commands. The factory holds one
 * provider per dependency, and get resolves them in that order before passing the results to
 * newInstance. newInstance is the only place the repository constructor is called, so any change
 * to that constructor's parameters must be mirrored in the fields, in both factory constructors
 * and in newInstance.
 */
package com.nordetia.android.compose.media.settings.repository;

import com.nordetia.android.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.compose.media.settings.domain.YouTubeCategoryCommand;
import com.nordetia.android.compose.media.settings.domain.YouTubePlaylistCommand;
import com.nordetia.android.data.repository.GlobalDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSettingsRepository_Factory implements Factory<VideoSettingsRepository> {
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

  /**
   * Each call resolves all four providers. Whether the two commands are new objects each time
   * depends on the providers passed in.
   */
  @Override
  public VideoSettingsRepository get() {
    return newInstance(dataRepositoryProvider.get(), dispatchersProvider.get(), youTubeCategoryCommandProvider.get(), youTubePlaylistCommandProvider.get());
  }

  /**
   * Static entry point the object graph uses to wire the providers. It stores them without
   * resolving any, so no dependency is built until get runs.
   */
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

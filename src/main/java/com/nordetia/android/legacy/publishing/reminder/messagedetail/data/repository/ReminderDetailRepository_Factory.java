/*
 * Supplies ReminderDetailRepository instances to Dagger by keeping one Provider for each
 * constructor dependency. On each get(), it pulls a value from every provider and passes them all
 * to the constructor. create() wraps a set of providers in a new factory. newInstance() builds a
 * repository from values already resolved, so get() and direct callers share one construction
 * path. Providers are resolved in the same order as the constructor's parameters.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.data.repository;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.media.image.ImageDownloader;
import com.nordetia.android.legacy.media.video.VideoDownloader;
import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderDetailRepository_Factory implements Factory<ReminderDetailRepository> {
  /**
   * Providers are stored unresolved, so nothing is fetched until get() runs; whether a call
   * returns a shared or a new value is up to each Provider.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ImageDownloader> imageDownloaderProvider;

  private final Provider<VideoDownloader> videoDownloaderProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<ReminderService> reminderServiceProvider;

  /**
   * Takes the seven providers in the same order as the repository constructor's parameters; it
   * only stores them, with no null checks and no resolution.
   */
  public ReminderDetailRepository_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ImageDownloader> imageDownloaderProvider,
      Provider<VideoDownloader> videoDownloaderProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<ReminderService> reminderServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.imageDownloaderProvider = imageDownloaderProvider;
    this.videoDownloaderProvider = videoDownloaderProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.reminderServiceProvider = reminderServiceProvider;
  }

  @Override
  public ReminderDetailRepository get() {
    // Each call resolves all seven providers left to right and then delegates to newInstance; if
    // any provider throws, construction stops before a repository exists.
    return newInstance(userRepositoryProvider.get(), imageDownloaderProvider.get(), videoDownloaderProvider.get(), dispatchersProvider.get(), groupRepositoryProvider.get(), analyticsProvider.get(), reminderServiceProvider.get());
  }

  /**
   * Each call returns a new factory around the given providers, unlike a dependency-free factory
   * that can hand back one shared instance.
   */
  public static ReminderDetailRepository_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ImageDownloader> imageDownloaderProvider,
      Provider<VideoDownloader> videoDownloaderProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<ReminderService> reminderServiceProvider) {
    return new ReminderDetailRepository_Factory(userRepositoryProvider, imageDownloaderProvider, videoDownloaderProvider, dispatchersProvider, groupRepositoryProvider, analyticsProvider, reminderServiceProvider);
  }

  /**
   * The argument order must match ReminderDetailRepository's constructor exactly, so reordering
   * that constructor means updating this call too.
   */
  public static ReminderDetailRepository newInstance(UserRepository userRepository,
      ImageDownloader imageDownloader, VideoDownloader videoDownloader,
      CoroutineDispatchers dispatchers, GroupRepository groupRepository,
      Analytics.AnalyticsProvider analyticsProvider, ReminderService reminderService) {
    return new ReminderDetailRepository(userRepository, imageDownloader, videoDownloader, dispatchers, groupRepository, analyticsProvider, reminderService);
  }
}

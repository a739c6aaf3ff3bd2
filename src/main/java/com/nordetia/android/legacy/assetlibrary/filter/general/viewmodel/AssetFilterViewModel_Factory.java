/*
 * Builds AssetFilterViewModel from five dependencies: the asset library config repository, the
 * tags and group repositories, and two BroadcastEventBus instances. One bus carries
 * AssetFilterUIEvent and the other carries AssetFilterNavItem. The constructor and create only
 * store providers, and nothing is resolved until get. get asks each provider once and passes the
 * results to newInstance in constructor order. newInstance can also be called directly with values
 * already built.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.viewmodel;

import com.nordetia.android.legacy.assetlibrary.filter.repository.AssetLibraryConfigRepository;
import com.nordetia.android.legacy.assetlibrary.filter.view.uievent.AssetFilterNavItem;
import com.nordetia.android.legacy.assetlibrary.filter.view.uievent.AssetFilterUIEvent;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository;
import com.nordetia.android.legacy.util.BroadcastEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetFilterViewModel_Factory implements Factory<AssetFilterViewModel> {
  private final Provider<AssetLibraryConfigRepository> repositoryProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  /**
   * Each event type has its own bus provider; whether get returns a shared bus or a new one
   * depends on how that binding is scoped.
   */
  private final Provider<BroadcastEventBus<AssetFilterUIEvent>> broadcastUIEventBusProvider;

  private final Provider<BroadcastEventBus<AssetFilterNavItem>> broadcastNavEventBusProvider;

  public AssetFilterViewModel_Factory(Provider<AssetLibraryConfigRepository> repositoryProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<BroadcastEventBus<AssetFilterUIEvent>> broadcastUIEventBusProvider,
      Provider<BroadcastEventBus<AssetFilterNavItem>> broadcastNavEventBusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.broadcastUIEventBusProvider = broadcastUIEventBusProvider;
    this.broadcastNavEventBusProvider = broadcastNavEventBusProvider;
  }

  @Override
  public AssetFilterViewModel get() {
    // The providers are read left to right, from the repository to the nav bus. If one throws, the
    // providers after it are not asked and no view model is built.
    return newInstance(repositoryProvider.get(), tagsRepositoryProvider.get(), groupRepositoryProvider.get(), broadcastUIEventBusProvider.get(), broadcastNavEventBusProvider.get());
  }

  public static AssetFilterViewModel_Factory create(
      Provider<AssetLibraryConfigRepository> repositoryProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<BroadcastEventBus<AssetFilterUIEvent>> broadcastUIEventBusProvider,
      Provider<BroadcastEventBus<AssetFilterNavItem>> broadcastNavEventBusProvider) {
    return new AssetFilterViewModel_Factory(repositoryProvider, tagsRepositoryProvider, groupRepositoryProvider, broadcastUIEventBusProvider, broadcastNavEventBusProvider);
  }

  /**
   * The argument order must match the AssetFilterViewModel constructor. The two buses differ only
   * in their type argument, so passing one in place of the other would not compile.
   */
  public static AssetFilterViewModel newInstance(AssetLibraryConfigRepository repository,
      TagsRepository tagsRepository, GroupRepository groupRepository,
      BroadcastEventBus<AssetFilterUIEvent> broadcastUIEventBus,
      BroadcastEventBus<AssetFilterNavItem> broadcastNavEventBus) {
    return new AssetFilterViewModel(repository, tagsRepository, groupRepository, broadcastUIEventBus, broadcastNavEventBus);
  }
}

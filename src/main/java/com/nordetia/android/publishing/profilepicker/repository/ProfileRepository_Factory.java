/*
 * Builds a ProfileRepository from three storages: the last network data, the last reply networks
 * and the group state. get pulls one instance from each provider and passes them in that fixed
 * order to the constructor. newInstance does the same for callers that already hold the three
 * objects.
 */
package com.nordetia.android.publishing.profilepicker.repository;

import com.nordetia.android.datastorage.ComposeLastNetworkDataStorage;
import com.nordetia.android.datastorage.ComposeLastReplyNetworksStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  /**
   * Source of the last-network storage, the first constructor argument.
   */
  private final Provider<ComposeLastNetworkDataStorage> lastNetworkDataStorageProvider;

  /**
   * Source of the last-reply-networks storage, the second constructor argument.
   */
  private final Provider<ComposeLastReplyNetworksStorage> lastReplyNetworksStorageProvider;

  /**
   * Source of the group state storage, the third argument.
   */
  private final Provider<GroupStateStorage> groupStateStorageProvider;

  public ProfileRepository_Factory(
      Provider<ComposeLastNetworkDataStorage> lastNetworkDataStorageProvider,
      Provider<ComposeLastReplyNetworksStorage> lastReplyNetworksStorageProvider,
      Provider<GroupStateStorage> groupStateStorageProvider) {
    this.lastNetworkDataStorageProvider = lastNetworkDataStorageProvider;
    this.lastReplyNetworksStorageProvider = lastReplyNetworksStorageProvider;
    this.groupStateStorageProvider = groupStateStorageProvider;
  }

  @Override
  public ProfileRepository get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // and a failure in one stops the later ones.
    return newInstance(lastNetworkDataStorageProvider.get(), lastReplyNetworksStorageProvider.get(), groupStateStorageProvider.get());
  }

  public static ProfileRepository_Factory create(
      Provider<ComposeLastNetworkDataStorage> lastNetworkDataStorageProvider,
      Provider<ComposeLastReplyNetworksStorage> lastReplyNetworksStorageProvider,
      Provider<GroupStateStorage> groupStateStorageProvider) {
    return new ProfileRepository_Factory(lastNetworkDataStorageProvider, lastReplyNetworksStorageProvider, groupStateStorageProvider);
  }

  /**
   * The parameter order must match the ProfileRepository constructor, because two storages of
   * different types sit side by side.
   */
  public static ProfileRepository newInstance(ComposeLastNetworkDataStorage lastNetworkDataStorage,
      ComposeLastReplyNetworksStorage lastReplyNetworksStorage,
      GroupStateStorage groupStateStorage) {
    return new ProfileRepository(lastNetworkDataStorage, lastReplyNetworksStorage, groupStateStorage);
  }
}

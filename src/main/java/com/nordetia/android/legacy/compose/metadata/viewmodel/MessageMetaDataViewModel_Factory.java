/*
 * Builds MessageMetaDataViewModel instances for Dagger from a stored provider of
 * FeatureFlagRepository. Each call to get takes a repository from that provider and hands it to
 * the static newInstance, which runs the view model constructor. The create method and the public
 * constructor both just store the provider.
 */
package com.nordetia.android.legacy.compose.metadata.viewmodel;

import com.nordetia.android.legacy.data.repository.featureflag.FeatureFlagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageMetaDataViewModel_Factory implements Factory<MessageMetaDataViewModel> {
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public MessageMetaDataViewModel_Factory(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public MessageMetaDataViewModel get() {
    // Every call builds a new view model, and this class caches nothing. Whether the repository is
    // shared across calls depends only on how the provider is scoped.
    return newInstance(featureFlagRepositoryProvider.get());
  }

  public static MessageMetaDataViewModel_Factory create(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new MessageMetaDataViewModel_Factory(featureFlagRepositoryProvider);
  }

  public static MessageMetaDataViewModel newInstance(FeatureFlagRepository featureFlagRepository) {
    return new MessageMetaDataViewModel(featureFlagRepository);
  }
}

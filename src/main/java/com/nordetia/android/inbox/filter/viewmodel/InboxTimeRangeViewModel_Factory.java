/*
 * Creates InboxTimeRangeViewModel objects for Dagger from providers of the inbox config repository
 * and the feature-flag repository. The providers are kept in final fields. get() resolves them and
 * forwards the results through newInstance to the view model constructor, so every call yields a
 * distinct view model.
 */
package com.nordetia.android.inbox.filter.viewmodel;

import com.nordetia.android.data.repository.featureflag.FeatureFlagRepository;
import com.nordetia.android.inbox.filter.repository.InboxConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InboxTimeRangeViewModel_Factory implements Factory<InboxTimeRangeViewModel> {
  private final Provider<InboxConfigRepository> repositoryProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public InboxTimeRangeViewModel_Factory(Provider<InboxConfigRepository> repositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public InboxTimeRangeViewModel get() {
    // The config repository is resolved before the feature-flag repository; if either provider
    // throws, no view model is created.
    return newInstance(repositoryProvider.get(), featureFlagRepositoryProvider.get());
  }

  public static InboxTimeRangeViewModel_Factory create(
      Provider<InboxConfigRepository> repositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new InboxTimeRangeViewModel_Factory(repositoryProvider, featureFlagRepositoryProvider);
  }

  // Lets callers build the view model directly from already-resolved repositories, without going
  // through the providers.
  public static InboxTimeRangeViewModel newInstance(InboxConfigRepository repository,
      FeatureFlagRepository featureFlagRepository) {
    return new InboxTimeRangeViewModel(repository, featureFlagRepository);
  }
}

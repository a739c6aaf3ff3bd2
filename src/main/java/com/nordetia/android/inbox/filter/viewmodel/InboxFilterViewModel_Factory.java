/*
 * Builds InboxFilterViewModel objects for Dagger injection from two providers: one for the inbox
 * config repository and one for the feature-flag repository. The constructor only stores the
 * providers. Each get() call resolves both and passes them to newInstance, which calls the view
 * model constructor.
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
public final class InboxFilterViewModel_Factory implements Factory<InboxFilterViewModel> {
  private final Provider<InboxConfigRepository> repositoryProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public InboxFilterViewModel_Factory(Provider<InboxConfigRepository> repositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public InboxFilterViewModel get() {
    // Each call asks both providers again, in constructor-parameter order, and returns a new view
    // model. Whether the two repositories are shared between view models depends on how their
    // providers are bound.
    return newInstance(repositoryProvider.get(), featureFlagRepositoryProvider.get());
  }

  public static InboxFilterViewModel_Factory create(
      Provider<InboxConfigRepository> repositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new InboxFilterViewModel_Factory(repositoryProvider, featureFlagRepositoryProvider);
  }

  public static InboxFilterViewModel newInstance(InboxConfigRepository repository,
      FeatureFlagRepository featureFlagRepository) {
    return new InboxFilterViewModel(repository, featureFlagRepository);
  }
}

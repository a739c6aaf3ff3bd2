/*
 * Builds DraftsViewModel objects for Dagger from three providers. get() resolves the
 * PublishingManager, the GlobalDataRepository and the DraftConfigRepository in that order and
 * passes them to newInstance, which calls the constructor directly. create() and the public
 * constructor only store the providers, so nothing is resolved until get() runs.
 */
package com.nordetia.android.drafts.viewmodel;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.publishing.draft.filter.repository.DraftConfigRepository;
import com.nordetia.android.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftsViewModel_Factory implements Factory<DraftsViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * Supplies the third constructor argument, a DraftConfigRepository.
   */
  private final Provider<DraftConfigRepository> filterRepositoryProvider;

  public DraftsViewModel_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<DraftConfigRepository> filterRepositoryProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public DraftsViewModel get() {
    // Every provider is asked again on each call, so whether these dependencies are shared between
    // view models depends on how those providers are scoped.
    return newInstance(publishingManagerProvider.get(), globalDataRepositoryProvider.get(), filterRepositoryProvider.get());
  }

  public static DraftsViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<DraftConfigRepository> filterRepositoryProvider) {
    return new DraftsViewModel_Factory(publishingManagerProvider, globalDataRepositoryProvider, filterRepositoryProvider);
  }

  public static DraftsViewModel newInstance(PublishingManager publishingManager,
      GlobalDataRepository globalDataRepository, DraftConfigRepository filterRepository) {
    // Callers that already hold all three dependencies can build the view model here without any
    // providers.
    return new DraftsViewModel(publishingManager, globalDataRepository, filterRepository);
  }
}

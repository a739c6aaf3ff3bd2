/*
 * Assembles a DraftsViewModel for Dagger from six collaborators: a publishing manager, a global
 * data repository, the draft config repository used for filtering, a publishing view model helper,
 * and the use cases that load drafts and their next page. The constructor or create stores one
 * provider per dependency; get resolves all six and passes them to newInstance, which calls the
 * view model constructor. Adding or removing a dependency means changing the fields, both
 * constructor parameter lists, get and newInstance together.
 */
package com.nordetia.android.legacy.publishing.draft.ui.viewmodel;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.publishing.draft.domain.usecase.GetDraftsNextPageUseCase;
import com.nordetia.android.legacy.publishing.draft.domain.usecase.GetDraftsUseCase;
import com.nordetia.android.legacy.publishing.draft.filter.repository.DraftConfigRepository;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftsViewModel_Factory implements Factory<DraftsViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * Named filterRepository, though it provides a DraftConfigRepository, the same type
   * DraftFilterViewModel receives.
   */
  private final Provider<DraftConfigRepository> filterRepositoryProvider;

  private final Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider;

  private final Provider<GetDraftsUseCase> getDraftsUseCaseProvider;

  private final Provider<GetDraftsNextPageUseCase> getDraftsNextPageUseCaseProvider;

  public DraftsViewModel_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<DraftConfigRepository> filterRepositoryProvider,
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider,
      Provider<GetDraftsUseCase> getDraftsUseCaseProvider,
      Provider<GetDraftsNextPageUseCase> getDraftsNextPageUseCaseProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.publishingViewModelUtilityProvider = publishingViewModelUtilityProvider;
    this.getDraftsUseCaseProvider = getDraftsUseCaseProvider;
    this.getDraftsNextPageUseCaseProvider = getDraftsNextPageUseCaseProvider;
  }

  @Override
  public DraftsViewModel get() {
    // Providers are read left to right in constructor order on every call, so each view model gets
    // whatever instances their scopes give out; a provider that throws stops creation before the
    // constructor runs.
    return newInstance(publishingManagerProvider.get(), globalDataRepositoryProvider.get(), filterRepositoryProvider.get(), publishingViewModelUtilityProvider.get(), getDraftsUseCaseProvider.get(), getDraftsNextPageUseCaseProvider.get());
  }

  public static DraftsViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<DraftConfigRepository> filterRepositoryProvider,
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider,
      Provider<GetDraftsUseCase> getDraftsUseCaseProvider,
      Provider<GetDraftsNextPageUseCase> getDraftsNextPageUseCaseProvider) {
    // Only wraps the providers; nothing is resolved until get is called.
    return new DraftsViewModel_Factory(publishingManagerProvider, globalDataRepositoryProvider, filterRepositoryProvider, publishingViewModelUtilityProvider, getDraftsUseCaseProvider, getDraftsNextPageUseCaseProvider);
  }

  public static DraftsViewModel newInstance(PublishingManager publishingManager,
      GlobalDataRepository globalDataRepository, DraftConfigRepository filterRepository,
      PublishingViewModelUtility publishingViewModelUtility, GetDraftsUseCase getDraftsUseCase,
      GetDraftsNextPageUseCase getDraftsNextPageUseCase) {
    // Static, so callers holding ready instances can build the view model without any providers.
    return new DraftsViewModel(publishingManager, globalDataRepository, filterRepository, publishingViewModelUtility, getDraftsUseCase, getDraftsNextPageUseCase);
  }
}

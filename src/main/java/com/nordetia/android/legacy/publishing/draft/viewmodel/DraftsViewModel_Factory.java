/*
 * Builds DraftsViewModel instances for Dagger by holding one Provider per constructor dependency
 * and resolving all four each time get is called. create wraps the providers into a factory.
 * newInstance is the single place that calls the view model constructor, so get and direct callers
 * share the same argument order.
 */
package com.nordetia.android.legacy.publishing.draft.viewmodel;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.publishing.draft.filter.repository.DraftConfigRepository;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DraftsViewModel_Factory implements Factory<DraftsViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<DraftConfigRepository> filterRepositoryProvider;

  private final Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider;

  public DraftsViewModel_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<DraftConfigRepository> filterRepositoryProvider,
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.publishingViewModelUtilityProvider = publishingViewModelUtilityProvider;
  }

  @Override
  public DraftsViewModel get() {
    // Each call asks every provider again, so whether the dependencies are shared or fresh depends
    // on how the providers are scoped, not on this factory.
    return newInstance(publishingManagerProvider.get(), globalDataRepositoryProvider.get(), filterRepositoryProvider.get(), publishingViewModelUtilityProvider.get());
  }

  public static DraftsViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<DraftConfigRepository> filterRepositoryProvider,
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider) {
    return new DraftsViewModel_Factory(publishingManagerProvider, globalDataRepositoryProvider, filterRepositoryProvider, publishingViewModelUtilityProvider);
  }

  // Arguments follow the constructor order: publishing manager, global data repository, draft
  // config repository, then the utility. All four have different types, so a wrong order fails to
  // compile rather than passing the wrong object.
  public static DraftsViewModel newInstance(PublishingManager publishingManager,
      GlobalDataRepository globalDataRepository, DraftConfigRepository filterRepository,
      PublishingViewModelUtility publishingViewModelUtility) {
    return new DraftsViewModel(publishingManager, globalDataRepository, filterRepository, publishingViewModelUtility);
  }
}

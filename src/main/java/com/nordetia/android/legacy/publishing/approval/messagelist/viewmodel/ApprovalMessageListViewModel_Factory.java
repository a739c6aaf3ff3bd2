/*
 * Builds ApprovalMessageListViewModel objects for Dagger. The constructor stores five Provider
 * objects. Each get() call asks every provider for a value and passes the five values, in a fixed
 * order, to newInstance, which calls the view model constructor. create is the static way to wrap
 * the providers, and newInstance can be called directly when the dependencies are already
 * resolved. The factory caches nothing, so whether dependencies are shared between view models
 * depends only on what each Provider returns.
 */
package com.nordetia.android.legacy.publishing.approval.messagelist.viewmodel;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.publishing.approval.domain.usecase.GetApprovalsUseCase;
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.ApprovalConfigRepository;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalMessageListViewModel_Factory implements Factory<ApprovalMessageListViewModel> {
  /**
   * Held as a Provider rather than a resolved value, so the PublishingManager is looked up each
   * time get() runs, not when the factory is built.
   */
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<ApprovalConfigRepository> filterRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider;

  private final Provider<GetApprovalsUseCase> getApprovalsUseCaseProvider;

  public ApprovalMessageListViewModel_Factory(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<ApprovalConfigRepository> filterRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider,
      Provider<GetApprovalsUseCase> getApprovalsUseCaseProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.publishingViewModelUtilityProvider = publishingViewModelUtilityProvider;
    this.getApprovalsUseCaseProvider = getApprovalsUseCaseProvider;
  }

  @Override
  public ApprovalMessageListViewModel get() {
    // Resolves the providers left to right in constructor order on every call; if any provider
    // throws, the view model is never constructed.
    return newInstance(publishingManagerProvider.get(), filterRepositoryProvider.get(), globalDataRepositoryProvider.get(), publishingViewModelUtilityProvider.get(), getApprovalsUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it adds no caching or validation of the providers.
   */
  public static ApprovalMessageListViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<ApprovalConfigRepository> filterRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider,
      Provider<GetApprovalsUseCase> getApprovalsUseCaseProvider) {
    return new ApprovalMessageListViewModel_Factory(publishingManagerProvider, filterRepositoryProvider, globalDataRepositoryProvider, publishingViewModelUtilityProvider, getApprovalsUseCaseProvider);
  }

  /**
   * The parameter order must match the ApprovalMessageListViewModel constructor exactly, because
   * get() relies on this order when forwarding resolved values.
   */
  public static ApprovalMessageListViewModel newInstance(PublishingManager publishingManager,
      ApprovalConfigRepository filterRepository, GlobalDataRepository globalDataRepository,
      PublishingViewModelUtility publishingViewModelUtility,
      GetApprovalsUseCase getApprovalsUseCase) {
    return new ApprovalMessageListViewModel(publishingManager, filterRepository, globalDataRepository, publishingViewModelUtility, getApprovalsUseCase);
  }
}

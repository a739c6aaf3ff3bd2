/*
 * Builds InstagramOptionViewModel instances for Dagger from five providers: the publishing
 * manager, the Sprout link mapper, the EU hosting region use case, the coroutine dispatchers and
 * the permission repository. create stores the providers in fields, get reads each provider once
 * and passes the values to newInstance, and newInstance calls the view model constructor. Adding
 * or reordering a constructor parameter needs matching changes in the fields, the constructor and
 * create of this class, get and newInstance.
 */
package com.nordetia.android.legacy.publishing.instagramoption.viewmodel;

import com.nordetia.android.core.domain.GetIsHostingRegionEUUseCase;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository;
import com.nordetia.android.legacy.publishing.instagramoption.data.mapper.SproutLinkApiMapper;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstagramOptionViewModel_Factory implements Factory<InstagramOptionViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  /**
   * Holds the provider for the SproutLinkApiMapper type; the field name differs from the type, but
   * its value is the second argument given to the view model.
   */
  private final Provider<SproutLinkApiMapper> sproutLinkViewStateApiMapperProvider;

  private final Provider<GetIsHostingRegionEUUseCase> getIsHostingRegionEUUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  public InstagramOptionViewModel_Factory(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<SproutLinkApiMapper> sproutLinkViewStateApiMapperProvider,
      Provider<GetIsHostingRegionEUUseCase> getIsHostingRegionEUUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.sproutLinkViewStateApiMapperProvider = sproutLinkViewStateApiMapperProvider;
    this.getIsHostingRegionEUUseCaseProvider = getIsHostingRegionEUUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
  }

  @Override
  public InstagramOptionViewModel get() {
    // Java evaluates the arguments left to right, so the provider get calls run in the
    // constructor's parameter order, and each call builds a new view model.
    return newInstance(publishingManagerProvider.get(), sproutLinkViewStateApiMapperProvider.get(), getIsHostingRegionEUUseCaseProvider.get(), dispatchersProvider.get(), permissionRepositoryProvider.get());
  }

  public static InstagramOptionViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<SproutLinkApiMapper> sproutLinkViewStateApiMapperProvider,
      Provider<GetIsHostingRegionEUUseCase> getIsHostingRegionEUUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    return new InstagramOptionViewModel_Factory(publishingManagerProvider, sproutLinkViewStateApiMapperProvider, getIsHostingRegionEUUseCaseProvider, dispatchersProvider, permissionRepositoryProvider);
  }

  /**
   * Usable without providers when the caller already holds all five dependencies; the parameter
   * order matches the view model constructor exactly.
   */
  public static InstagramOptionViewModel newInstance(PublishingManager publishingManager,
      SproutLinkApiMapper sproutLinkViewStateApiMapper,
      GetIsHostingRegionEUUseCase getIsHostingRegionEUUseCase, CoroutineDispatchers dispatchers,
      PermissionRepository permissionRepository) {
    return new InstagramOptionViewModel(publishingManager, sproutLinkViewStateApiMapper, getIsHostingRegionEUUseCase, dispatchers, permissionRepository);
  }
}

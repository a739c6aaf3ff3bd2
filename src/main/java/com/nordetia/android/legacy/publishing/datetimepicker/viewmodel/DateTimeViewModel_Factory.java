package com.nordetia.android.legacy.publishing.datetimepicker.viewmodel;

import com.nordetia.android.core.domain.GetIsHostingRegionEUUseCase;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DateTimeViewModel from four providers; the view model gets no scope from this factory, so
 * its lifetime is set by the owner that requests it.
 */
public final class DateTimeViewModel_Factory implements Factory<DateTimeViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<GroupRepository> groupsRepositoryProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<GetIsHostingRegionEUUseCase> getIsHostingRegionEUUseCaseProvider;

  public DateTimeViewModel_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<GroupRepository> groupsRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<GetIsHostingRegionEUUseCase> getIsHostingRegionEUUseCaseProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.groupsRepositoryProvider = groupsRepositoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.getIsHostingRegionEUUseCaseProvider = getIsHostingRegionEUUseCaseProvider;
  }

  @Override
  public DateTimeViewModel get() {
    // Each get() reads all four providers, so unscoped repositories and utilities become new
    // instances for every view model created.
    return newInstance(publishingManagerProvider.get(), groupsRepositoryProvider.get(), dateTimeUtilsProvider.get(), getIsHostingRegionEUUseCaseProvider.get());
  }

  public static DateTimeViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<GroupRepository> groupsRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<GetIsHostingRegionEUUseCase> getIsHostingRegionEUUseCaseProvider) {
    // Keeps the providers unresolved, so building the factory triggers no repository or use-case
    // creation.
    return new DateTimeViewModel_Factory(publishingManagerProvider, groupsRepositoryProvider, dateTimeUtilsProvider, getIsHostingRegionEUUseCaseProvider);
  }

  /**
   * Allows the view model to be built directly from ready instances, bypassing the providers.
   */
  public static DateTimeViewModel newInstance(PublishingManager publishingManager,
      GroupRepository groupsRepository, DateTimeUtils dateTimeUtils,
      GetIsHostingRegionEUUseCase getIsHostingRegionEUUseCase) {
    return new DateTimeViewModel(publishingManager, groupsRepository, dateTimeUtils, getIsHostingRegionEUUseCase);
  }
}

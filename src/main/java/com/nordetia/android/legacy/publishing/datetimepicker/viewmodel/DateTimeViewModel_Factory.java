package com.nordetia.android.legacy.publishing.datetimepicker.viewmodel;

import com.nordetia.android.legacy.data.repository.featureflag.FeatureFlagRepository;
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

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public DateTimeViewModel_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<GroupRepository> groupsRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.groupsRepositoryProvider = groupsRepositoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public DateTimeViewModel get() {
    // Each get() reads all four providers, so unscoped repositories and utilities become new
    // instances for every view model created.
    return newInstance(publishingManagerProvider.get(), groupsRepositoryProvider.get(), dateTimeUtilsProvider.get(), featureFlagRepositoryProvider.get());
  }

  public static DateTimeViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<GroupRepository> groupsRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    // Keeps the providers unresolved, so building the factory triggers no repository or use-case
    // creation.
    return new DateTimeViewModel_Factory(publishingManagerProvider, groupsRepositoryProvider, dateTimeUtilsProvider, featureFlagRepositoryProvider);
  }

  /**
   * Allows the view model to be built directly from ready instances, bypassing the providers.
   */
  public static DateTimeViewModel newInstance(PublishingManager publishingManager,
      GroupRepository groupsRepository, DateTimeUtils dateTimeUtils,
      FeatureFlagRepository featureFlagRepository) {
    return new DateTimeViewModel(publishingManager, groupsRepository, featureFlagRepository, dateTimeUtils);
  }
}

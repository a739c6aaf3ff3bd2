/*
 * Supplies DateTimeViewModel objects to Dagger by reading four dependencies from their providers
 * and passing them to the constructor. get pulls the current values and delegates to newInstance,
 * while create only stores the providers without reading any of them. Every get call produces a
 * separate view model, so sharing between instances comes only from how the providers themselves
 * are scoped.
 */
package com.nordetia.android.publishing.datetimepicker.viewmodel;

import com.nordetia.android.data.repository.featureflag.FeatureFlagRepository;
import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.publishing.repository.PublishingManager;
import com.nordetia.android.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateTimeViewModel_Factory implements Factory<DateTimeViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  /**
   * Feeds the constructor's groupsRepository parameter.
   */
  private final Provider<GroupRepository> groupsRepositoryProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public DateTimeViewModel_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<GroupRepository> groupsRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.groupsRepositoryProvider = groupsRepositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public DateTimeViewModel get() {
    // Providers are read in constructor order: publishing manager, group repository, feature
    // flags, date utils.
    return newInstance(publishingManagerProvider.get(), groupsRepositoryProvider.get(), featureFlagRepositoryProvider.get(), dateTimeUtilsProvider.get());
  }

  public static DateTimeViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<GroupRepository> groupsRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    // No provider is read here, so building the factory does not create any dependency.
    return new DateTimeViewModel_Factory(publishingManagerProvider, groupsRepositoryProvider, featureFlagRepositoryProvider, dateTimeUtilsProvider);
  }

  public static DateTimeViewModel newInstance(PublishingManager publishingManager,
      GroupRepository groupsRepository, FeatureFlagRepository featureFlagRepository,
      DateTimeUtils dateTimeUtils) {
    // Static so that callers holding ready-made dependencies can build the view model without any
    // providers.
    return new DateTimeViewModel(publishingManager, groupsRepository, featureFlagRepository, dateTimeUtils);
  }
}

/*
 * Creates DateTimeViewModel instances from a publishing manager, a group repository, a
 * feature-flag repository and date-time utilities. The factory keeps only providers, so each get
 * call resolves all four and constructs a new view model. DateTimeViewModel_HiltModules binds the
 * resulting view model into Hilt's view model map. newInstance is the path for callers that
 * already hold the dependencies.
 */
package com.nordetia.android.legacy.publishing.datetimepicker.viewmodel;

import com.nordetia.android.legacy.data.repository.featureflag.FeatureFlagRepository;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateTimeViewModel_Factory implements Factory<DateTimeViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<GroupRepository> groupsRepositoryProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  /**
   * The same DateTimeUtils type is also injected into the fields of the three date-time list
   * screens.
   */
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
    // Argument order must match the DateTimeViewModel constructor: publishing manager, groups,
    // feature flags, then date-time utilities. The four are resolved left to right.
    return newInstance(publishingManagerProvider.get(), groupsRepositoryProvider.get(), featureFlagRepositoryProvider.get(), dateTimeUtilsProvider.get());
  }

  public static DateTimeViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<GroupRepository> groupsRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    // No dependency is resolved here; the providers are only stored until get is called.
    return new DateTimeViewModel_Factory(publishingManagerProvider, groupsRepositoryProvider, featureFlagRepositoryProvider, dateTimeUtilsProvider);
  }

  public static DateTimeViewModel newInstance(PublishingManager publishingManager,
      GroupRepository groupsRepository, FeatureFlagRepository featureFlagRepository,
      DateTimeUtils dateTimeUtils) {
    return new DateTimeViewModel(publishingManager, groupsRepository, featureFlagRepository, dateTimeUtils);
  }
}

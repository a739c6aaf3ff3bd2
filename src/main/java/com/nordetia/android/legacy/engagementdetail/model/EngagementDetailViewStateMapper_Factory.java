/*
 * Builds the view state mapper from a group repository and date/time helpers. The factory keeps
 * the two providers. Each get resolves both and passes them through newInstance to the mapper
 * constructor, giving a new mapper per call.
 */
package com.nordetia.android.legacy.engagementdetail.model;

import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EngagementDetailViewStateMapper_Factory implements Factory<EngagementDetailViewStateMapper> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public EngagementDetailViewStateMapper_Factory(Provider<GroupRepository> groupRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  /**
   * The group repository is resolved before the date helpers; if the first provider throws, the
   * second is never asked.
   */
  @Override
  public EngagementDetailViewStateMapper get() {
    return newInstance(groupRepositoryProvider.get(), dateTimeUtilsProvider.get());
  }

  public static EngagementDetailViewStateMapper_Factory create(
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new EngagementDetailViewStateMapper_Factory(groupRepositoryProvider, dateTimeUtilsProvider);
  }

  /**
   * Lets callers build a mapper from values they already hold, with no provider involved.
   */
  public static EngagementDetailViewStateMapper newInstance(GroupRepository groupRepository,
      DateTimeUtils dateTimeUtils) {
    return new EngagementDetailViewStateMapper(groupRepository, dateTimeUtils);
  }
}

/*
 * Injects the group repository into an existing KeywordRollupActivity. injectMembers resolves the
 * provider once per call and hands the result to the static injectGroupRepository, which writes
 * the activity's field directly. That field must therefore be visible to this class in the same
 * package.
 */
package com.nordetia.android.legacy.notificationcenter.rollup;

import com.nordetia.android.legacy.data.repository.group.GroupRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeywordRollupActivity_MembersInjector implements MembersInjector<KeywordRollupActivity> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  public KeywordRollupActivity_MembersInjector(
      Provider<GroupRepository> groupRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  public static MembersInjector<KeywordRollupActivity> create(
      Provider<GroupRepository> groupRepositoryProvider) {
    return new KeywordRollupActivity_MembersInjector(groupRepositoryProvider);
  }

  @Override
  public void injectMembers(KeywordRollupActivity instance) {
    // The provider is resolved on every injection, not cached in this injector.
    injectGroupRepository(instance, groupRepositoryProvider.get());
  }

  public static void injectGroupRepository(KeywordRollupActivity instance,
      GroupRepository groupRepository) {
    // A plain field write, so any value already in groupRepository is replaced.
    instance.groupRepository = groupRepository;
  }
}

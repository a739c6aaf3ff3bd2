/*
 * Creates SocialProfileStateMapper objects from a GroupRepository and a ProfileValidator supplied
 * by providers. The constructor and create only keep the providers. get resolves both and hands
 * them to newInstance, which calls the mapper's constructor with the repository first and the
 * validator second.
 */
package com.nordetia.android.profilepicker.ui;

import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.publishing.profilepicker.util.ProfileValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialProfileStateMapper_Factory implements Factory<SocialProfileStateMapper> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<ProfileValidator> profileValidatorProvider;

  public SocialProfileStateMapper_Factory(Provider<GroupRepository> groupRepositoryProvider,
      Provider<ProfileValidator> profileValidatorProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.profileValidatorProvider = profileValidatorProvider;
  }

  @Override
  public SocialProfileStateMapper get() {
    // Both providers are read on each call, so every new mapper gets whatever repository and
    // validator the graph yields at that moment. A provider that throws stops construction.
    return newInstance(groupRepositoryProvider.get(), profileValidatorProvider.get());
  }

  public static SocialProfileStateMapper_Factory create(
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<ProfileValidator> profileValidatorProvider) {
    return new SocialProfileStateMapper_Factory(groupRepositoryProvider, profileValidatorProvider);
  }

  public static SocialProfileStateMapper newInstance(GroupRepository groupRepository,
      ProfileValidator profileValidator) {
    return new SocialProfileStateMapper(groupRepository, profileValidator);
  }
}

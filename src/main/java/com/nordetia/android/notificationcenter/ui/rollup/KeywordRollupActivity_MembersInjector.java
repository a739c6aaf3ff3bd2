/*
 * Fills the androidInjector and groupRepository fields of a KeywordRollupActivity that already
 * exists. injectMembers takes one value from each provider and writes it through a static setter,
 * androidInjector first. The static setters can also be called alone to set a single field, for
 * example from other injection code. They assign the fields directly, so those fields must stay
 * visible from this package.
 */
package com.nordetia.android.notificationcenter.ui.rollup;

import com.nordetia.android.legacy.data.repository.group.GroupRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("deprecation")
public final class KeywordRollupActivity_MembersInjector implements MembersInjector<KeywordRollupActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  public KeywordRollupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  public static MembersInjector<KeywordRollupActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    return new KeywordRollupActivity_MembersInjector(androidInjectorProvider, groupRepositoryProvider);
  }

  @Override
  public void injectMembers(KeywordRollupActivity instance) {
    // Each call asks the providers again, so every activity gets whatever the bindings return at
    // that moment.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectGroupRepository(instance, groupRepositoryProvider.get());
  }

  public static void injectAndroidInjector(KeywordRollupActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectGroupRepository(KeywordRollupActivity instance,
      GroupRepository groupRepository) {
    // Plain assignment with no check: a null from the provider leaves the field null.
    instance.groupRepository = groupRepository;
  }
}

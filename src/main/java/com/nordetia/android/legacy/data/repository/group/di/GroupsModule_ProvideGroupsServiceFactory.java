/*
 * Creates the GroupsService for injection from a Retrofit instance, through GroupsModule.INSTANCE.
 */
package com.nordetia.android.legacy.data.repository.group.di;

import com.nordetia.android.legacy.data.repository.group.api.GroupsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GroupsModule_ProvideGroupsServiceFactory implements Factory<GroupsService> {
  private final Provider<Retrofit> retrofitProvider;

  public GroupsModule_ProvideGroupsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupsService get() {
    // The Retrofit instance is taken from its provider each time get is called, then handed to the
    // module.
    return provideGroupsService(retrofitProvider.get());
  }

  public static GroupsModule_ProvideGroupsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GroupsModule_ProvideGroupsServiceFactory(retrofitProvider);
  }

  public static GroupsService provideGroupsService(Retrofit retrofit) {
    // If the module returns null, this throws instead of handing null to whoever injects it.
    return Preconditions.checkNotNullFromProvides(GroupsModule.INSTANCE.provideGroupsService(retrofit));
  }
}

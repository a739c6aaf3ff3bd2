/*
 * Builds a GroupsService for Dagger from a Retrofit instance. get() asks the injected provider for
 * Retrofit on every call and passes it to GroupsModule.Companion.provideGroupsService, so this
 * factory itself keeps no service instance.
 */
package com.nordetia.android.data.repository.group.di;

import com.nordetia.android.data.repository.group.api.GroupsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupsModule_Companion_ProvideGroupsServiceFactory implements Factory<GroupsService> {
  private final Provider<Retrofit> retrofitProvider;

  public GroupsModule_Companion_ProvideGroupsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupsService get() {
    return provideGroupsService(retrofitProvider.get());
  }

  // Only the provider is stored, and Retrofit is not requested until get() runs.
  public static GroupsModule_Companion_ProvideGroupsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GroupsModule_Companion_ProvideGroupsServiceFactory(retrofitProvider);
  }

  public static GroupsService provideGroupsService(Retrofit retrofit) {
    // A null service from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(GroupsModule.Companion.provideGroupsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Gives Dagger a NetworksDao by passing the GlobalDataDatabase taken from the injected provider to
 * GroupsModule.Companion.provideNetworksDao. The provider is consulted again on every get(), and
 * this factory keeps no DAO of its own.
 */
package com.nordetia.android.data.repository.group.di;

import com.nordetia.android.data.repository.db.GlobalDataDatabase;
import com.nordetia.android.data.repository.group.network.db.NetworksDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupsModule_Companion_ProvideNetworksDaoFactory implements Factory<NetworksDao> {
  private final Provider<GlobalDataDatabase> dbProvider;

  public GroupsModule_Companion_ProvideNetworksDaoFactory(Provider<GlobalDataDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public NetworksDao get() {
    return provideNetworksDao(dbProvider.get());
  }

  // Constructing the factory only records the provider, and no database access happens here.
  public static GroupsModule_Companion_ProvideNetworksDaoFactory create(
      Provider<GlobalDataDatabase> dbProvider) {
    return new GroupsModule_Companion_ProvideNetworksDaoFactory(dbProvider);
  }

  public static NetworksDao provideNetworksDao(GlobalDataDatabase db) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // null being injected.
    return Preconditions.checkNotNull(GroupsModule.Companion.provideNetworksDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}

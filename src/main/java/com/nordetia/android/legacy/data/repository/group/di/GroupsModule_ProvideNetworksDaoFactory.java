/*
 * Hands Dagger a NetworksDao that GroupsModule builds from the GlobalDataDatabase.
 */
package com.nordetia.android.legacy.data.repository.group.di;

import com.nordetia.android.legacy.data.repository.db.GlobalDataDatabase;
import com.nordetia.android.legacy.data.repository.group.network.db.NetworksDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupsModule_ProvideNetworksDaoFactory implements Factory<NetworksDao> {
  private final Provider<GlobalDataDatabase> dbProvider;

  public GroupsModule_ProvideNetworksDaoFactory(Provider<GlobalDataDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public NetworksDao get() {
    // The provider is asked for the database on each call, which keeps the lookup lazy until the
    // DAO is needed.
    return provideNetworksDao(dbProvider.get());
  }

  public static GroupsModule_ProvideNetworksDaoFactory create(
      Provider<GlobalDataDatabase> dbProvider) {
    return new GroupsModule_ProvideNetworksDaoFactory(dbProvider);
  }

  public static NetworksDao provideNetworksDao(GlobalDataDatabase db) {
    // A null NetworksDao from the module fails at once with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(GroupsModule.INSTANCE.provideNetworksDao(db));
  }
}

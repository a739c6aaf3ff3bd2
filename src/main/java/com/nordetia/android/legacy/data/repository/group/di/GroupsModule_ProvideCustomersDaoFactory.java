/*
 * Builds a CustomersDao from the GlobalDataDatabase by calling GroupsModule.INSTANCE, for Dagger
 * to inject.
 */
package com.nordetia.android.legacy.data.repository.group.di;

import com.nordetia.android.legacy.data.repository.db.GlobalDataDatabase;
import com.nordetia.android.legacy.data.repository.group.db.CustomersDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupsModule_ProvideCustomersDaoFactory implements Factory<CustomersDao> {
  private final Provider<GlobalDataDatabase> dbProvider;

  public GroupsModule_ProvideCustomersDaoFactory(Provider<GlobalDataDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CustomersDao get() {
    // The database is fetched from the provider on every get, so how often it is shared depends on
    // that provider.
    return provideCustomersDao(dbProvider.get());
  }

  public static GroupsModule_ProvideCustomersDaoFactory create(
      Provider<GlobalDataDatabase> dbProvider) {
    return new GroupsModule_ProvideCustomersDaoFactory(dbProvider);
  }

  public static CustomersDao provideCustomersDao(GlobalDataDatabase db) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of letting null be injected.
    return Preconditions.checkNotNullFromProvides(GroupsModule.INSTANCE.provideCustomersDao(db));
  }
}

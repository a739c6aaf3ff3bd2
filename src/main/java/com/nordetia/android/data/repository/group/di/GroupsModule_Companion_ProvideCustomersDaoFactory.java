/*
 * Supplies a CustomersDao to Dagger. It takes a GlobalDataDatabase from the injected provider and
 * passes it to GroupsModule.Companion.provideCustomersDao. Every get() asks the provider again, so
 * how often a database is created depends on that provider.
 */
package com.nordetia.android.data.repository.group.di;

import com.nordetia.android.data.repository.db.GlobalDataDatabase;
import com.nordetia.android.data.repository.group.db.CustomersDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupsModule_Companion_ProvideCustomersDaoFactory implements Factory<CustomersDao> {
  private final Provider<GlobalDataDatabase> dbProvider;

  public GroupsModule_Companion_ProvideCustomersDaoFactory(Provider<GlobalDataDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CustomersDao get() {
    return provideCustomersDao(dbProvider.get());
  }

  // create only wraps the provider, so no database is fetched until get() runs.
  public static GroupsModule_Companion_ProvideCustomersDaoFactory create(
      Provider<GlobalDataDatabase> dbProvider) {
    return new GroupsModule_Companion_ProvideCustomersDaoFactory(dbProvider);
  }

  public static CustomersDao provideCustomersDao(GlobalDataDatabase db) {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNull(GroupsModule.Companion.provideCustomersDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}

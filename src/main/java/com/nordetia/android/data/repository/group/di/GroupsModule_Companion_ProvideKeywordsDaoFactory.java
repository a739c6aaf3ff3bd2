/*
 * Supplies a BrandKeywordsDao to Dagger. On each get() it obtains a GlobalDataDatabase from the
 * provider and delegates to GroupsModule.Companion.provideKeywordsDao. Whether the same database
 * comes back each time depends on the provider.
 */
package com.nordetia.android.data.repository.group.di;

import com.nordetia.android.data.repository.db.GlobalDataDatabase;
import com.nordetia.android.data.repository.group.keyword.db.BrandKeywordsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupsModule_Companion_ProvideKeywordsDaoFactory implements Factory<BrandKeywordsDao> {
  private final Provider<GlobalDataDatabase> dbProvider;

  public GroupsModule_Companion_ProvideKeywordsDaoFactory(Provider<GlobalDataDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BrandKeywordsDao get() {
    return provideKeywordsDao(dbProvider.get());
  }

  // create stores the provider and does no work, so the database is looked up only in get().
  public static GroupsModule_Companion_ProvideKeywordsDaoFactory create(
      Provider<GlobalDataDatabase> dbProvider) {
    return new GroupsModule_Companion_ProvideKeywordsDaoFactory(dbProvider);
  }

  public static BrandKeywordsDao provideKeywordsDao(GlobalDataDatabase db) {
    // checkNotNull makes a null from the module fail at once with a NullPointerException and this
    // message.
    return Preconditions.checkNotNull(GroupsModule.Companion.provideKeywordsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the FindContentDatabase by resolving the Application from its provider and delegating
 * to FindContentCommonModule.provideFindContentDatabase, which opens the Room database.
 */
package com.nordetia.android.findcontent.common.di;

import android.app.Application;

import com.nordetia.android.findcontent.common.repository.db.FindContentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindContentCommonModule_ProvideFindContentDatabaseFactory implements Factory<FindContentDatabase> {
  private final Provider<Application> applicationProvider;

  public FindContentCommonModule_ProvideFindContentDatabaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FindContentDatabase get() {
    // The Application is fetched only at get time, so building this factory opens no database.
    return provideFindContentDatabase(applicationProvider.get());
  }

  public static FindContentCommonModule_ProvideFindContentDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new FindContentCommonModule_ProvideFindContentDatabaseFactory(applicationProvider);
  }

  public static FindContentDatabase provideFindContentDatabase(Application application) {
    // Room's builder is not expected to return null, but the check turns any null into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(FindContentCommonModule.provideFindContentDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the FindContentDatabase to Dagger. It takes the Application from its provider and
 * passes it to the module companion's provideFindContentDatabase, which the DAO factories in this
 * package then depend on. This factory does no caching, so each get goes back to the module
 * method.
 */
package com.nordetia.android.legacy.findcontent.common.di;

import android.app.Application;

import com.nordetia.android.legacy.findcontent.common.repository.db.FindContentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindContentCommonModule_Companion_ProvideFindContentDatabaseFactory implements Factory<FindContentDatabase> {
  private final Provider<Application> applicationProvider;

  public FindContentCommonModule_Companion_ProvideFindContentDatabaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FindContentDatabase get() {
    // The Application is resolved lazily here, not when the factory is created, so create can be
    // called before the Application binding is available.
    return provideFindContentDatabase(applicationProvider.get());
  }

  public static FindContentCommonModule_Companion_ProvideFindContentDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new FindContentCommonModule_Companion_ProvideFindContentDatabaseFactory(applicationProvider);
  }

  public static FindContentDatabase provideFindContentDatabase(Application application) {
    // checkNotNullFromProvides rejects a null database at once, before any DAO tries to use it.
    return Preconditions.checkNotNullFromProvides(FindContentCommonModule.Companion.provideFindContentDatabase(application));
  }
}

/*
 * Supplies the ReviewsMetaDataDao. It resolves a ReviewsDatabase through the injected provider and
 * passes it to ReviewsModule.Companion, which returns the DAO. get() and the static method split
 * this into resolving the database and building the DAO.
 */
package com.nordetia.android.reviews.di;

import com.nordetia.android.reviews.data.source.local.ReviewsDatabase;
import com.nordetia.android.reviews.data.source.local.ReviewsMetaDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewsModule_Companion_ProvideReviewsMetaDataDaoFactory implements Factory<ReviewsMetaDataDao> {
  private final Provider<ReviewsDatabase> dbProvider;

  public ReviewsModule_Companion_ProvideReviewsMetaDataDaoFactory(
      Provider<ReviewsDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ReviewsMetaDataDao get() {
    // The database provider is called on each get(). If it is unscoped, each DAO may come from a
    // different database object.
    return provideReviewsMetaDataDao(dbProvider.get());
  }

  public static ReviewsModule_Companion_ProvideReviewsMetaDataDaoFactory create(
      Provider<ReviewsDatabase> dbProvider) {
    return new ReviewsModule_Companion_ProvideReviewsMetaDataDaoFactory(dbProvider);
  }

  public static ReviewsMetaDataDao provideReviewsMetaDataDao(ReviewsDatabase db) {
    // A null DAO from the module method throws a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(ReviewsModule.Companion.provideReviewsMetaDataDao(db));
  }
}

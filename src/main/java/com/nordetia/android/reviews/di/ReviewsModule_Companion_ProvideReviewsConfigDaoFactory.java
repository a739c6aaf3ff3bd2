/*
 * Supplies the ReviewsConfigDao. It resolves a ReviewsDatabase through the injected provider and
 * asks ReviewsModule.Companion for the DAO from it. get() resolves the database and delegates to
 * the static method, which also rejects a null DAO.
 */
package com.nordetia.android.reviews.di;

import com.nordetia.android.reviews.data.source.local.ReviewsConfigDao;
import com.nordetia.android.reviews.data.source.local.ReviewsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewsModule_Companion_ProvideReviewsConfigDaoFactory implements Factory<ReviewsConfigDao> {
  private final Provider<ReviewsDatabase> dbProvider;

  public ReviewsModule_Companion_ProvideReviewsConfigDaoFactory(
      Provider<ReviewsDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ReviewsConfigDao get() {
    // The database is resolved on every get(). Whether repeated calls reuse one database depends
    // on how that provider is scoped, not on this factory.
    return provideReviewsConfigDao(dbProvider.get());
  }

  public static ReviewsModule_Companion_ProvideReviewsConfigDaoFactory create(
      Provider<ReviewsDatabase> dbProvider) {
    return new ReviewsModule_Companion_ProvideReviewsConfigDaoFactory(dbProvider);
  }

  public static ReviewsConfigDao provideReviewsConfigDao(ReviewsDatabase db) {
    // checkNotNullFromProvides turns a null return into a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(ReviewsModule.Companion.provideReviewsConfigDao(db));
  }
}

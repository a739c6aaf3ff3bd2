/*
 * Produces a ReviewsConfigDao by getting a ReviewsDatabase from dbProvider and passing it to
 * ReviewsModule.provideReviewsConfigDao. The module is fixed at construction, while the database
 * is looked up on each get(). Whether every DAO sees the same database therefore rests on how
 * dbProvider is scoped.
 */
package com.nordetia.android.reviews.di;

import com.nordetia.android.reviews.db.ReviewsDatabase;
import com.nordetia.android.reviews.filter.repository.db.ReviewsConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewsModule_ProvideReviewsConfigDaoFactory implements Factory<ReviewsConfigDao> {
  private final ReviewsModule module;

  /**
   * Held as a Provider, not a value, so the database is obtained only when a DAO is actually
   * requested.
   */
  private final Provider<ReviewsDatabase> dbProvider;

  public ReviewsModule_ProvideReviewsConfigDaoFactory(ReviewsModule module,
      Provider<ReviewsDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ReviewsConfigDao get() {
    return provideReviewsConfigDao(module, dbProvider.get());
  }

  public static ReviewsModule_ProvideReviewsConfigDaoFactory create(ReviewsModule module,
      Provider<ReviewsDatabase> dbProvider) {
    return new ReviewsModule_ProvideReviewsConfigDaoFactory(module, dbProvider);
  }

  public static ReviewsConfigDao provideReviewsConfigDao(ReviewsModule instance,
      ReviewsDatabase reviewsDatabase) {
    // Any null DAO from the module is turned into an exception with this message.
    return Preconditions.checkNotNull(instance.provideReviewsConfigDao(reviewsDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the ReviewsMetaDataDao. get() resolves a ReviewsDatabase from dbProvider and passes it
 * to the static provideReviewsMetaDataDao, which asks ReviewsModule for the DAO and throws on
 * null. It follows the same shape as the config DAO factory, so both DAOs come from whatever
 * database instance dbProvider returns.
 */
package com.nordetia.android.reviews.di;

import com.nordetia.android.reviews.db.ReviewsDatabase;
import com.nordetia.android.reviews.db.ReviewsMetaDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewsModule_ProvideReviewsMetaDataDaoFactory implements Factory<ReviewsMetaDataDao> {
  private final ReviewsModule module;

  /**
   * Looked up lazily on each get(), not when the factory is constructed.
   */
  private final Provider<ReviewsDatabase> dbProvider;

  public ReviewsModule_ProvideReviewsMetaDataDaoFactory(ReviewsModule module,
      Provider<ReviewsDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ReviewsMetaDataDao get() {
    return provideReviewsMetaDataDao(module, dbProvider.get());
  }

  public static ReviewsModule_ProvideReviewsMetaDataDaoFactory create(ReviewsModule module,
      Provider<ReviewsDatabase> dbProvider) {
    return new ReviewsModule_ProvideReviewsMetaDataDaoFactory(module, dbProvider);
  }

  public static ReviewsMetaDataDao provideReviewsMetaDataDao(ReviewsModule instance,
      ReviewsDatabase reviewsDatabase) {
    // A null from the module is rejected with this message.
    return Preconditions.checkNotNull(instance.provideReviewsMetaDataDao(reviewsDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

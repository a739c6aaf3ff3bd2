/*
 * Builds the ReviewsDatabase from the Application: get() fetches the Application from
 * contextProvider and routes it through the static provideReviewsDatabase. That method calls
 * ReviewsModule and refuses null. Both DAO factories in this package take a Provider of
 * ReviewsDatabase, the type this factory yields.
 */
package com.nordetia.android.reviews.di;

import android.app.Application;

import com.nordetia.android.reviews.db.ReviewsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewsModule_ProvideReviewsDatabaseFactory implements Factory<ReviewsDatabase> {
  private final ReviewsModule module;

  /**
   * Source of the Application handed to the module as the database context, read on every get().
   */
  private final Provider<Application> contextProvider;

  public ReviewsModule_ProvideReviewsDatabaseFactory(ReviewsModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewsDatabase get() {
    return provideReviewsDatabase(module, contextProvider.get());
  }

  public static ReviewsModule_ProvideReviewsDatabaseFactory create(ReviewsModule module,
      Provider<Application> contextProvider) {
    return new ReviewsModule_ProvideReviewsDatabaseFactory(module, contextProvider);
  }

  public static ReviewsDatabase provideReviewsDatabase(ReviewsModule instance, Application context) {
    // A module that returns null fails here rather than handing a null database to the DAO
    // factories.
    return Preconditions.checkNotNull(instance.provideReviewsDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the ReviewsDatabase. ReviewsModule.Companion builds it from the Application that the
 * context provider returns. The config and metadata DAO factories take their database from a
 * provider of this type.
 */
package com.nordetia.android.reviews.di;

import android.app.Application;

import com.nordetia.android.reviews.data.source.local.ReviewsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewsModule_Companion_ProvideReviewsDatabaseFactory implements Factory<ReviewsDatabase> {
  private final Provider<Application> contextProvider;

  public ReviewsModule_Companion_ProvideReviewsDatabaseFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewsDatabase get() {
    // This factory does no caching, so each get() calls the module method again. Sharing a single
    // database depends on how the binding is scoped or on what that method does.
    return provideReviewsDatabase(contextProvider.get());
  }

  public static ReviewsModule_Companion_ProvideReviewsDatabaseFactory create(
      Provider<Application> contextProvider) {
    return new ReviewsModule_Companion_ProvideReviewsDatabaseFactory(contextProvider);
  }

  public static ReviewsDatabase provideReviewsDatabase(Application context) {
    // If the module method returns null, a NullPointerException is thrown here and the database is
    // never handed out.
    return Preconditions.checkNotNullFromProvides(ReviewsModule.Companion.provideReviewsDatabase(context));
  }
}

/*
 * Supplies the ReviewsService network interface. It resolves a Retrofit instance through the
 * injected provider and lets ReviewsModule.Companion create the service from it. get() resolves
 * Retrofit, and the static method builds the service and checks it for null.
 */
package com.nordetia.android.reviews.di;

import com.nordetia.android.reviews.data.source.network.ReviewsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReviewsModule_Companion_ProvideReviewsServiceFactory implements Factory<ReviewsService> {
  private final Provider<Retrofit> retrofitProvider;

  public ReviewsModule_Companion_ProvideReviewsServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReviewsService get() {
    // Retrofit is resolved on every get(), and this factory caches nothing. Reuse of one service
    // depends on how the binding is scoped.
    return provideReviewsService(retrofitProvider.get());
  }

  public static ReviewsModule_Companion_ProvideReviewsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReviewsModule_Companion_ProvideReviewsServiceFactory(retrofitProvider);
  }

  public static ReviewsService provideReviewsService(Retrofit retrofit) {
    // checkNotNullFromProvides raises a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ReviewsModule.Companion.provideReviewsService(retrofit));
  }
}

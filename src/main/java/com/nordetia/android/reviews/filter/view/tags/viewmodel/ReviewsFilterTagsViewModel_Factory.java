/*
 * Creates ReviewsFilterTagsViewModel instances for Dagger, each built from a
 * ReviewsConfigRepository that is taken from the stored provider at get time.
 */
package com.nordetia.android.reviews.filter.view.tags.viewmodel;

import com.nordetia.android.reviews.filter.repository.ReviewsConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsFilterTagsViewModel_Factory implements Factory<ReviewsFilterTagsViewModel> {
    private final Provider<ReviewsConfigRepository> repositoryProvider;

    public ReviewsFilterTagsViewModel_Factory(Provider<ReviewsConfigRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ReviewsFilterTagsViewModel get() {
        // A new view model is built on every get. Whether the repository is shared between view
        // models depends on how its provider is scoped.
        return newInstance(repositoryProvider.get());
    }

    public static ReviewsFilterTagsViewModel_Factory create(Provider<ReviewsConfigRepository> repositoryProvider) {
        return new ReviewsFilterTagsViewModel_Factory(repositoryProvider);
    }

    public static ReviewsFilterTagsViewModel newInstance(ReviewsConfigRepository repository) {
        return new ReviewsFilterTagsViewModel(repository);
    }
}

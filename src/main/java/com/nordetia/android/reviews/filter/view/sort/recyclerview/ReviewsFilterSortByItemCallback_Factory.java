/*
 * Supplies ReviewsFilterSortByItemCallback objects, which need no dependencies; get and
 * newInstance build a new callback on each call.
 */
package com.nordetia.android.reviews.filter.view.sort.recyclerview;

import dagger.internal.Factory;

public final class ReviewsFilterSortByItemCallback_Factory implements Factory<ReviewsFilterSortByItemCallback> {
    @Override
    public ReviewsFilterSortByItemCallback get() {
        return newInstance();
    }

    public static ReviewsFilterSortByItemCallback_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ReviewsFilterSortByItemCallback newInstance() {
        return new ReviewsFilterSortByItemCallback();
    }

    /**
     * Lazy holder: the JVM creates INSTANCE once, when create first reads it during class
     * initialization.
     */
    private static final class InstanceHolder {
        private static final ReviewsFilterSortByItemCallback_Factory INSTANCE = new ReviewsFilterSortByItemCallback_Factory();
    }
}

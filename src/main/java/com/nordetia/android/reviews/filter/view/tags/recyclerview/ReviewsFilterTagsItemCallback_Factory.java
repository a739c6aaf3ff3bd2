/*
 * Supplies ReviewsFilterTagsItemCallback objects, which need no dependencies; get and newInstance
 * build a new callback on each call.
 */
package com.nordetia.android.reviews.filter.view.tags.recyclerview;

import dagger.internal.Factory;

public final class ReviewsFilterTagsItemCallback_Factory implements Factory<ReviewsFilterTagsItemCallback> {
    @Override
    public ReviewsFilterTagsItemCallback get() {
        return newInstance();
    }

    public static ReviewsFilterTagsItemCallback_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ReviewsFilterTagsItemCallback newInstance() {
        return new ReviewsFilterTagsItemCallback();
    }

    /**
     * Lazy holder: the JVM creates INSTANCE once, when create first reads it during class
     * initialization.
     */
    private static final class InstanceHolder {
        private static final ReviewsFilterTagsItemCallback_Factory INSTANCE = new ReviewsFilterTagsItemCallback_Factory();
    }
}

/*
 * Produces dependency-free SubCategoryItemCallback objects through one shared stateless factory,
 * while get and newInstance build a new callback on every call.
 */
package com.nordetia.android.findcontent.list.view.recyclerview.subcategories;

import dagger.internal.Factory;

public final class SubCategoryItemCallback_Factory implements Factory<SubCategoryItemCallback> {
    @Override
    public SubCategoryItemCallback get() {
        return newInstance();
    }

    public static SubCategoryItemCallback_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SubCategoryItemCallback newInstance() {
        return new SubCategoryItemCallback();
    }

    /**
     * The JVM initialises this holder class only on the first create call, which gives a lazily
     * built, thread-safe single instance without explicit locking.
     */
    private static final class InstanceHolder {
        private static final SubCategoryItemCallback_Factory INSTANCE = new SubCategoryItemCallback_Factory();
    }
}

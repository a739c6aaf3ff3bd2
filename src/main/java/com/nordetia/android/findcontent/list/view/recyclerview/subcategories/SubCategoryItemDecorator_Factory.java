/*
 * Builds SubCategoryItemDecorator objects for Dagger from a Context provider. get queries the
 * provider on every call and hands the result through newInstance to the decorator constructor.
 */
package com.nordetia.android.findcontent.list.view.recyclerview.subcategories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubCategoryItemDecorator_Factory implements Factory<SubCategoryItemDecorator> {
    private final Provider<Context> contextProvider;

    public SubCategoryItemDecorator_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Each call returns a distinct decorator, even when the provider returns the same Context
     * every time.
     */
    @Override
    public SubCategoryItemDecorator get() {
        return newInstance(contextProvider.get());
    }

    public static SubCategoryItemDecorator_Factory create(Provider<Context> contextProvider) {
        return new SubCategoryItemDecorator_Factory(contextProvider);
    }

    public static SubCategoryItemDecorator newInstance(Context context) {
        return new SubCategoryItemDecorator(context);
    }
}

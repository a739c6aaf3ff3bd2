/*
 * Produces SubCategoryItemDecorator objects for Dagger by taking a Context from the stored
 * provider and passing it to the decorator constructor.
 */
package com.nordetia.android.legacy.findcontent.list.view.recyclerview.subcategories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubCategoryItemDecorator_Factory implements Factory<SubCategoryItemDecorator> {
  private final Provider<Context> contextProvider;

  public SubCategoryItemDecorator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SubCategoryItemDecorator get() {
    // A Context is fetched on each get, so each decorator is built with whatever Context the
    // provider yields at that moment.
    return newInstance(contextProvider.get());
  }

  public static SubCategoryItemDecorator_Factory create(Provider<Context> contextProvider) {
    return new SubCategoryItemDecorator_Factory(contextProvider);
  }

  public static SubCategoryItemDecorator newInstance(Context context) {
    return new SubCategoryItemDecorator(context);
  }
}

/*
 * Hands Dagger new SubCategoryItemCallback objects. With no dependencies to hold, one lazily
 * created shared factory serves all requests, while each get call still returns a newly
 * constructed callback.
 */
package com.nordetia.android.legacy.findcontent.list.view.recyclerview.subcategories;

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

  private static final class InstanceHolder {
    private static final SubCategoryItemCallback_Factory INSTANCE = new SubCategoryItemCallback_Factory();
  }
}

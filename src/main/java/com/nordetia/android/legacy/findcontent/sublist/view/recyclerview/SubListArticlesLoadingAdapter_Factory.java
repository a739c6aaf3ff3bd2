package com.nordetia.android.legacy.findcontent.sublist.view.recyclerview;

import dagger.internal.Factory;

/**
 * Creates SubListArticlesLoadingAdapter objects, which need no dependencies. create returns one
 * shared factory held in InstanceHolder, built on first access through class initialization, while
 * get builds a new adapter on every call.
 */
public final class SubListArticlesLoadingAdapter_Factory implements Factory<SubListArticlesLoadingAdapter> {
  @Override
  public SubListArticlesLoadingAdapter get() {
    return newInstance();
  }

  public static SubListArticlesLoadingAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubListArticlesLoadingAdapter newInstance() {
    return new SubListArticlesLoadingAdapter();
  }

  private static final class InstanceHolder {
    private static final SubListArticlesLoadingAdapter_Factory INSTANCE = new SubListArticlesLoadingAdapter_Factory();
  }
}

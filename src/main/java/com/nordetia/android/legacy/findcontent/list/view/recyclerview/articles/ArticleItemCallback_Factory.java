/*
 * Hands Dagger new ArticleItemCallback objects. The callback takes no dependencies, so one shared
 * factory is enough, and each get call constructs a fresh callback.
 */
package com.nordetia.android.legacy.findcontent.list.view.recyclerview.articles;

import dagger.internal.Factory;

public final class ArticleItemCallback_Factory implements Factory<ArticleItemCallback> {
  @Override
  public ArticleItemCallback get() {
    return newInstance();
  }

  public static ArticleItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleItemCallback newInstance() {
    return new ArticleItemCallback();
  }

  private static final class InstanceHolder {
    /**
     * Created the first time create touches this holder class.
     */
    private static final ArticleItemCallback_Factory INSTANCE = new ArticleItemCallback_Factory();
  }
}

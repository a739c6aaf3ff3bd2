/*
 * Produces ArticleItemCallback objects, which need no dependencies. One stateless factory instance
 * is shared by every create call, while get still builds a fresh callback each time.
 */
package com.nordetia.android.findcontent.list.view.recyclerview.articles;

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
        private static final ArticleItemCallback_Factory INSTANCE = new ArticleItemCallback_Factory();
    }
}

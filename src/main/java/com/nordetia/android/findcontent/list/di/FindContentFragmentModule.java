/*
 * Supplies a Dagger binding for the AsyncDifferConfig that compares ArticleDTO list items.
 */
package com.nordetia.android.findcontent.list.di;

import androidx.recyclerview.widget.AsyncDifferConfig;

import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO;
import com.nordetia.android.findcontent.list.view.recyclerview.articles.ArticleItemCallback;

import dagger.Provides;

@dagger.Module
public abstract class FindContentFragmentModule {

    @Provides
    static AsyncDifferConfig<ArticleDTO> provideDifferConfig(ArticleItemCallback callback) {
        // No executor is set, so the builder uses its default background executor for diffing, and
        // the callback decides item and content equality.
        return new AsyncDifferConfig.Builder<ArticleDTO>(callback).build();
    }

}

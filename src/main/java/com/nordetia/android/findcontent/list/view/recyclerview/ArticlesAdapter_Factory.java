/*
 * Builds ArticlesAdapter instances for Dagger from eight providers, one per constructor argument
 * of the adapter. The factory is made once through create or the constructor and only holds the
 * providers. Each later call to get pulls one value from every provider and hands them to
 * newInstance, which calls the ArticlesAdapter constructor. Dependencies are therefore resolved at
 * get time, not when the factory is built.
 */
package com.nordetia.android.findcontent.list.view.recyclerview;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.AsyncDifferConfig;

import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO;
import com.nordetia.android.findcontent.list.view.recyclerview.subcategories.SubCategoriesAdapter;
import com.nordetia.android.findcontent.list.view.recyclerview.subcategories.SubCategoryItemDecorator;
import com.nordetia.android.util.DateTimeUtils;
import com.nordetia.android.util.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlesAdapter_Factory implements Factory<ArticlesAdapter> {
    /**
     * Supplies the AsyncDifferConfig typed to ArticleDTO, which fixes the list item type the
     * adapter receives for diffing.
     */
    private final Provider<AsyncDifferConfig<ArticleDTO>> diffConfigProvider;

    private final Provider<Context> contextProvider;

    private final Provider<DateTimeUtils> dateTimeUtilsProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<LayoutInflater> inflatorProvider;

    private final Provider<TextFormatter> textFormatterProvider;

    private final Provider<SubCategoriesAdapter> subCategoriesAdapterProvider;

    private final Provider<SubCategoryItemDecorator> subCategoryItemDecoratorProvider;

    /**
     * Only stores the providers and invokes none of them, so a dependency that is not yet
     * available cannot make construction fail.
     */
    public ArticlesAdapter_Factory(
            Provider<AsyncDifferConfig<ArticleDTO>> diffConfigProvider,
            Provider<Context> contextProvider,
            Provider<DateTimeUtils> dateTimeUtilsProvider,
            Provider<Resources> resourcesProvider,
            Provider<LayoutInflater> inflatorProvider,
            Provider<TextFormatter> textFormatterProvider,
            Provider<SubCategoriesAdapter> subCategoriesAdapterProvider,
            Provider<SubCategoryItemDecorator> subCategoryItemDecoratorProvider) {
        this.diffConfigProvider = diffConfigProvider;
        this.contextProvider = contextProvider;
        this.dateTimeUtilsProvider = dateTimeUtilsProvider;
        this.resourcesProvider = resourcesProvider;
        this.inflatorProvider = inflatorProvider;
        this.textFormatterProvider = textFormatterProvider;
        this.subCategoriesAdapterProvider = subCategoriesAdapterProvider;
        this.subCategoryItemDecoratorProvider = subCategoryItemDecoratorProvider;
    }

    /**
     * Every call builds a new ArticlesAdapter. Whether the eight dependencies are new or shared
     * between calls depends only on how each provider is scoped.
     */
    @Override
    public ArticlesAdapter get() {
        return newInstance(diffConfigProvider.get(), contextProvider.get(), dateTimeUtilsProvider.get(), resourcesProvider.get(), inflatorProvider.get(), textFormatterProvider.get(), subCategoriesAdapterProvider.get(), subCategoryItemDecoratorProvider.get());
    }

    /**
     * Static equivalent of the constructor; it returns a new factory on each call rather than a
     * shared one.
     */
    public static ArticlesAdapter_Factory create(
            Provider<AsyncDifferConfig<ArticleDTO>> diffConfigProvider,
            Provider<Context> contextProvider,
            Provider<DateTimeUtils> dateTimeUtilsProvider,
            Provider<Resources> resourcesProvider,
            Provider<LayoutInflater> inflatorProvider,
            Provider<TextFormatter> textFormatterProvider,
            Provider<SubCategoriesAdapter> subCategoriesAdapterProvider,
            Provider<SubCategoryItemDecorator> subCategoryItemDecoratorProvider) {
        return new ArticlesAdapter_Factory(diffConfigProvider, contextProvider, dateTimeUtilsProvider, resourcesProvider, inflatorProvider, textFormatterProvider, subCategoriesAdapterProvider, subCategoryItemDecoratorProvider);
    }

    /**
     * Builds the adapter directly from values that are already resolved, with no providers
     * involved. Callers that already hold the dependencies can skip the factory; the argument
     * order mirrors the ArticlesAdapter constructor.
     */
    public static ArticlesAdapter newInstance(AsyncDifferConfig<ArticleDTO> diffConfig,
            Context context, DateTimeUtils dateTimeUtils, Resources resources,
            LayoutInflater inflator, TextFormatter textFormatter,
            SubCategoriesAdapter subCategoriesAdapter,
            SubCategoryItemDecorator subCategoryItemDecorator) {
        return new ArticlesAdapter(diffConfig, context, dateTimeUtils, resources, inflator, textFormatter, subCategoriesAdapter, subCategoryItemDecorator);
    }
}

/*
 * Wraps the module's provideAdapter method as a Dagger Factory of ConcatAdapter. The factory holds
 * providers for the articles adapter and the loading adapter. get resolves both and passes them to
 * the static provideAdapter here, which forwards them in the same order to
 * FindContentSubListActivityModule.provideAdapter and checks the result. This class does no
 * caching, so each get call builds a new ConcatAdapter.
 */
package com.nordetia.android.findcontent.sublist.di;

import androidx.recyclerview.widget.ConcatAdapter;

import com.nordetia.android.findcontent.sublist.view.recyclerview.SubListArticlesAdapter;
import com.nordetia.android.findcontent.sublist.view.recyclerview.SubListArticlesLoadingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindContentSubListActivityModule_ProvideAdapterFactory implements Factory<ConcatAdapter> {
    private final Provider<SubListArticlesAdapter> articlesAdapterProvider;

    private final Provider<SubListArticlesLoadingAdapter> loadingAdapterProvider;

    public FindContentSubListActivityModule_ProvideAdapterFactory(
            Provider<SubListArticlesAdapter> articlesAdapterProvider,
            Provider<SubListArticlesLoadingAdapter> loadingAdapterProvider) {
        this.articlesAdapterProvider = articlesAdapterProvider;
        this.loadingAdapterProvider = loadingAdapterProvider;
    }

    @Override
    public ConcatAdapter get() {
        return provideAdapter(articlesAdapterProvider.get(), loadingAdapterProvider.get());
    }

    public static FindContentSubListActivityModule_ProvideAdapterFactory create(
            Provider<SubListArticlesAdapter> articlesAdapterProvider,
            Provider<SubListArticlesLoadingAdapter> loadingAdapterProvider) {
        return new FindContentSubListActivityModule_ProvideAdapterFactory(articlesAdapterProvider, loadingAdapterProvider);
    }

    /**
     * If the module method returns null, checkNotNull throws a NullPointerException with the given
     * message, so null never reaches the caller of a provision method that is not marked Nullable.
     */
    public static ConcatAdapter provideAdapter(SubListArticlesAdapter articlesAdapter,
            SubListArticlesLoadingAdapter loadingAdapter) {
        return Preconditions.checkNotNull(FindContentSubListActivityModule.provideAdapter(articlesAdapter, loadingAdapter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

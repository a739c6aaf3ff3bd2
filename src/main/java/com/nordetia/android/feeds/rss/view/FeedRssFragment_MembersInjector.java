/*
 * Fills a FeedRssFragment's injected fields from Dagger providers. The constructor stores one
 * Provider per dependency. injectMembers asks each provider for a value and writes it into the
 * fragment. The three dependencies shared with other fragments (Android injector, activity,
 * view-model factory) are set through InjectableFragment_MembersInjector, and the five RSS-list
 * dependencies are set through this class's static inject methods. Those static setters assign the
 * fields directly, so they can also be used alone, for example to set one field in a test.
 */
package com.nordetia.android.feeds.rss.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.common.itemdecorator.MessageStreamFooterItemDecorator;
import com.nordetia.android.feeds.view.rss.FeedRssAdapter;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.views.SimpleDividerItemDecoration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeedRssFragment_MembersInjector implements MembersInjector<FeedRssFragment> {
    /**
     * Each provider is read only inside injectMembers, so any scoping or reuse of instances is
     * decided by the provider, not here.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<Activity> activityContextProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<FeedRssAdapter> rssMessageAdapterProvider;

    private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

    private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

    private final Provider<SimpleDividerItemDecoration> itemDividerDecorationProvider;

    private final Provider<MessageStreamFooterItemDecorator> footerItemDecoratorProvider;

    /**
     * Parameter order fixes which provider feeds which field, and create passes them in the same
     * order.
     */
    public FeedRssFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Activity> activityContextProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<FeedRssAdapter> rssMessageAdapterProvider,
            Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
            Provider<LinearLayoutManager> linearLayoutManagerProvider,
            Provider<SimpleDividerItemDecoration> itemDividerDecorationProvider,
            Provider<MessageStreamFooterItemDecorator> footerItemDecoratorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.activityContextProvider = activityContextProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.rssMessageAdapterProvider = rssMessageAdapterProvider;
        this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
        this.linearLayoutManagerProvider = linearLayoutManagerProvider;
        this.itemDividerDecorationProvider = itemDividerDecorationProvider;
        this.footerItemDecoratorProvider = footerItemDecoratorProvider;
    }

    /**
     * This static entry point builds an injector from the same eight providers without callers
     * naming the constructor.
     */
    public static MembersInjector<FeedRssFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Activity> activityContextProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<FeedRssAdapter> rssMessageAdapterProvider,
            Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
            Provider<LinearLayoutManager> linearLayoutManagerProvider,
            Provider<SimpleDividerItemDecoration> itemDividerDecorationProvider,
            Provider<MessageStreamFooterItemDecorator> footerItemDecoratorProvider) {
        return new FeedRssFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, rssMessageAdapterProvider, imageLoaderFactoryProvider, linearLayoutManagerProvider, itemDividerDecorationProvider, footerItemDecoratorProvider);
    }

    @Override
    public void injectMembers(FeedRssFragment instance) {
        // The base-class fields are filled first and the fragment's own five fields after them.
        // Once this method returns, every injected field on the instance has been assigned.
        InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
        InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // Each call asks the provider again, so the adapter, layout manager and decorations come
        // from whatever their providers return at injection time.
        injectRssMessageAdapter(instance, rssMessageAdapterProvider.get());
        injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
        injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
        injectItemDividerDecoration(instance, itemDividerDecorationProvider.get());
        injectFooterItemDecorator(instance, footerItemDecoratorProvider.get());
    }

    /**
     * This writes the field directly rather than through a setter, so
     * FeedRssFragment.rssMessageAdapter must not be private and must be visible from this package.
     */
    public static void injectRssMessageAdapter(FeedRssFragment instance,
                                               FeedRssAdapter rssMessageAdapter) {
        instance.rssMessageAdapter = rssMessageAdapter;
    }

    public static void injectImageLoaderFactory(FeedRssFragment instance,
                                                ImageLoaderFactory imageLoaderFactory) {
        instance.imageLoaderFactory = imageLoaderFactory;
    }

    /**
     * The layout manager is handed over as a ready instance. The fragment receives it already
     * built and does not create its own in the code shown.
     */
    public static void injectLinearLayoutManager(FeedRssFragment instance,
                                                 LinearLayoutManager linearLayoutManager) {
        instance.linearLayoutManager = linearLayoutManager;
    }

    public static void injectItemDividerDecoration(FeedRssFragment instance,
                                                   SimpleDividerItemDecoration itemDividerDecoration) {
        instance.itemDividerDecoration = itemDividerDecoration;
    }

    /**
     * This is the last assignment injectMembers makes, after the divider decoration.
     */
    public static void injectFooterItemDecorator(FeedRssFragment instance,
                                                 MessageStreamFooterItemDecorator footerItemDecorator) {
        instance.footerItemDecorator = footerItemDecorator;
    }
}

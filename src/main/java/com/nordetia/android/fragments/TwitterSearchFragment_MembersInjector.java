/*
 * Fills the injected fields of a TwitterSearchFragment from seven Dagger providers, two of which
 * supply a ViewModelFactory. injectMembers first sets the inherited fields through
 * InjectableFragment_MembersInjector, passing the third provider's factory. It then sets the
 * fragment's own fields: the host SearchActivity, a view model factory from the fifth provider,
 * the auth repository and the image loader factory. Every call to injectMembers calls get() once
 * on each provider.
 */
package com.nordetia.android.fragments;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.search.SearchActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TwitterSearchFragment_MembersInjector implements MembersInjector<TwitterSearchFragment> {
    private final Provider<Activity> activityContextProvider;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AuthRepository> authRepositoryProvider;
    private final Provider<SearchActivity> hostActivityProvider;
    private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;
    /**
     * Second factory provider, used only by this class's own injectViewModelFactory. The inherited
     * injector receives the one in viewModelFactoryProvider.
     */
    private final Provider<ViewModelFactory> secondViewModelFactoryProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Providers are matched by position. The third and fifth parameters share a type, so swapping
     * them at a call site compiles but changes which factory each setter receives.
     */
    public TwitterSearchFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<Activity> provider2, Provider<ViewModelFactory> provider3, Provider<SearchActivity> provider4, Provider<ViewModelFactory> provider5, Provider<AuthRepository> provider6, Provider<ImageLoaderFactory> provider7) {
        this.androidInjectorProvider = provider;
        this.activityContextProvider = provider2;
        this.viewModelFactoryProvider = provider3;
        this.hostActivityProvider = provider4;
        this.secondViewModelFactoryProvider = provider5;
        this.authRepositoryProvider = provider6;
        this.imageLoaderFactoryProvider = provider7;
    }

    /**
     * Static factory that passes its arguments to the constructor in the same order.
     */
    public static MembersInjector<TwitterSearchFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<Activity> provider2, Provider<ViewModelFactory> provider3, Provider<SearchActivity> provider4, Provider<ViewModelFactory> provider5, Provider<AuthRepository> provider6, Provider<ImageLoaderFactory> provider7) {
        return new TwitterSearchFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public void injectMembers(TwitterSearchFragment twitterSearchFragment) {
        InjectableFragment_MembersInjector.injectAndroidInjector(twitterSearchFragment, this.androidInjectorProvider.get());
        InjectableFragment_MembersInjector.injectActivityContext(twitterSearchFragment, this.activityContextProvider.get());
        InjectableFragment_MembersInjector.injectViewModelFactory(twitterSearchFragment, this.viewModelFactoryProvider.get());
        injectHostActivity(twitterSearchFragment, this.hostActivityProvider.get());
        // Runs after the inherited injection, so the fifth provider's factory is the last value
        // written to the field this setter targets.
        injectViewModelFactory(twitterSearchFragment, this.secondViewModelFactoryProvider.get());
        injectAuthRepository(twitterSearchFragment, this.authRepositoryProvider.get());
        injectImageLoaderFactory(twitterSearchFragment, this.imageLoaderFactoryProvider.get());
    }

    /**
     * Static setters write the fragment's package-visible fields directly. They can be called on
     * their own, without an injector instance.
     */
    public static void injectHostActivity(TwitterSearchFragment twitterSearchFragment, SearchActivity searchActivity) {
        twitterSearchFragment.hostActivity = searchActivity;
    }

    public static void injectViewModelFactory(TwitterSearchFragment twitterSearchFragment, ViewModelFactory viewModelFactory) {
        twitterSearchFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectAuthRepository(TwitterSearchFragment twitterSearchFragment, AuthRepository authRepository) {
        twitterSearchFragment.authRepository = authRepository;
    }

    public static void injectImageLoaderFactory(TwitterSearchFragment twitterSearchFragment, ImageLoaderFactory imageLoaderFactory) {
        twitterSearchFragment.imageLoaderFactory = imageLoaderFactory;
    }
}

/*
 * Fills the injected fields of a ReviewsFilterTagsFragment for Dagger. The six providers given to
 * create or to the constructor are stored, and injectMembers asks each of them for one value in
 * turn. The activity context and view model factory go through the shared bottom sheet fragment
 * injector into inherited fields. The tag adapter, linear layout manager, item decorator and
 * overflow string ArrayAdapter are then written straight to the fragment's own fields by the
 * static inject methods, and a caller can also use those methods to set a single field.
 */
package com.nordetia.android.reviews.filter.view.tags;

import android.app.Activity;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.reviews.filter.view.tags.recyclerview.ReviewsFilterTagsAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsFilterTagsFragment_MembersInjector implements MembersInjector<ReviewsFilterTagsFragment> {
    private final Provider<Activity> activityContextProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    private final Provider<ReviewsFilterTagsAdapter> tagAdapterProvider;
    private final Provider<LinearLayoutManager> linearLayoutManagerProvider;
    private final Provider<ListMenuItemDecorator> itemDecoratorProvider;
    private final Provider<ArrayAdapter<String>> overflowArrayAdapterProvider;

    public ReviewsFilterTagsFragment_MembersInjector(Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ReviewsFilterTagsAdapter> tagAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<ListMenuItemDecorator> itemDecoratorProvider, Provider<ArrayAdapter<String>> overflowArrayAdapterProvider) {
        this.activityContextProvider = activityContextProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.tagAdapterProvider = tagAdapterProvider;
        this.linearLayoutManagerProvider = linearLayoutManagerProvider;
        this.itemDecoratorProvider = itemDecoratorProvider;
        this.overflowArrayAdapterProvider = overflowArrayAdapterProvider;
    }

    public static MembersInjector<ReviewsFilterTagsFragment> create(Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ReviewsFilterTagsAdapter> tagAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<ListMenuItemDecorator> itemDecoratorProvider, Provider<ArrayAdapter<String>> overflowArrayAdapterProvider) {
        return new ReviewsFilterTagsFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, tagAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider, overflowArrayAdapterProvider);
    }

    @Override
    public void injectMembers(ReviewsFilterTagsFragment instance) {
        // The two inherited fields are set through the base class injector rather than assigned
        // here. No null check is made, so whatever a provider returns is stored.
        InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
        InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // Each call below reads its provider once at injection time, so the fragment keeps that
        // one instance and not the provider.
        injectTagAdapter(instance, tagAdapterProvider.get());
        injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
        injectItemDecorator(instance, itemDecoratorProvider.get());
        injectOverflowArrayAdapter(instance, overflowArrayAdapterProvider.get());
    }

    public static void injectTagAdapter(ReviewsFilterTagsFragment instance, ReviewsFilterTagsAdapter tagAdapter) {
        // This is a direct field write, so tagAdapter and the other targets must be visible from
        // this package and cannot be private in ReviewsFilterTagsFragment.
        instance.tagAdapter = tagAdapter;
    }

    public static void injectLinearLayoutManager(ReviewsFilterTagsFragment instance, LinearLayoutManager linearLayoutManager) {
        instance.linearLayoutManager = linearLayoutManager;
    }

    public static void injectItemDecorator(ReviewsFilterTagsFragment instance, ListMenuItemDecorator itemDecorator) {
        instance.itemDecorator = itemDecorator;
    }

    public static void injectOverflowArrayAdapter(ReviewsFilterTagsFragment instance, ArrayAdapter<String> overflowArrayAdapter) {
        // Any ArrayAdapter<String> the provider supplies is stored unchanged, and its item type is
        // fixed to String by the field.
        instance.overflowArrayAdapter = overflowArrayAdapter;
    }
}

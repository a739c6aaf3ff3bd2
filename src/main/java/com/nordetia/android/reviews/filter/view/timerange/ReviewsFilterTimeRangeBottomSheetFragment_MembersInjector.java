/*
 * Fills the injected fields of a ReviewsFilterTimeRangeBottomSheetFragment for Dagger. The seven
 * providers passed to create or to the constructor are stored, and injectMembers asks each of them
 * for one value in turn. The activity context and view model factory are set on inherited fields
 * through the bottom sheet base injector. The host MainActivity, linear layout manager, time range
 * adapter, item decorator and date picker factory are then written straight into the fragment's
 * own fields, and the static inject methods let a caller set any one of them on its own.
 */
package com.nordetia.android.reviews.filter.view.timerange;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.common.time.DatePickerFactory;
import com.nordetia.android.main2.view.MainActivity;
import com.nordetia.android.reviews.filter.view.timerange.recyclerview.ReviewsFilterTimeRangeAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsFilterTimeRangeBottomSheetFragment_MembersInjector implements MembersInjector<ReviewsFilterTimeRangeBottomSheetFragment> {
    private final Provider<Activity> activityContextProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    /**
     * The host context is typed as MainActivity, so the fragment can reach MainActivity members.
     * It is held apart from the plain Activity context that is set on the base class.
     */
    private final Provider<MainActivity> hostContextProvider;
    private final Provider<LinearLayoutManager> linearLayoutManagerProvider;
    private final Provider<ReviewsFilterTimeRangeAdapter> timeRangeAdapterProvider;
    private final Provider<ListMenuItemDecorator> itemDecoratorProvider;
    /**
     * The time range fragment injector has no date picker factory, so only this bottom sheet
     * variant receives one.
     */
    private final Provider<DatePickerFactory> datePickerFactoryProvider;

    public ReviewsFilterTimeRangeBottomSheetFragment_MembersInjector(Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<MainActivity> hostContextProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<ReviewsFilterTimeRangeAdapter> timeRangeAdapterProvider, Provider<ListMenuItemDecorator> itemDecoratorProvider, Provider<DatePickerFactory> datePickerFactoryProvider) {
        this.activityContextProvider = activityContextProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.hostContextProvider = hostContextProvider;
        this.linearLayoutManagerProvider = linearLayoutManagerProvider;
        this.timeRangeAdapterProvider = timeRangeAdapterProvider;
        this.itemDecoratorProvider = itemDecoratorProvider;
        this.datePickerFactoryProvider = datePickerFactoryProvider;
    }

    public static MembersInjector<ReviewsFilterTimeRangeBottomSheetFragment> create(Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<MainActivity> hostContextProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<ReviewsFilterTimeRangeAdapter> timeRangeAdapterProvider, Provider<ListMenuItemDecorator> itemDecoratorProvider, Provider<DatePickerFactory> datePickerFactoryProvider) {
        return new ReviewsFilterTimeRangeBottomSheetFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, hostContextProvider, linearLayoutManagerProvider, timeRangeAdapterProvider, itemDecoratorProvider, datePickerFactoryProvider);
    }

    @Override
    public void injectMembers(ReviewsFilterTimeRangeBottomSheetFragment instance) {
        // Base class fields are set first, through the shared bottom sheet injector. Every value
        // is stored as the provider returns it, with no null check.
        InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
        InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectHostContext(instance, hostContextProvider.get());
        // Each remaining provider is read once here, so the fragment keeps the single instance it
        // got. The time range fragment injector differs: it stores the layout manager provider
        // itself.
        injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
        injectTimeRangeAdapter(instance, timeRangeAdapterProvider.get());
        injectItemDecorator(instance, itemDecoratorProvider.get());
        injectDatePickerFactory(instance, datePickerFactoryProvider.get());
    }

    public static void injectHostContext(ReviewsFilterTimeRangeBottomSheetFragment instance, MainActivity hostContext) {
        // Direct field writes like this one need hostContext and the other targets to be
        // non-private members visible in this package.
        instance.hostContext = hostContext;
    }

    public static void injectLinearLayoutManager(ReviewsFilterTimeRangeBottomSheetFragment instance, LinearLayoutManager linearLayoutManager) {
        instance.linearLayoutManager = linearLayoutManager;
    }

    public static void injectTimeRangeAdapter(ReviewsFilterTimeRangeBottomSheetFragment instance, ReviewsFilterTimeRangeAdapter timeRangeAdapter) {
        instance.timeRangeAdapter = timeRangeAdapter;
    }

    public static void injectItemDecorator(ReviewsFilterTimeRangeBottomSheetFragment instance, ListMenuItemDecorator itemDecorator) {
        instance.itemDecorator = itemDecorator;
    }

    public static void injectDatePickerFactory(ReviewsFilterTimeRangeBottomSheetFragment instance, DatePickerFactory datePickerFactory) {
        instance.datePickerFactory = datePickerFactory;
    }
}

/*
 * Fills the injected fields of a ReviewsFilterTimeRangeFragment for Dagger. injectMembers first
 * sets three inherited fields through the plain fragment base injector: the Android injector, the
 * activity context and the view model factory. It then writes the host MainActivity, the time
 * range adapter and the item decorator to the fragment's own fields. The linear layout manager is
 * handled differently: the fragment receives the provider itself rather than one value, and may
 * call get on it any number of times after injection.
 */
package com.nordetia.android.reviews.filter.view.timerange;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.main2.view.MainActivity;
import com.nordetia.android.reviews.filter.view.timerange.recyclerview.ReviewsFilterTimeRangeAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReviewsFilterTimeRangeFragment_MembersInjector implements MembersInjector<ReviewsFilterTimeRangeFragment> {
    /**
     * Among the injectors shown, only this one sets a DispatchingAndroidInjector; the bottom sheet
     * injectors set no such field.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<Activity> activityContextProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    private final Provider<MainActivity> hostContextProvider;
    private final Provider<LinearLayoutManager> linearLayoutManagerProvider;
    private final Provider<ReviewsFilterTimeRangeAdapter> timeRangeAdapterProvider;
    private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

    public ReviewsFilterTimeRangeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<MainActivity> hostContextProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<ReviewsFilterTimeRangeAdapter> timeRangeAdapterProvider, Provider<ListMenuItemDecorator> itemDecoratorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.activityContextProvider = activityContextProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.hostContextProvider = hostContextProvider;
        this.linearLayoutManagerProvider = linearLayoutManagerProvider;
        this.timeRangeAdapterProvider = timeRangeAdapterProvider;
        this.itemDecoratorProvider = itemDecoratorProvider;
    }

    public static MembersInjector<ReviewsFilterTimeRangeFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<MainActivity> hostContextProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider, Provider<ReviewsFilterTimeRangeAdapter> timeRangeAdapterProvider, Provider<ListMenuItemDecorator> itemDecoratorProvider) {
        return new ReviewsFilterTimeRangeFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider, linearLayoutManagerProvider, timeRangeAdapterProvider, itemDecoratorProvider);
    }

    @Override
    public void injectMembers(ReviewsFilterTimeRangeFragment instance) {
        // The base fields go first and are filled by InjectableFragment_MembersInjector, not by
        // the bottom sheet base injector used elsewhere.
        InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
        InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectHostContext(instance, hostContextProvider.get());
        // This stores the provider, not a value, so each get the fragment makes returns whatever
        // the binding yields, and that is a new LinearLayoutManager only if the binding is
        // unscoped. A RecyclerView layout manager can be attached to only one RecyclerView at a
        // time, so reusing one instance must respect that.
        injectLinearLayoutManagerProvider(instance, linearLayoutManagerProvider);
        injectTimeRangeAdapter(instance, timeRangeAdapterProvider.get());
        injectItemDecorator(instance, itemDecoratorProvider.get());
    }

    public static void injectHostContext(ReviewsFilterTimeRangeFragment instance, MainActivity hostContext) {
        instance.hostContext = hostContext;
    }

    public static void injectLinearLayoutManagerProvider(ReviewsFilterTimeRangeFragment instance, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        // Callers must pass a Provider here, not a LinearLayoutManager, because the field type is
        // Provider<LinearLayoutManager>.
        instance.linearLayoutManagerProvider = linearLayoutManagerProvider;
    }

    public static void injectTimeRangeAdapter(ReviewsFilterTimeRangeFragment instance, ReviewsFilterTimeRangeAdapter timeRangeAdapter) {
        instance.timeRangeAdapter = timeRangeAdapter;
    }

    public static void injectItemDecorator(ReviewsFilterTimeRangeFragment instance, ListMenuItemDecorator itemDecorator) {
        instance.itemDecorator = itemDecorator;
    }
}

/*
 * Fills an existing InjectableFragment's three injectable fields: androidInjector, activityContext
 * and viewModelFactory. injectMembers obtains one value from each provider and passes it to the
 * matching static inject method, which writes the field directly. The static methods can also be
 * called alone to set one field with a ready value. The direct writes need the fields to be
 * visible from this package.
 */
package com.nordetia.android.common.di;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InjectableFragment_MembersInjector implements MembersInjector<InjectableFragment> {
    /**
     * Supplies the dispatching injector that the fragment keeps in its androidInjector field.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    /**
     * Supplies the hosting Activity, kept in the fragment's activityContext field.
     */
    private final Provider<Activity> activityContextProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public InjectableFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.activityContextProvider = activityContextProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<InjectableFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new InjectableFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider);
    }

    public void injectMembers(InjectableFragment instance) {
        // The fields are set in this order: androidInjector, activityContext, viewModelFactory.
        // Each provider is read exactly once per call, so injecting the same fragment twice
        // overwrites all three fields with whatever the providers return at that moment.
        injectAndroidInjector(instance, androidInjectorProvider.get());
        injectActivityContext(instance, activityContextProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectAndroidInjector(InjectableFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
        // Plain assignment with no null check, so null is stored as given.
        instance.androidInjector = androidInjector;
    }

    public static void injectActivityContext(InjectableFragment instance, Activity activityContext) {
        // Overwrites the field whether or not it already holds an activity.
        instance.activityContext = activityContext;
    }

    public static void injectViewModelFactory(InjectableFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

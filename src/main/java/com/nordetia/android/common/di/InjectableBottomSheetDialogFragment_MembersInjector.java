/*
 * Fills an existing InjectableBottomSheetDialogFragment's activityContext and viewModelFactory
 * fields. injectMembers takes one value from each provider and writes it through the static inject
 * methods. Those methods can also be called alone with a ready value. The direct writes need the
 * fields to be visible from this package.
 */
package com.nordetia.android.common.di;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InjectableBottomSheetDialogFragment_MembersInjector implements MembersInjector<InjectableBottomSheetDialogFragment> {
    /**
     * Provides the hosting Activity, stored on the fragment as its activityContext.
     */
    private final Provider<Activity> activityContextProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public InjectableBottomSheetDialogFragment_MembersInjector(Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.activityContextProvider = activityContextProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<InjectableBottomSheetDialogFragment> create(Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new InjectableBottomSheetDialogFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider);
    }

    public void injectMembers(InjectableBottomSheetDialogFragment instance) {
        // activityContext is written before viewModelFactory. Each provider is read once per call,
        // so repeated calls replace both fields.
        injectActivityContext(instance, activityContextProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectActivityContext(InjectableBottomSheetDialogFragment instance, Activity activityContext) {
        // Direct field assignment with no null check.
        instance.activityContext = activityContext;
    }

    public static void injectViewModelFactory(InjectableBottomSheetDialogFragment instance, ViewModelFactory viewModelFactory) {
        // Replaces any earlier factory without checking it.
        instance.viewModelFactory = viewModelFactory;
    }
}

/*
 * Fills an existing InjectableActivity's injectable fields. injectMembers asks each provider for a
 * value and writes it directly into the androidInjector and viewModelFactory fields. The static
 * inject methods each perform one of these writes and can be called alone with a ready value. The
 * direct writes need those fields to be visible from this package.
 */
package com.nordetia.android.common.di;

import com.nordetia.android.application.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InjectableActivity_MembersInjector implements MembersInjector<InjectableActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public InjectableActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<InjectableActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new InjectableActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    /**
     * Fields are set in this order: androidInjector, then viewModelFactory. Each provider is
     * queried once per call, so a second call reassigns both fields with whatever the providers
     * return then.
     */
    public void injectMembers(InjectableActivity instance) {
        injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectAndroidInjector(InjectableActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
        // Plain assignment with no null check, so a null argument leaves the field null.
        instance.androidInjector = androidInjector;
    }

    public static void injectViewModelFactory(InjectableActivity instance, ViewModelFactory viewModelFactory) {
        // Overwrites any existing value without checking it.
        instance.viewModelFactory = viewModelFactory;
    }
}

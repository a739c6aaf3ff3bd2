/*
 * Dagger factory that builds a GroupPickerAdapter from a layout inflater, resources and a
 * package-name string. Each get() pulls a value from every provider and hands them to newInstance,
 * so whether the inflater or resources are shared is decided by the providers, not here.
 */
package com.nordetia.android.grouppicker.view.recyclerview;

import android.content.res.Resources;
import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupPickerAdapter_Factory implements Factory<GroupPickerAdapter> {
    private final Provider<LayoutInflater> inflatorProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<String> packageNameProvider;

    public GroupPickerAdapter_Factory(Provider<LayoutInflater> inflatorProvider, Provider<Resources> resourcesProvider, Provider<String> packageNameProvider) {

        this.inflatorProvider = inflatorProvider;
        this.resourcesProvider = resourcesProvider;
        this.packageNameProvider = packageNameProvider;
    }

    @Override
    public GroupPickerAdapter get() {
        return newInstance(inflatorProvider.get(), resourcesProvider.get(), packageNameProvider.get());
    }

    /**
     * Static create and newInstance let callers build either the factory or the adapter directly,
     * with arguments in the same order as the adapter constructor.
     */
    public static GroupPickerAdapter_Factory create(Provider<LayoutInflater> inflatorProvider, Provider<Resources> resourcesProvider, Provider<String> packageNameProvider) {
        return new GroupPickerAdapter_Factory(inflatorProvider, resourcesProvider, packageNameProvider);
    }

    public static GroupPickerAdapter newInstance(LayoutInflater inflater, Resources resources, String packageName) {
        return new GroupPickerAdapter(inflater, resources, packageName);
    }
}

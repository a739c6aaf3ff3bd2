/*
 * Factory for the activity's LayoutInflater. get pulls the Activity from its provider at call time
 * and passes it through the static provideLayoutInflater, which delegates to
 * InjectableActivityModule and rejects a null result.
 */
package com.nordetia.android.common.di;

import android.app.Activity;
import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InjectableActivityModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
    /**
     * This field holds a Provider rather than an Activity, so the activity is looked up on each
     * get, not when the factory is built.
     */
    private final Provider<Activity> activityProvider;

    public InjectableActivityModule_ProvideLayoutInflaterFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public LayoutInflater get() {
        return provideLayoutInflater(activityProvider.get());
    }

    public static InjectableActivityModule_ProvideLayoutInflaterFactory create(Provider<Activity> activityProvider) {
        return new InjectableActivityModule_ProvideLayoutInflaterFactory(activityProvider);
    }

    public static LayoutInflater provideLayoutInflater(Activity activity) {
        // Throws NullPointerException with this message if the module method returns null.
        return Preconditions.checkNotNull(InjectableActivityModule.provideLayoutInflater(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Factory for the activity's support FragmentManager. get reads the Activity from its provider and
 * hands it to the static provideSupportFragmentManager, which calls InjectableActivityModule and
 * rejects a null result.
 */
package com.nordetia.android.common.di;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InjectableActivityModule_ProvideSupportFragmentManagerFactory implements Factory<FragmentManager> {
    /**
     * The Activity is resolved on every get call, not stored when the factory is built.
     */
    private final Provider<Activity> activityProvider;

    public InjectableActivityModule_ProvideSupportFragmentManagerFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public FragmentManager get() {
        return provideSupportFragmentManager(activityProvider.get());
    }

    public static InjectableActivityModule_ProvideSupportFragmentManagerFactory create(Provider<Activity> activityProvider) {
        return new InjectableActivityModule_ProvideSupportFragmentManagerFactory(activityProvider);
    }

    public static FragmentManager provideSupportFragmentManager(Activity activity) {
        // A ClassCastException from the module's FragmentActivity cast passes through unchanged. A
        // null result instead raises NullPointerException with this message.
        return Preconditions.checkNotNull(InjectableActivityModule.provideSupportFragmentManager(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger factory that produces an ExternalAppLauncher on each get() call by fetching the current
 * Activity from its provider and passing it to ChatActivityModule.provideExternalAppLauncher.
 */
package com.nordetia.android.chat.ui;

import android.app.Activity;

import com.nordetia.android.util.ExternalAppLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatActivityModule_ProvideExternalAppLauncherFactory implements Factory<ExternalAppLauncher> {
    private final Provider<Activity> activityProvider;

    public ChatActivityModule_ProvideExternalAppLauncherFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public ExternalAppLauncher get() {
        return provideExternalAppLauncher(activityProvider.get());
    }

    /**
     * Static entry point that builds the factory from the Activity provider.
     */
    public static ChatActivityModule_ProvideExternalAppLauncherFactory create(Provider<Activity> activityProvider) {
        return new ChatActivityModule_ProvideExternalAppLauncherFactory(activityProvider);
    }

    public static ExternalAppLauncher provideExternalAppLauncher(Activity activity) {
        // Throws a NullPointerException with this message if the module method returns null.
        return Preconditions.checkNotNull(
                ChatActivityModule.provideExternalAppLauncher(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}

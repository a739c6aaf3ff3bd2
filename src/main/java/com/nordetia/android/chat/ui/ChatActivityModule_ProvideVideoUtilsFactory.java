/*
 * Dagger factory that produces VideoUtils on each get() call, resolving an ExternalAppLauncher
 * from its provider and handing it to ChatActivityModule.provideVideoUtils.
 */
package com.nordetia.android.chat.ui;

import com.nordetia.android.util.ExternalAppLauncher;
import com.nordetia.android.util.VideoUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatActivityModule_ProvideVideoUtilsFactory implements Factory<VideoUtils> {
    private final Provider<ExternalAppLauncher> externalAppLauncherProvider;

    public ChatActivityModule_ProvideVideoUtilsFactory(Provider<ExternalAppLauncher> externalAppLauncherProvider) {
        this.externalAppLauncherProvider = externalAppLauncherProvider;
    }

    @Override
    public VideoUtils get() {
        // The launcher is fetched on each call, so the launcher binding's scope decides whether
        // calls share one launcher.
        return provideVideoUtils(externalAppLauncherProvider.get());
    }

    public static ChatActivityModule_ProvideVideoUtilsFactory create(Provider<ExternalAppLauncher> externalAppLauncherProvider) {
        return new ChatActivityModule_ProvideVideoUtilsFactory(externalAppLauncherProvider);
    }

    public static VideoUtils provideVideoUtils(ExternalAppLauncher externalAppLauncher) {
        // A null result from the module becomes a NullPointerException that carries this message.
        return Preconditions.checkNotNull(
                ChatActivityModule.provideVideoUtils(externalAppLauncher), "Cannot return null from a non-@Nullable @Provides method");
    }
}

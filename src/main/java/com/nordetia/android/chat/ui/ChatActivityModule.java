/*
 * Dagger module for the chat activity: it exposes ChatActivity as Activity, builds an
 * ExternalAppLauncher on that activity, and builds VideoUtils on that launcher. It also pulls in
 * the bindings of InjectableActivityModule.
 */
package com.nordetia.android.chat.ui;

import android.app.Activity;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.common.di.InjectableActivityModule;
import com.nordetia.android.util.ExternalAppLauncher;
import com.nordetia.android.util.VideoUtils;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module(includes = InjectableActivityModule.class)
public abstract class ChatActivityModule {

    @PerActivity
    @Binds
    abstract Activity activity(ChatActivity chatActivity);

    @Provides
    static ExternalAppLauncher provideExternalAppLauncher(Activity activity) {
        return new ExternalAppLauncher(activity);
    }

    @Provides
    static VideoUtils provideVideoUtils(ExternalAppLauncher externalAppLauncher) {
        return new VideoUtils(externalAppLauncher);
    }
}

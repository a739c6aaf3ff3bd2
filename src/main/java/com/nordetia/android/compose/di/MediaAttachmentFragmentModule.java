/*
 * Supplies per-fragment dependencies for the video attachment screen. The injected
 * VideoAttachmentFragment serves as the media attachment action listener, and a VideoUtils is
 * built on an ExternalAppLauncher made from the host Activity.
 */
package com.nordetia.android.compose.di;

import android.app.Activity;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.common.di.InjectableSupportFragmentModule;
import com.nordetia.android.compose.media.Contract;
import com.nordetia.android.compose.media.upload.view.VideoAttachmentFragment;
import com.nordetia.android.util.ExternalAppLauncher;
import com.nordetia.android.util.VideoUtils;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module(includes = InjectableSupportFragmentModule.class)
public abstract class MediaAttachmentFragmentModule {


    /**
     * Any request for OnMediaAttachmentActionListener in this fragment scope resolves to the
     * VideoAttachmentFragment being injected.
     */
    @Binds
    @PerFragment
    abstract Contract.OnMediaAttachmentActionListener bindsVideoAttachmentFragment(VideoAttachmentFragment fragment);

    @PerFragment
    @Provides
    static ExternalAppLauncher provideExternalAppLauncher(Activity activity) {
        return new ExternalAppLauncher(activity);
    }

    @PerFragment
    @Provides
    static VideoUtils provideVideoUtils(ExternalAppLauncher externalAppLauncher) {
            return new VideoUtils(externalAppLauncher);
    }
}

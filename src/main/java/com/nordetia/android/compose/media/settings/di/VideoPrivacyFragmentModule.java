/*
 * Supplies the adapter for the privacy fragment, constructed with false and 0. The PerFragment
 * scope keeps one instance per fragment component.
 */
package com.nordetia.android.compose.media.settings.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.compose.media.settings.view.VideoOptionListItemAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class VideoPrivacyFragmentModule {
    @PerFragment
    @Provides
    static VideoOptionListItemAdapter provideVideoOptionsAdapter() {
        return new VideoOptionListItemAdapter(false, 0);
    }
}

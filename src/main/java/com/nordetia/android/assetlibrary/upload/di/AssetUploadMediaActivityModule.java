/*
 * Dagger module for the media upload activity. It includes the shared injectable-activity
 * bindings, registers an injector for AssetUploadMediaFragment, exposes the upload activity as a
 * plain Activity, and builds a pager adapter from the FragmentManager supplied by the graph.
 */
package com.nordetia.android.assetlibrary.upload.di;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.application.PerFragment;
import com.nordetia.android.assetlibrary.upload.view.AssetUploadMediaActivity;
import com.nordetia.android.assetlibrary.upload.view.AssetUploadMediaFragment;
import com.nordetia.android.assetlibrary.upload.view.MediaUploadFragmentPagerAdapter;
import com.nordetia.android.common.di.InjectableActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

@Module(includes = InjectableActivityModule.class)
public abstract class AssetUploadMediaActivityModule {

    /**
     * Dagger turns this declaration into a PerFragment subcomponent so the fragment can receive
     * bindings from this activity's graph.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract AssetUploadMediaFragment assetUploadMediaFragmentInjector();

    /**
     * Any request for Activity in this graph receives the media upload activity.
     */
    @PerActivity
    @Binds
    abstract Activity activity(AssetUploadMediaActivity contextImpl);

    /**
     * PerActivity keeps one adapter for each activity component, so every injection site in that
     * activity shares it.
     */
    @PerActivity
    @Provides
    static MediaUploadFragmentPagerAdapter providePagerAdapter(FragmentManager fragmentManager) {
        return new MediaUploadFragmentPagerAdapter(fragmentManager);
    }

}

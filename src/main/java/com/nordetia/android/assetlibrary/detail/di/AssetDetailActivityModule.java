/*
 * Declares the activity-scoped bindings for AssetDetailActivity and also pulls in the bindings of
 * InjectableActivityModule.
 */
package com.nordetia.android.assetlibrary.detail.di;

import android.app.Activity;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.assetlibrary.detail.view.AssetDetailActivity;
import com.nordetia.android.common.di.InjectableActivityModule;

import dagger.Binds;
import dagger.Module;

@Module(includes = {
        InjectableActivityModule.class
})
public abstract class AssetDetailActivityModule {

    // Requests for Activity in this graph resolve to the AssetDetailActivity instance, held once
    // per activity scope.
    @Binds
    @PerActivity
    abstract Activity activity(AssetDetailActivity activity);
}

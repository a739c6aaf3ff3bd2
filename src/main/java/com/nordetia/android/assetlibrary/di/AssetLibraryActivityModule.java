/*
 * Declares the Dagger bindings for the asset library screen. It ties the Activity type to
 * AssetLibraryActivity and supplies the grid layout, the spacing decoration and three adapters.
 * The adapters are built in a chain: an AssetDiffUtil feeds an AsyncDifferConfig, which the grid
 * and list adapters consume. None of the @Provides methods is scoped, so every injection point
 * receives a new object, including a separate differ config and diff callback for each adapter.
 */
package com.nordetia.android.assetlibrary.di;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.GridLayoutManager;

import com.nordetia.android.R;
import com.nordetia.android.application.PerActivity;
import com.nordetia.android.assetlibrary.filter.di.AssetLibraryFilterModule;
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO;
import com.nordetia.android.assetlibrary.view.AssetLibraryActivity;
import com.nordetia.android.assetlibrary.view.recyclerview.AssetDiffUtil;
import com.nordetia.android.assetlibrary.view.recyclerview.AssetsErrorAdapter;
import com.nordetia.android.assetlibrary.view.recyclerview.AssetsGridAdapter;
import com.nordetia.android.assetlibrary.view.recyclerview.AssetsListAdapter;
import com.nordetia.android.common.di.InjectableActivityModule;
import com.nordetia.android.views.components.recyclerview.GridItemDecoration;

import dagger.Binds;
import dagger.Provides;

/**
 * Pulls in the common activity bindings and the filter bindings, so their types are available to
 * the providers below.
 */
@dagger.Module(includes = {InjectableActivityModule.class, AssetLibraryFilterModule.class})
public abstract class AssetLibraryActivityModule {
    // Any dependency on Activity resolves to the injected AssetLibraryActivity itself, kept once
    // per activity scope.
    @Binds
    @PerActivity
    abstract Activity activity(AssetLibraryActivity assetLibraryActivity);

    // Produces a two-column grid on each request; the column count is fixed here rather than read
    // from resources.
    @Provides
    static GridLayoutManager provideGridLayoutManager(final Activity context) {
        return new GridLayoutManager(context, 2);
    }

    // Spacing comes from the asset_library_grid_spacing dimension, resolved through the injected
    // Resources.
    @Provides
    static GridItemDecoration provideGridItemDecoration(final Resources resources) {
        return new GridItemDecoration(resources, R.dimen.asset_library_grid_spacing, true);
    }

    @Provides
    static AssetDiffUtil provideAssetDiffUtil() {
        return new AssetDiffUtil();
    }

    // Only the diff callback is set, so the library's default background executor computes the
    // list diffs.
    @Provides
    static AsyncDifferConfig<AssetEntityDTO> provideAsyncDifferConfig(final AssetDiffUtil assetDiffUtil) {
        return new AsyncDifferConfig.Builder<>(assetDiffUtil).build();
    }

    // The grid adapter is the only adapter that also takes the Activity, in addition to the
    // inflater and differ config.
    @Provides
    static AssetsGridAdapter provideAssetsGridAdapter(final Activity context, final LayoutInflater layoutInflater,
        final AsyncDifferConfig<AssetEntityDTO> differConfig) {
        return new AssetsGridAdapter(context, layoutInflater, differConfig);
    }

    @Provides
    static AssetsListAdapter provideAssetsListAdapter(final LayoutInflater layoutInflater,
        final AsyncDifferConfig<AssetEntityDTO> differConfig) {
        return new AssetsListAdapter(layoutInflater, differConfig);
    }

    @Provides
    static AssetsErrorAdapter provideAssetsErrorAdapter(final LayoutInflater layoutInflater) {
        return new AssetsErrorAdapter(layoutInflater);
    }
}

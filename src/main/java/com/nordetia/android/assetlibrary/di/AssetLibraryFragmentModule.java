/*
 * Dagger bindings for the asset library screen's RecyclerView pieces: a two-column grid layout
 * manager, a spaced grid decoration, and grid, list and error adapters. An AssetDiffUtil is
 * wrapped in an AsyncDifferConfig that the grid and list adapters both take, so both compare
 * AssetEntityDTO items by the same rules. None of the methods is scoped, so each injection gets
 * new objects. The Activity, Resources and LayoutInflater parameters must be bound by the
 * component that installs this module.
 */
package com.nordetia.android.assetlibrary.di;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.GridLayoutManager;

import com.nordetia.android.R;
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO;
import com.nordetia.android.assetlibrary.view.recyclerview.AssetDiffUtil;
import com.nordetia.android.assetlibrary.view.recyclerview.AssetsErrorAdapter;
import com.nordetia.android.assetlibrary.view.recyclerview.AssetsGridAdapter;
import com.nordetia.android.assetlibrary.view.recyclerview.AssetsListAdapter;
import com.nordetia.android.common.di.InjectableSupportFragmentModule;
import com.nordetia.android.views.components.recyclerview.GridItemDecoration;

import dagger.Provides;

@dagger.Module(includes = InjectableSupportFragmentModule.class)
public abstract class AssetLibraryFragmentModule {

    @Provides
    static GridLayoutManager provideGridLayoutManager(Activity context) {
        // Span count 2 lays items out in two columns.
        return new GridLayoutManager(context, 2);
    }

    @Provides
    static GridItemDecoration provideGridItemDecoration(Resources resources) {
        // Spacing is read from a dimension resource through the injected Resources.
        return new GridItemDecoration(resources, R.dimen.asset_library_grid_spacing, true);
    }

    @Provides
    static AssetDiffUtil provideAssetDiffUtil() {
        return new AssetDiffUtil();
    }

    @Provides
    static AsyncDifferConfig<AssetEntityDTO> provideAsyncDifferConfig(AssetDiffUtil assetDiffUtil) {
        // No executor is set, so the builder's default background executor computes diffs off the
        // main thread.
        return new AsyncDifferConfig.Builder<>(assetDiffUtil).build();
    }

    @Provides
    static AssetsGridAdapter provideAssetsGridAdapter(Activity activity,
                                                      LayoutInflater layoutInflater,
                                                      AsyncDifferConfig<AssetEntityDTO> differConfig) {
        return new AssetsGridAdapter(activity, layoutInflater, differConfig);
    }

    @Provides
    static AssetsListAdapter provideAssetsListAdapter(LayoutInflater layoutInflater,
                                                      AsyncDifferConfig<AssetEntityDTO> differConfig) {
        return new AssetsListAdapter(layoutInflater, differConfig);
    }

    @Provides
    static AssetsErrorAdapter provideAssetsErrorAdapter(LayoutInflater layoutInflater) {
        return new AssetsErrorAdapter(layoutInflater);
    }
}

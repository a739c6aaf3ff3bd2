package com.nordetia.android.assetlibrary.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.assetlibrary.actions.view.AssetActionsBottomSheetDialog;
import com.nordetia.android.assetlibrary.filter.authors.view.AssetFilterAuthorsFragment;
import com.nordetia.android.assetlibrary.filter.general.digest.view.AssetFilterDigestFragment;
import com.nordetia.android.assetlibrary.filter.general.types.view.AssetFilterTypesFragment;
import com.nordetia.android.assetlibrary.filter.general.view.AssetLibraryGeneralBottomSheetFragment;
import com.nordetia.android.assetlibrary.filter.sort.di.AssetSortByBottomSheetFragmentModule;
import com.nordetia.android.assetlibrary.filter.sort.view.AssetSortByBottomSheetFragment;
import com.nordetia.android.assetlibrary.filter.tags.view.AssetFilterTagsFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * Each abstract method makes Dagger generate a fragment subcomponent and register its injector by
 * class key. Return types must be distinct, since duplicate class keys in the map fail the build.
 */
@dagger.Module
public abstract class AssetLibraryFilterModule {

    /**
     * The per-fragment scope applies inside each generated subcomponent, so scoped bindings live
     * as long as one fragment's injector.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract AssetFilterTagsFragment provideAssetFilterTagsFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract AssetFilterTypesFragment provideAssetFilterTypesFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract AssetFilterAuthorsFragment provideAssetFilterAuthorsFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract AssetFilterDigestFragment provideAssetFilterDigestFragmentInjector();

    /**
     * Only the sort sheet gets an extra module; bindings it declares are visible to that fragment
     * alone.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = {
            AssetSortByBottomSheetFragmentModule.class
    })
    abstract AssetSortByBottomSheetFragment provideAssetSortByBottomSheetDialogInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract AssetLibraryGeneralBottomSheetFragment provideAssetLibraryGeneralBottomSheetFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract AssetActionsBottomSheetDialog provideAssetActionsBottomSheetDialogInjector();
}

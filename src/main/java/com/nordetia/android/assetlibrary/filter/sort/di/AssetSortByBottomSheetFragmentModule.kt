/*
 * A Dagger module with no bindings of its own; it only includes those of
 * InjectableSupportFragmentModule.
 */
package com.nordetia.android.assetlibrary.filter.sort.di

import com.nordetia.android.common.di.InjectableSupportFragmentModule
import dagger.Module

@Module(
    includes = [InjectableSupportFragmentModule::class]
)
class AssetSortByBottomSheetFragmentModule

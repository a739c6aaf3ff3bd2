/*
 * Declares an empty Dagger module for the asset library filter that provides no bindings.
 */
package com.nordetia.android.legacy.assetlibrary.filter.di

import dagger.Module

@Module
abstract class AssetLibraryFilterModule

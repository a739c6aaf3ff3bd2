/*
 * Declares the component hook that fills an AssetLibraryFragment's injected fields.
 */
package com.nordetia.android.legacy.assetlibrary.view;

public interface AssetLibraryFragment_GeneratedInjector {
  void injectAssetLibraryFragment(AssetLibraryFragment assetLibraryFragment);
}

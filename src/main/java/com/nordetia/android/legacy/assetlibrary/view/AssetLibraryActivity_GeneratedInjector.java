/*
 * Declares the component hook that fills an AssetLibraryActivity's injected fields.
 */
package com.nordetia.android.legacy.assetlibrary.view;

public interface AssetLibraryActivity_GeneratedInjector {
  void injectAssetLibraryActivity(AssetLibraryActivity assetLibraryActivity);
}

/*
 * Declares the one injection method a Dagger component implements to fill an
 * AssetLibraryTextActivity's injected fields.
 */
package com.nordetia.android.legacy.assetlibrarytext.views;

public interface AssetLibraryTextActivity_GeneratedInjector {
  void injectAssetLibraryTextActivity(AssetLibraryTextActivity assetLibraryTextActivity);
}

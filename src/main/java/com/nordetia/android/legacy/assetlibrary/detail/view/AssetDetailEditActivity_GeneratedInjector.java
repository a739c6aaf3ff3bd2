/*
 * Declares the injection entry point that fills AssetDetailEditActivity's dependency fields.
 */
package com.nordetia.android.legacy.assetlibrary.detail.view;

public interface AssetDetailEditActivity_GeneratedInjector {
  void injectAssetDetailEditActivity(AssetDetailEditActivity assetDetailEditActivity);
}

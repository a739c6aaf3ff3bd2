/*
 * Declares the injection entry point that fills AssetDetailActivity's dependency fields.
 */
package com.nordetia.android.legacy.assetlibrary.detail.view;

public interface AssetDetailActivity_GeneratedInjector {
  void injectAssetDetailActivity(AssetDetailActivity assetDetailActivity);
}

/*
 * Declares the component hook that fills an AssetUploadTextActivity's injected fields.
 */
package com.nordetia.android.legacy.assetlibrary.upload.view;

public interface AssetUploadTextActivity_GeneratedInjector {
  void injectAssetUploadTextActivity(AssetUploadTextActivity assetUploadTextActivity);
}

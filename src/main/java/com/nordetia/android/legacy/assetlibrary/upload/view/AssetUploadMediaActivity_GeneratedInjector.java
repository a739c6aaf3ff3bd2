/*
 * Declares the component hook that fills an AssetUploadMediaActivity's injected fields.
 */
package com.nordetia.android.legacy.assetlibrary.upload.view;

public interface AssetUploadMediaActivity_GeneratedInjector {
  void injectAssetUploadMediaActivity(AssetUploadMediaActivity assetUploadMediaActivity);
}

/*
 * Declares the component hook that fills an AssetUploadMediaFragment's injected fields.
 */
package com.nordetia.android.legacy.assetlibrary.upload.view;

public interface AssetUploadMediaFragment_GeneratedInjector {
  void injectAssetUploadMediaFragment(AssetUploadMediaFragment assetUploadMediaFragment);
}

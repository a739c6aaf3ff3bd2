/*
 * Declares the injection entry point that fills an AssetActionsBottomSheetDialog's dependencies.
 */
package com.nordetia.android.legacy.assetlibrary.actions.view;

public interface AssetActionsBottomSheetDialog_GeneratedInjector {
  void injectAssetActionsBottomSheetDialog(AssetActionsBottomSheetDialog assetActionsBottomSheetDialog);
}

/*
 * Declares one method a component uses to inject an AssetLibraryGeneralBottomSheetFragment passed
 * to it.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.view;

public interface AssetLibraryGeneralBottomSheetFragment_GeneratedInjector {
  void injectAssetLibraryGeneralBottomSheetFragment(
      AssetLibraryGeneralBottomSheetFragment assetLibraryGeneralBottomSheetFragment);
}

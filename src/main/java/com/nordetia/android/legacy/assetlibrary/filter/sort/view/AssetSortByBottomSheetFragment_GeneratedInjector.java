package com.nordetia.android.legacy.assetlibrary.filter.sort.view;

/**
 * Hilt entry point that injects this fragment.
 */
public interface AssetSortByBottomSheetFragment_GeneratedInjector {
  void injectAssetSortByBottomSheetFragment(AssetSortByBottomSheetFragment assetSortByBottomSheetFragment);
}

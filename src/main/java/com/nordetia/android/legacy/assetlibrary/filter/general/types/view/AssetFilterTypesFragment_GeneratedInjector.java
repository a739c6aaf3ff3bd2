/*
 * Declares one method a component uses to inject an AssetFilterTypesFragment.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.types.view;

public interface AssetFilterTypesFragment_GeneratedInjector {
  void injectAssetFilterTypesFragment(AssetFilterTypesFragment assetFilterTypesFragment);
}

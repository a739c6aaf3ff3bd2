/*
 * Declares one method a component uses to inject an AssetFilterDigestFragment.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.digest.view;

public interface AssetFilterDigestFragment_GeneratedInjector {
  void injectAssetFilterDigestFragment(AssetFilterDigestFragment assetFilterDigestFragment);
}

/*
 * Declares the hook a component uses to inject an AssetFilterAuthorsFragment's fields.
 */
package com.nordetia.android.legacy.assetlibrary.filter.authors.view;

public interface AssetFilterAuthorsFragment_GeneratedInjector {
  void injectAssetFilterAuthorsFragment(AssetFilterAuthorsFragment assetFilterAuthorsFragment);
}

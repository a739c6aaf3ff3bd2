/*
 * Declares the hook through which a PinterestBoardFragment receives its injected members.
 */
package com.nordetia.android.legacy.publishing.pinterest.ui;

public interface PinterestBoardFragment_GeneratedInjector {
  void injectPinterestBoardFragment(PinterestBoardFragment pinterestBoardFragment);
}

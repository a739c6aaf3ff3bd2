/*
 * Declares the hook through which a PinterestBoardActivity receives its injected members.
 */
package com.nordetia.android.legacy.publishing.pinterest.ui;

public interface PinterestBoardActivity_GeneratedInjector {
  void injectPinterestBoardActivity(PinterestBoardActivity pinterestBoardActivity);
}

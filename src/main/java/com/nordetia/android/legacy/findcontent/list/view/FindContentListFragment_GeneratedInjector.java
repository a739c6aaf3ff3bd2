/*
 * Declares the hook through which a component injects FindContentListFragment fields.
 */
package com.nordetia.android.legacy.findcontent.list.view;

public interface FindContentListFragment_GeneratedInjector {
  void injectFindContentListFragment(FindContentListFragment findContentListFragment);
}

/*
 * Declares one method that takes a ListFilterDigestFragment so its members can be injected.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.digest.view;

public interface ListFilterDigestFragment_GeneratedInjector {
  void injectListFilterDigestFragment(ListFilterDigestFragment listFilterDigestFragment);
}

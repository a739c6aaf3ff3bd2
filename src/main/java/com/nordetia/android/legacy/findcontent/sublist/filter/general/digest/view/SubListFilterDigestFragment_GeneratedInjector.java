/*
 * Declares the one method through which a SubListFilterDigestFragment receives its injected
 * members.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.view;

public interface SubListFilterDigestFragment_GeneratedInjector {
  void injectSubListFilterDigestFragment(SubListFilterDigestFragment subListFilterDigestFragment);
}

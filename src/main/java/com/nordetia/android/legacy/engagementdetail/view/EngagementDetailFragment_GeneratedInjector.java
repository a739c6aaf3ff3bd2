/*
 * Declares the hook through which the fragment receives its injected members.
 */
package com.nordetia.android.legacy.engagementdetail.view;

public interface EngagementDetailFragment_GeneratedInjector {
  void injectEngagementDetailFragment(EngagementDetailFragment engagementDetailFragment);
}

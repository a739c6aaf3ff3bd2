/*
 * Declares the hook through which the activity receives its injected members.
 */
package com.nordetia.android.legacy.engagementdetail.view;

public interface EngagementDetailActivity_GeneratedInjector {
  void injectEngagementDetailActivity(EngagementDetailActivity engagementDetailActivity);
}

/*
 * Hands out item callbacks for the social-networks list; each get() builds a new callback, and the
 * callback takes no dependencies.
 */
package com.nordetia.android.reports.detail.filters.socialnetworks.view.recyclerview;

import dagger.internal.Factory;

public final class ReportFilterSocialNetworkItemCallback_Factory
    implements Factory<ReportFilterSocialNetworkItemCallback> {
  @Override
  public ReportFilterSocialNetworkItemCallback get() {
    return newInstance();
  }

  /**
   * Returns a single shared factory instance, created lazily on first access through the holder
   * class; sharing is possible because the factory keeps no state.
   */
  public static ReportFilterSocialNetworkItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportFilterSocialNetworkItemCallback newInstance() {
    return new ReportFilterSocialNetworkItemCallback();
  }

  private static final class InstanceHolder {
    private static final ReportFilterSocialNetworkItemCallback_Factory INSTANCE = new ReportFilterSocialNetworkItemCallback_Factory();
  }
}

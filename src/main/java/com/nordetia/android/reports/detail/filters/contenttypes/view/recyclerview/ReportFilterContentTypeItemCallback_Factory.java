/*
 * Supplies item callbacks that take no dependencies. The factory itself is a single lazily created
 * instance, and each get() or newInstance() call still builds a new callback.
 */
package com.nordetia.android.reports.detail.filters.contenttypes.view.recyclerview;

import dagger.internal.Factory;

public final class ReportFilterContentTypeItemCallback_Factory
    implements Factory<ReportFilterContentTypeItemCallback> {
  @Override
  public ReportFilterContentTypeItemCallback get() {
    return newInstance();
  }

  public static ReportFilterContentTypeItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportFilterContentTypeItemCallback newInstance() {
    return new ReportFilterContentTypeItemCallback();
  }

  /**
   * The holder class is initialized on the first create() call, so the single factory is built
   * lazily and once, by the JVM's class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final ReportFilterContentTypeItemCallback_Factory INSTANCE =
        new ReportFilterContentTypeItemCallback_Factory();
  }
}

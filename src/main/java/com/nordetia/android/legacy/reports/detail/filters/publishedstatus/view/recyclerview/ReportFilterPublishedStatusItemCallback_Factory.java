/*
 * Supplies ReportFilterPublishedStatusItemCallback objects. The callback needs no arguments, so
 * one factory in a lazily initialized holder serves all callers, while get() still builds a new
 * callback on every call.
 */
package com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view.recyclerview;

import dagger.internal.Factory;

public final class ReportFilterPublishedStatusItemCallback_Factory implements Factory<ReportFilterPublishedStatusItemCallback> {
  @Override
  public ReportFilterPublishedStatusItemCallback get() {
    return newInstance();
  }

  public static ReportFilterPublishedStatusItemCallback_Factory create() {
    // Same factory object on every call.
    return InstanceHolder.INSTANCE;
  }

  public static ReportFilterPublishedStatusItemCallback newInstance() {
    return new ReportFilterPublishedStatusItemCallback();
  }

  private static final class InstanceHolder {
    private static final ReportFilterPublishedStatusItemCallback_Factory INSTANCE = new ReportFilterPublishedStatusItemCallback_Factory();
  }
}

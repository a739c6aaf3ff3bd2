/*
 * Supplies ApprovalFilterUIDataFactory to Dagger by reading Android Resources from a provider on
 * each get call and passing them to the constructor.
 */
package com.nordetia.android.publishing.approval.filternectar.repository;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalFilterUIDataFactory_Factory implements Factory<ApprovalFilterUIDataFactory> {
  private final Provider<Resources> resourcesProvider;

  public ApprovalFilterUIDataFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ApprovalFilterUIDataFactory get() {
    // Resources are fetched here rather than in the constructor, so the provider is consulted once
    // per requested instance.
    return newInstance(resourcesProvider.get());
  }

  public static ApprovalFilterUIDataFactory_Factory create(Provider<Resources> resourcesProvider) {
    return new ApprovalFilterUIDataFactory_Factory(resourcesProvider);
  }

  public static ApprovalFilterUIDataFactory newInstance(Resources resources) {
    return new ApprovalFilterUIDataFactory(resources);
  }
}

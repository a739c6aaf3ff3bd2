/*
 * Creates LinkUtil instances for Dagger from a NewLinkFinder supplied by the provider; each get
 * fetches a finder and builds a new LinkUtil, while newInstance lets callers pass a finder
 * directly.
 */
package com.nordetia.android.legacy.publishing.util;

import com.nordetia.android.legacy.util.NewLinkFinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkUtil_Factory implements Factory<LinkUtil> {
  private final Provider<NewLinkFinder> linkFinderProvider;

  public LinkUtil_Factory(Provider<NewLinkFinder> linkFinderProvider) {
    this.linkFinderProvider = linkFinderProvider;
  }

  @Override
  public LinkUtil get() {
    return newInstance(linkFinderProvider.get());
  }

  public static LinkUtil_Factory create(Provider<NewLinkFinder> linkFinderProvider) {
    return new LinkUtil_Factory(linkFinderProvider);
  }

  public static LinkUtil newInstance(NewLinkFinder linkFinder) {
    return new LinkUtil(linkFinder);
  }
}

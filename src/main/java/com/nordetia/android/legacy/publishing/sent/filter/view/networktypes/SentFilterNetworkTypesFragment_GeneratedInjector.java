/*
 * Declares the entry point a component implements to fill the injected fields of a
 * SentFilterNetworkTypesFragment.
 */
package com.nordetia.android.legacy.publishing.sent.filter.view.networktypes;

public interface SentFilterNetworkTypesFragment_GeneratedInjector {
  void injectSentFilterNetworkTypesFragment(
      SentFilterNetworkTypesFragment sentFilterNetworkTypesFragment);
}

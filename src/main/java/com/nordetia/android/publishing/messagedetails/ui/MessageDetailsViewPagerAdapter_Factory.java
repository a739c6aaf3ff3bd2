/*
 * Builds MessageDetailsViewPagerAdapter straight from its constructor rather than through a module
 * method, so unlike the module factory it does not null-check the result. get() draws a
 * FragmentManager from its provider and calls newInstance.
 */
package com.nordetia.android.publishing.messagedetails.ui;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDetailsViewPagerAdapter_Factory implements Factory<MessageDetailsViewPagerAdapter> {
  private final Provider<FragmentManager> managerProvider;

  public MessageDetailsViewPagerAdapter_Factory(Provider<FragmentManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public MessageDetailsViewPagerAdapter get() {
    return newInstance(managerProvider.get());
  }

  public static MessageDetailsViewPagerAdapter_Factory create(
      Provider<FragmentManager> managerProvider) {
    return new MessageDetailsViewPagerAdapter_Factory(managerProvider);
  }

  /**
   * Returns a new adapter on every call; any sharing has to come from a scope applied outside this
   * class.
   */
  public static MessageDetailsViewPagerAdapter newInstance(FragmentManager manager) {
    return new MessageDetailsViewPagerAdapter(manager);
  }
}

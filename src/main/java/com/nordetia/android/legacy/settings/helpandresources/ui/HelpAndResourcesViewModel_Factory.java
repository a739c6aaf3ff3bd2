/*
 * Builds HelpAndResourcesViewModel instances for dependency injection. On each get() it pulls the
 * BroadcastEventBus of HelpAndResourcesUIEvent from a provider and hands it to newInstance.
 */
package com.nordetia.android.legacy.settings.helpandresources.ui;

import com.nordetia.android.legacy.util.BroadcastEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpAndResourcesViewModel_Factory implements Factory<HelpAndResourcesViewModel> {
  private final Provider<BroadcastEventBus<HelpAndResourcesUIEvent>> broadcastEventBusProvider;

  public HelpAndResourcesViewModel_Factory(
      Provider<BroadcastEventBus<HelpAndResourcesUIEvent>> broadcastEventBusProvider) {
    this.broadcastEventBusProvider = broadcastEventBusProvider;
  }

  @Override
  public HelpAndResourcesViewModel get() {
    // A new view model is constructed on each call; only the event bus may be shared, depending on
    // its provider's scope.
    return newInstance(broadcastEventBusProvider.get());
  }

  public static HelpAndResourcesViewModel_Factory create(
      Provider<BroadcastEventBus<HelpAndResourcesUIEvent>> broadcastEventBusProvider) {
    return new HelpAndResourcesViewModel_Factory(broadcastEventBusProvider);
  }

  public static HelpAndResourcesViewModel newInstance(
      BroadcastEventBus<HelpAndResourcesUIEvent> broadcastEventBus) {
    return new HelpAndResourcesViewModel(broadcastEventBus);
  }
}

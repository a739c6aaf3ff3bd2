/*
 * Registers injection for AppUpgradeReceiver. A factory for its subcomponent is bound into a map
 * keyed by the receiver's class, and AndroidInjector uses that map to find an injector for a
 * receiver instance.
 */
package com.nordetia.android.application;

import com.nordetia.android.common.versioning.AppUpgradeReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BroadcastReceiverBuilderModule_AppUpgradeReceiver.AppUpgradeReceiverSubcomponent.class
)
public abstract class BroadcastReceiverBuilderModule_AppUpgradeReceiver {
  private BroadcastReceiverBuilderModule_AppUpgradeReceiver() {}

  /**
   * The map entry's key is AppUpgradeReceiver.class, and only one entry per key is allowed in the
   * map.
   */
  @Binds
  @ClassKey(AppUpgradeReceiver.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppUpgradeReceiverSubcomponent.Factory builder);

  /**
   * Adds no modules of its own, so the receiver can only be given bindings from the parent graph,
   * plus bindings held in the PerReceiver scope.
   */
  @PerReceiver
  @Subcomponent
  public interface AppUpgradeReceiverSubcomponent extends AndroidInjector<AppUpgradeReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppUpgradeReceiver> {}
  }
}

/*
 * Registers member injection for AppUpgradeReceiver with dagger.android. The subcomponent's
 * factory is bound into a map of AndroidInjector.Factory keyed by the receiver's Class. The
 * subcomponent, an AndroidInjector for that receiver, takes the receiver instance through its
 * factory and injects its members.
 */
package com.nordetia.android.core.application;

import com.nordetia.android.legacy.common.versioning.AppUpgradeReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here lets the parent component create its Factory, which the map
 * binding then refers to.
 */
@Module(
    subcomponents = BroadcastReceiverBuilderModule_AppUpgradeReceiver.AppUpgradeReceiverSubcomponent.class
)
public abstract class BroadcastReceiverBuilderModule_AppUpgradeReceiver {
  /**
   * Only abstract bindings are declared, so the module is never instantiated.
   */
  private BroadcastReceiverBuilderModule_AppUpgradeReceiver() {}

  /**
   * <p><em>Binds the {@linkplain AndroidInjector.Factory associated}
   * {@link AppUpgradeReceiverSubcomponent} to {@link com.nordetia.android.legacy.common.versioning.AppUpgradeReceiver class}.</em></p>
   */
  @Binds
  @IntoMap
  @ClassKey(AppUpgradeReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppUpgradeReceiverSubcomponent.Factory builder);

  /**
   * Subcomponent for {@link com.nordetia.android.legacy.common.versioning.AppUpgradeReceiver}.
   */
  @PerReceiver
  @Subcomponent
  public interface AppUpgradeReceiverSubcomponent extends AndroidInjector<AppUpgradeReceiver> {
    /**
     * The factory type to create {@link AppUpgradeReceiverSubcomponent} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppUpgradeReceiver> {}
  }
}

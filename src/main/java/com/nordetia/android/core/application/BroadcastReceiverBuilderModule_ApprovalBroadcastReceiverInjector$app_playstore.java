/*
 * Wires ApprovalBroadcastReceiver into dagger.android injection. The subcomponent's Factory is
 * bound into the multibound map of AndroidInjector.Factory under the receiver's Class key. Each
 * subcomponent built from that factory injects one receiver instance, using
 * ApprovalBroadcastReceiverModule's bindings on top of the parent graph.
 */
package com.nordetia.android.core.application;

import com.nordetia.android.legacy.firebase.di.ApprovalBroadcastReceiverModule;
import com.nordetia.android.legacy.firebase.domain.helpers.approval.ApprovalBroadcastReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent on the module lets the parent component build its Factory, which the
 * map binding then refers to. ApprovalBroadcastReceiverModule's bindings stay visible only inside
 * that subcomponent.
 */
@Module(
    subcomponents = BroadcastReceiverBuilderModule_ApprovalBroadcastReceiverInjector$app_playstore.ApprovalBroadcastReceiverSubcomponent.class
)
public abstract class BroadcastReceiverBuilderModule_ApprovalBroadcastReceiverInjector$app_playstore {
  /**
   * Private, so this holder of an abstract binding is never instantiated.
   */
  private BroadcastReceiverBuilderModule_ApprovalBroadcastReceiverInjector$app_playstore() {}

  /**
   * <p><em>Binds the {@linkplain AndroidInjector.Factory associated}
   * {@link ApprovalBroadcastReceiverSubcomponent} to {@link com.nordetia.android.legacy.firebase.domain.helpers.approval.ApprovalBroadcastReceiver class}.</em></p>
   */
  @Binds
  @IntoMap
  @ClassKey(ApprovalBroadcastReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApprovalBroadcastReceiverSubcomponent.Factory builder);

  /**
   * Subcomponent for {@link com.nordetia.android.legacy.firebase.domain.helpers.approval.ApprovalBroadcastReceiver}.
   */
  @PerReceiver
  @Subcomponent(
      modules = {
          ApprovalBroadcastReceiverModule.class
      }
  )
  public interface ApprovalBroadcastReceiverSubcomponent extends AndroidInjector<ApprovalBroadcastReceiver> {
    /**
     * The factory type to create {@link ApprovalBroadcastReceiverSubcomponent} instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApprovalBroadcastReceiver> {}
  }
}

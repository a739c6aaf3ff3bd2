/*
 * Registers injection for ApprovalBroadcastReceiver. Its subcomponent factory goes into the
 * AndroidInjector map under the receiver's class. The subcomponent brings in
 * ApprovalBroadcastReceiverModule on top of the parent graph's bindings.
 */
package com.nordetia.android.application;

import com.nordetia.android.firebase.di.ApprovalBroadcastReceiverModule;
import com.nordetia.android.firebase.helpers.approval.ApprovalBroadcastReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BroadcastReceiverBuilderModule_ApprovalBroadcastReceiverInjector$app_playstore.ApprovalBroadcastReceiverSubcomponent.class
)
public abstract class BroadcastReceiverBuilderModule_ApprovalBroadcastReceiverInjector$app_playstore {
  private BroadcastReceiverBuilderModule_ApprovalBroadcastReceiverInjector$app_playstore() {}

  /**
   * Binds the subcomponent factory as an AndroidInjector.Factory keyed by
   * ApprovalBroadcastReceiver.class, which is the entry looked up when that receiver asks to be
   * injected.
   */
  @Binds
  @ClassKey(ApprovalBroadcastReceiver.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApprovalBroadcastReceiverSubcomponent.Factory builder);

  /**
   * Each injection creates a PerReceiver-scoped subcomponent. ApprovalBroadcastReceiverModule's
   * bindings are visible only inside it.
   */
  @PerReceiver
  @Subcomponent(
      modules = ApprovalBroadcastReceiverModule.class
  )
  public interface ApprovalBroadcastReceiverSubcomponent extends AndroidInjector<ApprovalBroadcastReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApprovalBroadcastReceiver> {}
  }
}

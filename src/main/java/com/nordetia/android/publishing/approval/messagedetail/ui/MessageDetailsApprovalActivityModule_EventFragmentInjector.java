/*
 * Registers the message event fragment shown in the approval details activity. Its subcomponent
 * factory goes into the class-keyed injector map, so the dispatching injector can create a
 * fragment-scoped subcomponent for each instance. The subcomponent includes
 * MessageEventFragmentModule, so that module's bindings exist only inside this fragment's graph
 * and not in the activity's.
 */
package com.nordetia.android.publishing.approval.messagedetail.ui;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.messagedetails.activitylayer.ui.MessageEventFragment;
import com.nordetia.android.publishing.messagedetails.activitylayer.ui.MessageEventFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, by {@link MessageDetailsApprovalActivityModule}. Use {@link
 * MessageEventFragmentModule} to bind members into {@link MessageEventFragment}.
 */
@Module(
    subcomponents = MessageDetailsApprovalActivityModule_EventFragmentInjector.MessageEventFragmentSubcomponent.class
)
public abstract class MessageDetailsApprovalActivityModule_EventFragmentInjector {
  /**
   * The class is never instantiated and exists only to carry the module annotation and the
   * abstract binding.
   */
  private MessageDetailsApprovalActivityModule_EventFragmentInjector() {}

  /**
   * Binds the subcomponent factory under the MessageEventFragment class key. Without this entry,
   * injecting that fragment from this activity finds no factory for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(MessageEventFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessageEventFragmentSubcomponent.Factory builder);

  /** Subcomponent for  {@link MessageEventFragment}. */
  @PerFragment
  @Subcomponent(modules = MessageEventFragmentModule.class)
  public interface MessageEventFragmentSubcomponent extends AndroidInjector<MessageEventFragment> {
    /** Factory for {@link MessageEventFragment}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageEventFragment> {}
  }
}

/*
 * Registers the approval details fragment with dagger.android. Its subcomponent factory is placed
 * in a multibound map keyed by the fragment class. The dispatching injector looks up that key to
 * build a fragment-scoped subcomponent and inject the fragment.
 */
package com.nordetia.android.publishing.approval.messagedetail.ui;

import com.nordetia.android.application.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, by {@link MessageDetailsApprovalActivityModule}.
 */
@Module(
    subcomponents = MessageDetailsApprovalActivityModule_DetailsApprovalFragmentInjector.MessageDetailsApprovalFragmentSubcomponent.class
)
public abstract class MessageDetailsApprovalActivityModule_DetailsApprovalFragmentInjector {
  /**
   * The class is never instantiated and is used only for its module annotations and abstract
   * bindings.
   */
  private MessageDetailsApprovalActivityModule_DetailsApprovalFragmentInjector() {}

  /**
   * A second entry with the same class key in one map is rejected when the graph is built, so the
   * fragment must have exactly one factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MessageDetailsApprovalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessageDetailsApprovalFragmentSubcomponent.Factory builder);

  /** Subcomponent for  {@link MessageDetailsApprovalFragment}. */
  @PerFragment
  @Subcomponent
  public interface MessageDetailsApprovalFragmentSubcomponent extends AndroidInjector<MessageDetailsApprovalFragment> {
    /** Factory for {@link MessageDetailsApprovalFragment}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageDetailsApprovalFragment> {}
  }
}

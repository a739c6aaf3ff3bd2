/*
 * Same pattern as the event fragment injector, for MessageDetailsFragment: a fragment-scoped
 * subcomponent using MessageDetailsFragmentModule, with its factory placed in the class-keyed
 * injector map.
 */
package com.nordetia.android.publishing.messagedetails.ui;

import com.nordetia.android.application.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = 
  MessageDetailsActivityModule_MessageDetailsFragmentInjector.MessageDetailsFragmentSubcomponent.class
)
public abstract class MessageDetailsActivityModule_MessageDetailsFragmentInjector {
  private MessageDetailsActivityModule_MessageDetailsFragmentInjector() {}

  /**
   * Looked up by MessageDetailsFragment.class when the fragment asks for injection, which then
   * fills its fields through MessageDetailsFragment_MembersInjector.
   */
  @Binds
  @ClassKey(MessageDetailsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessageDetailsFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(
    modules = MessageDetailsFragmentModule.class
  )
  public interface MessageDetailsFragmentSubcomponent 
      extends AndroidInjector<MessageDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageDetailsFragment> {}
  }
}

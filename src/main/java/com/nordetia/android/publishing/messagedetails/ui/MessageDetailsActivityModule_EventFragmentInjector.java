/*
 * Registers how a MessageEventFragment gets its dependencies: a fragment-scoped subcomponent built
 * from MessageEventFragmentModule, whose factory is put into Dagger's multibound map keyed by the
 * fragment class, so the dispatching injector can find it when that fragment asks to be injected.
 */
package com.nordetia.android.publishing.messagedetails.ui;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.messagedetails.activitylayer.ui.MessageEventFragment;
import com.nordetia.android.publishing.messagedetails.activitylayer.ui.MessageEventFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MessageDetailsActivityModule_EventFragmentInjector.MessageEventFragmentSubcomponent.class
)
public abstract class MessageDetailsActivityModule_EventFragmentInjector {
  /**
   * The module holds only abstract bindings, so it is never instantiated.
   */
  private MessageDetailsActivityModule_EventFragmentInjector() {}

  /**
   * The key is the class object itself; a second binding keyed by the same fragment class would
   * clash in the map.
   */
  @Binds
  @ClassKey(MessageEventFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessageEventFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(
    modules = MessageEventFragmentModule.class
  )
  public interface MessageEventFragmentSubcomponent extends AndroidInjector<MessageEventFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageEventFragment> {}
  }
}

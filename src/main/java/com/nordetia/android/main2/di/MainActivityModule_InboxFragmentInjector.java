/*
 * Lets InboxFragment be injected through Dagger's class-keyed injector map, whose entry for it
 * points at the factory of a PerFragment subcomponent that adds the bindings of
 * InboxFragmentModule.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.inbox.di.InboxFragmentModule;
import com.nordetia.android.inbox.views.InboxFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_InboxFragmentInjector.InboxFragmentSubcomponent.class)
public abstract class MainActivityModule_InboxFragmentInjector {

  private MainActivityModule_InboxFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(InboxFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InboxFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent, and so one set of PerFragment-scoped objects from InboxFragmentModule,
   * exists for each InboxFragment that gets injected.
   */
  @PerFragment
  @Subcomponent(modules = InboxFragmentModule.class)
  public interface InboxFragmentSubcomponent extends AndroidInjector<InboxFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxFragment> {}
  }
}

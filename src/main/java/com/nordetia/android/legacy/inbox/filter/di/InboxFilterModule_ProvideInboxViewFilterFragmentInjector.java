/*
 * Makes InboxViewFilterFragment injectable through Dagger's Android injector map. The module
 * declares a per-fragment subcomponent for it and binds that subcomponent's factory under the
 * fragment's class key.
 */
package com.nordetia.android.legacy.inbox.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.inbox.filter.view.inboxview.InboxViewFilterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Tells {@link InboxViewFilterFragment} what its subcomponent is and how to build it.
 */

@dagger.Module(subcomponents = InboxFilterModule_ProvideInboxViewFilterFragmentInjector.InboxViewFilterFragmentSubcomponent.class)
public abstract class InboxFilterModule_ProvideInboxViewFilterFragmentInjector {

  private InboxFilterModule_ProvideInboxViewFilterFragmentInjector() {}

  @PerFragment
  @Subcomponent
  public interface InboxViewFilterFragmentSubcomponent extends AndroidInjector<InboxViewFilterFragment> {

    /**
     * AndroidInjector.Factory.create takes the fragment and binds it as an instance inside the new
     * subcomponent, so the subcomponent's bindings can depend on the fragment itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxViewFilterFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(InboxViewFilterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InboxViewFilterFragmentSubcomponent.Factory builder);

}

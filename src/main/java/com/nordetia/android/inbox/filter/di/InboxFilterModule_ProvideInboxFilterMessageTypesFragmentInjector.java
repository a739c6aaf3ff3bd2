/*
 * Adds the message types filter fragment to the fragment injector map, keyed by its class. The
 * value is the factory of a @PerFragment subcomponent with no modules of its own. Injecting the
 * fragment looks up its class, and the factory builds a subcomponent bound to that one instance,
 * resolving dependencies through the parent graph.
 */
package com.nordetia.android.inbox.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.inbox.filter.view.messagetype.InboxFilterMessageTypesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InboxFilterModule_ProvideInboxFilterMessageTypesFragmentInjector.InboxFilterMessageTypesFragmentSubcomponent.class)
public abstract class InboxFilterModule_ProvideInboxFilterMessageTypesFragmentInjector {
  /**
   * The constructor is private because the class is only read for its annotations.
   */
  private InboxFilterModule_ProvideInboxFilterMessageTypesFragmentInjector() {}

  /**
   * A second binding with this class key elsewhere in the same graph would conflict and fail the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(InboxFilterMessageTypesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InboxFilterMessageTypesFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface InboxFilterMessageTypesFragmentSubcomponent extends
      AndroidInjector<InboxFilterMessageTypesFragment> {
    /**
     * Factory.create is called with the fragment instance at injection time.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxFilterMessageTypesFragment> {}
  }
}

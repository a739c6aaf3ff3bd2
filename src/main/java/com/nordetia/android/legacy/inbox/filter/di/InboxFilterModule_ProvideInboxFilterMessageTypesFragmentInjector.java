/*
 * Gives InboxFilterMessageTypesFragment a dagger.android injector: the module declares a
 * @PerFragment subcomponent for the fragment and places its factory in the injector-factory map
 * under InboxFilterMessageTypesFragment.class.
 */
package com.nordetia.android.legacy.inbox.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.inbox.filter.view.messagetype.InboxFilterMessageTypesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InboxFilterModule_ProvideInboxFilterMessageTypesFragmentInjector.InboxFilterMessageTypesFragmentSubcomponent.class
)
public abstract class InboxFilterModule_ProvideInboxFilterMessageTypesFragmentInjector {
  /**
   * Never instantiated; Dagger reads the abstract binding and the nested subcomponent from the
   * class itself.
   */
  private InboxFilterModule_ProvideInboxFilterMessageTypesFragmentInjector() {}

  /**
   * The parameter type is what Dagger binds, and the map value is exposed as the wildcard
   * AndroidInjector.Factory<?>.
   */
  @Binds
  @IntoMap
  @ClassKey(InboxFilterMessageTypesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InboxFilterMessageTypesFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface InboxFilterMessageTypesFragmentSubcomponent extends AndroidInjector<InboxFilterMessageTypesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxFilterMessageTypesFragment> {
    }
  }
}

/*
 * Hooks InboxFilterNetworksFragment into dagger.android injection by declaring a subcomponent for
 * it and putting that subcomponent's Factory into the map that dispatching injectors consult by
 * the fragment's class.
 */
package com.nordetia.android.legacy.inbox.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.inbox.filter.view.networks.InboxFilterNetworksFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InboxFilterModule_ProvideInboxFilterNetworksFragmentInjector.InboxFilterNetworksFragmentSubcomponent.class
)
public abstract class InboxFilterModule_ProvideInboxFilterNetworksFragmentInjector {
  private InboxFilterModule_ProvideInboxFilterNetworksFragmentInjector() {}

  /**
   * Without this map entry no injector factory would be found for InboxFilterNetworksFragment's
   * class, and injecting that fragment through dagger.android would fail.
   */
  @Binds
  @IntoMap
  @ClassKey(InboxFilterNetworksFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InboxFilterNetworksFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface InboxFilterNetworksFragmentSubcomponent extends AndroidInjector<InboxFilterNetworksFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxFilterNetworksFragment> {
    }
  }
}

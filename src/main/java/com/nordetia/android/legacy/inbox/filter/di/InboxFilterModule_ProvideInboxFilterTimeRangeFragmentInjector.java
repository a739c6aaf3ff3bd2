/*
 * Connects InboxFilterTimeRangeFragment to dagger.android by declaring its @PerFragment
 * subcomponent on this module and binding the subcomponent Factory into the injector map with the
 * fragment class as key.
 */
package com.nordetia.android.legacy.inbox.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.inbox.filter.view.timerange.InboxFilterTimeRangeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InboxFilterModule_ProvideInboxFilterTimeRangeFragmentInjector.InboxFilterTimeRangeFragmentSubcomponent.class
)
public abstract class InboxFilterModule_ProvideInboxFilterTimeRangeFragmentInjector {
  private InboxFilterModule_ProvideInboxFilterTimeRangeFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(InboxFilterTimeRangeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InboxFilterTimeRangeFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface InboxFilterTimeRangeFragmentSubcomponent extends AndroidInjector<InboxFilterTimeRangeFragment> {
    /**
     * The map entry above points at this factory; dagger.android calls its create method with the
     * fragment instance to build the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxFilterTimeRangeFragment> {
    }
  }
}

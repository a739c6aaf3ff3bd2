/*
 * Registers how InboxFilterTimeRangeBottomSheetFragment gets its dependencies through
 * dagger.android: the module declares a subcomponent for that fragment and binds its Factory into
 * the map of AndroidInjector factories keyed by the fragment's class.
 */
package com.nordetia.android.legacy.inbox.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.inbox.filter.view.timerange.InboxFilterTimeRangeBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InboxFilterModule_ProvideFilterTimeRangeBottomSheetFragmentInjector.InboxFilterTimeRangeBottomSheetFragmentSubcomponent.class
)
public abstract class InboxFilterModule_ProvideFilterTimeRangeBottomSheetFragmentInjector {
  private InboxFilterModule_ProvideFilterTimeRangeBottomSheetFragmentInjector() {}

  /**
   * When injection is requested for an InboxFilterTimeRangeBottomSheetFragment, the lookup by this
   * class key yields this factory, which creates a new subcomponent for that fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(InboxFilterTimeRangeBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InboxFilterTimeRangeBottomSheetFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface InboxFilterTimeRangeBottomSheetFragmentSubcomponent extends AndroidInjector<InboxFilterTimeRangeBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxFilterTimeRangeBottomSheetFragment> {
    }
  }
}

/*
 * Adds the time range bottom sheet fragment to the fragment injector map, keyed by its class. The
 * value is a factory for a @PerFragment subcomponent that can inject that fragment. Injecting such
 * a fragment looks up its class in the map, and the factory then creates a subcomponent for that
 * one instance.
 */
package com.nordetia.android.inbox.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.inbox.filter.view.timerange.InboxFilterTimeRangeBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InboxFilterModule_ProvideFilterTimeRangeBottomSheetFragmentInjector.InboxFilterTimeRangeBottomSheetFragmentSubcomponent.class)
public abstract class InboxFilterModule_ProvideFilterTimeRangeBottomSheetFragmentInjector {
  /**
   * Private constructor: the class only carries module annotations and is never instantiated.
   */
  private InboxFilterModule_ProvideFilterTimeRangeBottomSheetFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(InboxFilterTimeRangeBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InboxFilterTimeRangeBottomSheetFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface InboxFilterTimeRangeBottomSheetFragmentSubcomponent extends
      AndroidInjector<InboxFilterTimeRangeBottomSheetFragment> {
    /**
     * The factory's create takes the fragment instance and returns the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxFilterTimeRangeBottomSheetFragment> {}
  }
}

/*
 * Declares the subcomponent that injects ListFilterGeneralBottomSheetFragment and adds its factory
 * to the AndroidInjector.Factory map, keyed by that fragment class. When injection is requested
 * for a fragment of that class, the map yields this factory, which builds the subcomponent around
 * the fragment and fills its injected members.
 */
package com.nordetia.android.findcontent.list.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.findcontent.list.filter.general.view.ListFilterGeneralBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FindContentListFilterModule_ProvideFilterGeneralBottomSheetFragmentInjector.ListFilterGeneralBottomSheetFragmentSubcomponent.class)
public abstract class FindContentListFilterModule_ProvideFilterGeneralBottomSheetFragmentInjector {
  private FindContentListFilterModule_ProvideFilterGeneralBottomSheetFragmentInjector() {}

  /**
   * Binding the factory as AndroidInjector.Factory<?> lets one map hold factories for fragments of
   * different types.
   */
  @Binds
  @IntoMap
  @ClassKey(ListFilterGeneralBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ListFilterGeneralBottomSheetFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ListFilterGeneralBottomSheetFragmentSubcomponent
      extends AndroidInjector<ListFilterGeneralBottomSheetFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ListFilterGeneralBottomSheetFragment> {}
  }
}

/*
 * Adds InboxFilterBottomSheetFragment to dagger.android injection by declaring a @PerFragment
 * subcomponent for it and contributing that subcomponent's Factory to the class-keyed
 * AndroidInjector.Factory map.
 */
package com.nordetia.android.legacy.inbox.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.inbox.filter.view.InboxFilterBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InboxFilterModule_ProvideInboxFilterBottomSheetFragmentInjector.InboxFilterBottomSheetFragmentSubcomponent.class
)
public abstract class InboxFilterModule_ProvideInboxFilterBottomSheetFragmentInjector {
  /**
   * The private constructor means the class is only read as a module for its abstract binding and
   * subcomponent declaration and is never instantiated.
   */
  private InboxFilterModule_ProvideInboxFilterBottomSheetFragmentInjector() {
  }
  
  @Binds
  @IntoMap
  @ClassKey(InboxFilterBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InboxFilterBottomSheetFragmentSubcomponent.Factory builder);
  
  @PerFragment
  @Subcomponent
  public interface InboxFilterBottomSheetFragmentSubcomponent extends AndroidInjector<InboxFilterBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxFilterBottomSheetFragment> {
    }
  }
}

/*
 * Adds the filter bottom sheet fragment to the fragment injector map under its class. The value is
 * a factory for a @PerFragment subcomponent that injects one fragment instance. The subcomponent
 * declares no modules of its own, so it can only use bindings from its parent.
 */
package com.nordetia.android.inbox.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.inbox.filter.view.InboxFilterBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InboxFilterModule_ProvideInboxFilterBottomSheetFragmentInjector.InboxFilterBottomSheetFragmentSubcomponent.class)
public abstract class InboxFilterModule_ProvideInboxFilterBottomSheetFragmentInjector {
  private InboxFilterModule_ProvideInboxFilterBottomSheetFragmentInjector() {}

  /**
   * At injection time the fragment's runtime class is the lookup key, so the map entry must name
   * the exact fragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(InboxFilterBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InboxFilterBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings inside this subcomponent last as long as the one fragment it was created for.
   */
  @PerFragment
  @Subcomponent
  public interface InboxFilterBottomSheetFragmentSubcomponent extends
      AndroidInjector<InboxFilterBottomSheetFragment> {
    /**
     * create receives the fragment being injected, so each fragment instance gets its own
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxFilterBottomSheetFragment> {}
  }
}

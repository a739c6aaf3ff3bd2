/*
 * Registers how DraftFilterAuthorFragment instances are injected. A PerFragment subcomponent is
 * declared for the fragment, and its factory is bound into a map keyed by the fragment's class so
 * the Android injector can find it at injection time.
 */
package com.nordetia.android.publishing.draft.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.draft.filter.view.authors.DraftFilterAuthorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DraftsFilterModule_ProvideDraftFilterAuthorFragmentInjector.DraftFilterAuthorFragmentSubcomponent.class)
public abstract class DraftsFilterModule_ProvideDraftFilterAuthorFragmentInjector {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private DraftsFilterModule_ProvideDraftFilterAuthorFragmentInjector() {}

  /**
   * The ClassKey picks this factory when a DraftFilterAuthorFragment asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(DraftFilterAuthorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DraftFilterAuthorFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface DraftFilterAuthorFragmentSubcomponent extends AndroidInjector<DraftFilterAuthorFragment> {
    /**
     * The factory takes the fragment instance and builds the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DraftFilterAuthorFragment> {}
  }
}

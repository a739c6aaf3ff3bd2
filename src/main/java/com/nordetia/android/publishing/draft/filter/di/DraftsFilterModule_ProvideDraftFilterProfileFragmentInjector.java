/*
 * Registers how DraftFilterProfileFragment instances are injected. A PerFragment subcomponent is
 * declared for the fragment, and its factory is bound into a map keyed by the fragment's class so
 * the Android injector can find it at injection time.
 */
package com.nordetia.android.publishing.draft.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.draft.filter.view.profiles.DraftFilterProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DraftsFilterModule_ProvideDraftFilterProfileFragmentInjector.DraftFilterProfileFragmentSubcomponent.class)
public abstract class DraftsFilterModule_ProvideDraftFilterProfileFragmentInjector {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private DraftsFilterModule_ProvideDraftFilterProfileFragmentInjector() {}

  /**
   * The ClassKey picks this factory when a DraftFilterProfileFragment asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(DraftFilterProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DraftFilterProfileFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface DraftFilterProfileFragmentSubcomponent extends AndroidInjector<DraftFilterProfileFragment> {
    /**
     * The factory takes the fragment instance and builds the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DraftFilterProfileFragment> {}
  }
}

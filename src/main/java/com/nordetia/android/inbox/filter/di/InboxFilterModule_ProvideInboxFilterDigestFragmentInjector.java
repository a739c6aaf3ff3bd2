/*
 * Adds the filter digest fragment to the fragment injector map, with a subcomponent that includes
 * InboxFilterDigestModule. The digest adapter and item callback can therefore be injected into
 * this fragment only. Resources and LayoutInflater still have to reach the subcomponent, through
 * the module that InboxFilterDigestModule includes or through the parent.
 */
package com.nordetia.android.inbox.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.inbox.filter.view.digest.InboxFilterDigestFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InboxFilterModule_ProvideInboxFilterDigestFragmentInjector.InboxFilterDigestFragmentSubcomponent.class)
public abstract class InboxFilterModule_ProvideInboxFilterDigestFragmentInjector {
  private InboxFilterModule_ProvideInboxFilterDigestFragmentInjector() {}

  /**
   * Keyed by InboxFilterDigestFragment, so only that class is injected through this subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(InboxFilterDigestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InboxFilterDigestFragmentSubcomponent.Factory builder);

  /**
   * Unlike the sibling fragment subcomponents, this one adds a module, which is what makes the
   * digest adapter bindings available here.
   */
  @PerFragment
  @Subcomponent(
      modules = InboxFilterDigestModule.class
  )
  public interface InboxFilterDigestFragmentSubcomponent extends
      AndroidInjector<InboxFilterDigestFragment> {
    /**
     * The factory takes the fragment instance and builds its subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxFilterDigestFragment> {}
  }
}

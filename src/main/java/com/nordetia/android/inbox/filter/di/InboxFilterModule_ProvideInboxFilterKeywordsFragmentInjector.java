/*
 * Adds the brand keywords filter fragment to the fragment injector map under its class. The value
 * is the factory of a @PerFragment subcomponent. Each fragment instance gets its own subcomponent
 * when it is injected, and that subcomponent resolves dependencies from its parent only, as it
 * declares no modules.
 */
package com.nordetia.android.inbox.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.inbox.filter.view.brandkeywords.InboxFilterKeywordsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InboxFilterModule_ProvideInboxFilterKeywordsFragmentInjector.InboxFilterKeywordsFragmentSubcomponent.class)
public abstract class InboxFilterModule_ProvideInboxFilterKeywordsFragmentInjector {
  private InboxFilterModule_ProvideInboxFilterKeywordsFragmentInjector() {}

  /**
   * The map value is the subcomponent factory typed as AndroidInjector.Factory<?>, so one map can
   * hold factories for many fragment types.
   */
  @Binds
  @IntoMap
  @ClassKey(InboxFilterKeywordsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InboxFilterKeywordsFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface InboxFilterKeywordsFragmentSubcomponent extends
      AndroidInjector<InboxFilterKeywordsFragment> {
    /**
     * create takes the fragment and returns the injector that fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxFilterKeywordsFragment> {}
  }
}

/*
 * Makes InboxFilterKeywordsFragment injectable through dagger.android by declaring its
 * subcomponent here and binding the subcomponent Factory, keyed by the fragment class, into the
 * AndroidInjector.Factory map.
 */
package com.nordetia.android.legacy.inbox.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.inbox.filter.view.brandkeywords.InboxFilterKeywordsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = InboxFilterModule_ProvideInboxFilterKeywordsFragmentInjector.InboxFilterKeywordsFragmentSubcomponent.class
)
public abstract class InboxFilterModule_ProvideInboxFilterKeywordsFragmentInjector {
  private InboxFilterModule_ProvideInboxFilterKeywordsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(InboxFilterKeywordsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InboxFilterKeywordsFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface InboxFilterKeywordsFragmentSubcomponent extends AndroidInjector<InboxFilterKeywordsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxFilterKeywordsFragment> {
    }
  }
}

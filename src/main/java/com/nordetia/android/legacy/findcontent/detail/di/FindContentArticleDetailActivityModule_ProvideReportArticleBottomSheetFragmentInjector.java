/*
 * Lets a ReportArticleBottomSheetFragment receive its dependencies. The module declares a
 * subcomponent for that fragment and adds the subcomponent's factory to the multibound map of
 * injector factories, keyed by the fragment's class. When the fragment asks to be injected, the
 * dispatching injector finds this key and builds a new subcomponent through the factory to inject
 * the fragment's members.
 */
package com.nordetia.android.legacy.findcontent.detail.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.findcontent.detail.report.view.ReportArticleBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {FindContentArticleDetailActivityModule_ProvideReportArticleBottomSheetFragmentInjector.ReportArticleBottomSheetFragmentSubcomponent.class})
public abstract class FindContentArticleDetailActivityModule_ProvideReportArticleBottomSheetFragmentInjector {
  // The private constructor keeps the class from being instantiated, since it only carries
  // declarations.
  private FindContentArticleDetailActivityModule_ProvideReportArticleBottomSheetFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ReportArticleBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportArticleBottomSheetFragmentSubcomponent.Factory builder);

  // The subcomponent is scoped to PerFragment, so bindings of that scope are shared within one
  // injected fragment.
  @PerFragment
  @Subcomponent
  public interface ReportArticleBottomSheetFragmentSubcomponent extends AndroidInjector<ReportArticleBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportArticleBottomSheetFragment> {}
  }
}

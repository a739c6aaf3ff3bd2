/*
 * Dagger module that backs the fragment injector declared in AssetUploadMediaActivityModule. It
 * declares a PerFragment subcomponent for AssetUploadMediaFragment and binds that subcomponent's
 * factory into the class-keyed injector map. DispatchingAndroidInjector looks up that map when the
 * fragment asks to be injected.
 */
package com.nordetia.android.assetlibrary.upload.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.assetlibrary.upload.view.AssetUploadMediaFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * <b>Generated</b> from:
 * <pre>{@code
 *    &#064;PerFragment
 *    &#064;ContributesAndroidInjector
 *    abstract AssetUploadMediaFragment assetUploadMediaFragmentInjector();
 * }</pre>
 */
@Module(subcomponents = AssetUploadMediaActivityModule_AssetUploadMediaFragmentInjector.AssetUploadMediaFragmentSubcomponent.class)
public abstract class AssetUploadMediaActivityModule_AssetUploadMediaFragmentInjector {

  /**
   * The private constructor prevents instantiation, since the class only carries annotations and
   * abstract bindings.
   */
  private AssetUploadMediaActivityModule_AssetUploadMediaFragmentInjector() {
  }

  @PerFragment
  @Subcomponent
  public interface AssetUploadMediaFragmentSubcomponent extends AndroidInjector<AssetUploadMediaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AssetUploadMediaFragment> {}
  }

  /**
   * Map entry keyed by AssetUploadMediaFragment.class. A second binding under the same key would
   * make the Dagger graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(AssetUploadMediaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AssetUploadMediaFragmentSubcomponent.Factory builder);
}

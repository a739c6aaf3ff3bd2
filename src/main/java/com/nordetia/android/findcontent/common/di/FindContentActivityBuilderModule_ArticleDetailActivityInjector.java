/*
 * Registers an injector for ArticleDetailActivity. The @Binds @IntoMap method puts the
 * subcomponent factory into a map keyed by the activity class, and dagger.android looks that
 * factory up by class when the activity is injected. Each lookup creates a subcomponent carrying
 * FindContentArticleDetailActivityModule and the @PerActivity scope.
 */
package com.nordetia.android.findcontent.common.di;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.findcontent.detail.di.FindContentArticleDetailActivityModule;
import com.nordetia.android.findcontent.detail.view.ArticleDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FindContentActivityBuilderModule_ArticleDetailActivityInjector.ArticleDetailActivitySubcomponent.class)
public abstract class FindContentActivityBuilderModule_ArticleDetailActivityInjector {
    /**
     * Private because the class only serves as a module declaration and is never instantiated.
     */
    private FindContentActivityBuilderModule_ArticleDetailActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(ArticleDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticleDetailActivitySubcomponent.Factory builder);

    @PerActivity
    @Subcomponent(modules = {FindContentArticleDetailActivityModule.class})
    public interface ArticleDetailActivitySubcomponent extends AndroidInjector<ArticleDetailActivity> {

        // Inherits create(activity) from AndroidInjector.Factory, which builds the subcomponent
        // around that activity instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArticleDetailActivity> {}
    }
}

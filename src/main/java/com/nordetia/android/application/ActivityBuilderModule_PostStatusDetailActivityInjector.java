/*
 * Provides Dagger's Android injection with a way to build an injector for
 * PostStatusDetailActivity. A map entry keyed by that activity class points at a subcomponent
 * factory, and the subcomponent uses PostStatusDetailActivityModule to fill the activity's
 * injected fields.
 */
package com.nordetia.android.application;

import com.nordetia.android.notificationcenter.view.publishing.post.di.PostStatusDetailActivityModule;
import com.nordetia.android.notificationcenter.view.publishing.post.view.PostStatusDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_PostStatusDetailActivityInjector.PostStatusDetailActivitySubcomponent.class)
public abstract class ActivityBuilderModule_PostStatusDetailActivityInjector {

  /**
   * Dagger never needs an instance, because the only method is an abstract binding it implements
   * itself.
   */
  private ActivityBuilderModule_PostStatusDetailActivityInjector() {}

  /**
   * If another entry in the same map used this ClassKey, Dagger would reject the graph at compile
   * time.
   */
  @Binds
  @IntoMap
  @ClassKey(PostStatusDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PostStatusDetailActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = PostStatusDetailActivityModule.class)
  public interface PostStatusDetailActivitySubcomponent extends AndroidInjector<PostStatusDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PostStatusDetailActivity> {}
  }
}

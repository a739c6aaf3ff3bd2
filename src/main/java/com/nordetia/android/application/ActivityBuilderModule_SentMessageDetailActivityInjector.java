/*
 * Tells Dagger how to build an injector for SentMessageDetailActivity. Its class keys a factory in
 * the injector map, and each created subcomponent uses SentMessageDetailActivityModule to inject
 * one activity.
 */
package com.nordetia.android.application;

import com.nordetia.android.activities.SentMessageDetailActivity;
import com.nordetia.android.activities.SentMessageDetailActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_SentMessageDetailActivityInjector.SentMessageDetailActivitySubcomponent.class)
public abstract class ActivityBuilderModule_SentMessageDetailActivityInjector {

  private ActivityBuilderModule_SentMessageDetailActivityInjector() {}

  /**
   * The map entry holds the generated Factory directly, and the dispatching injector calls it when
   * this activity class is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(SentMessageDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SentMessageDetailActivitySubcomponent.Factory builder);

  /**
   * PerActivity-scoped bindings here exist once per subcomponent, that is, once per activity
   * instance.
   */
  @PerActivity
  @Subcomponent(modules = SentMessageDetailActivityModule.class)
  public interface SentMessageDetailActivitySubcomponent extends AndroidInjector<SentMessageDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SentMessageDetailActivity> {}
  }
}

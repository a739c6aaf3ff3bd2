/*
 * Registers a subcomponent for ChatService with dagger.android. The subcomponent's factory is
 * bound into a map keyed by ChatService's class, so a lookup for a ChatService instance finds it.
 * That lookup builds a PerService-scoped subcomponent from ChatServiceModule and injects the
 * service.
 */
package com.nordetia.android.core.application.di;

import com.nordetia.android.core.application.PerService;
import com.nordetia.android.legacy.chat.ChatService;
import com.nordetia.android.legacy.chat.di.ChatServiceModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ServiceBuilderModule_ChatServiceInjector.ChatServiceSubcomponent.class
)
public abstract class ServiceBuilderModule_ChatServiceInjector {
  /**
   * Blocks subclassing; Dagger needs only the abstract binding and the annotations.
   */
  private ServiceBuilderModule_ChatServiceInjector() {}

  /**
   * Adds the factory to the AndroidInjector.Factory map under ChatService.class; a second entry
   * with the same key would be a duplicate binding error.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatServiceSubcomponent.Factory builder);

  @PerService
  @Subcomponent(
    modules = ChatServiceModule.class
  )
  public interface ChatServiceSubcomponent extends AndroidInjector<ChatService> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChatService> {}
  }
}

/*
 * Registers a subcomponent for FirebaseMessagingServiceImpl with dagger.android. Its factory is
 * bound into a map keyed by that class, so a lookup for an instance of that service finds it. That
 * lookup builds a PerService-scoped subcomponent from FirebaseMessagingServiceModule and injects
 * the service.
 */
package com.nordetia.android.core.application.di;

import com.nordetia.android.core.application.PerService;
import com.nordetia.android.legacy.firebase.data.FirebaseMessagingServiceImpl;
import com.nordetia.android.legacy.firebase.di.FirebaseMessagingServiceModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ServiceBuilderModule_FirebaseMessagingServiceInjector.FirebaseMessagingServiceImplSubcomponent.class
)
public abstract class ServiceBuilderModule_FirebaseMessagingServiceInjector {
  /**
   * Blocks subclassing; Dagger reads only the abstract binding and the annotations.
   */
  private ServiceBuilderModule_FirebaseMessagingServiceInjector() {}

  /**
   * The map key must be exactly this class, since lookup is by the service's class.
   */
  @Binds
  @IntoMap
  @ClassKey(FirebaseMessagingServiceImpl.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FirebaseMessagingServiceImplSubcomponent.Factory builder);

  /**
   * PerService here means scoped bindings in FirebaseMessagingServiceModule get one instance per
   * subcomponent, that is, per injection.
   */
  @PerService
  @Subcomponent(
    modules = FirebaseMessagingServiceModule.class
  )
  public interface FirebaseMessagingServiceImplSubcomponent extends AndroidInjector<FirebaseMessagingServiceImpl> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FirebaseMessagingServiceImpl> {}
  }
}

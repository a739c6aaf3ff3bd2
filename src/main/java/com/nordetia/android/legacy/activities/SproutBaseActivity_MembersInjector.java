/*
 * Sets the globalDataRepository field of a SproutBaseActivity from a stored Provider.
 * injectMembers asks the provider with get() and writes the value through a static setter. Other
 * injectors can call that setter directly.
 */
package com.nordetia.android.legacy.activities;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SproutBaseActivity_MembersInjector implements MembersInjector<SproutBaseActivity> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  public SproutBaseActivity_MembersInjector(
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
  }

  public static MembersInjector<SproutBaseActivity> create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    return new SproutBaseActivity_MembersInjector(globalDataRepositoryProvider);
  }

  @Override
  public void injectMembers(SproutBaseActivity instance) {
    // The provider is asked on each injection.
    injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
  }

  public static void injectGlobalDataRepository(SproutBaseActivity instance,
      GlobalDataRepository globalDataRepository) {
    // Public and static so subclass injectors can set this base-class field;
    // SproutFragmentActivity_MembersInjector does.
    instance.globalDataRepository = globalDataRepository;
  }
}

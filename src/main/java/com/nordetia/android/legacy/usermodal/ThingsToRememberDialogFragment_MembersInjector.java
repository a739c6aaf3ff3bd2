/*
 * Dagger members injector that fills the sharedPrefs field of a ThingsToRememberDialogFragment.
 * The provider given at construction is asked for a SharedPreferences on every injectMembers call.
 * The field write itself is done in the static injectSharedPrefs, which can also be called
 * directly with an existing value.
 */
package com.nordetia.android.legacy.usermodal;

import android.content.SharedPreferences;

import com.nordetia.android.core.application.di.DataModule;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ThingsToRememberDialogFragment_MembersInjector implements MembersInjector<ThingsToRememberDialogFragment> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public ThingsToRememberDialogFragment_MembersInjector(
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  // Returns a new injector on each call.
  public static MembersInjector<ThingsToRememberDialogFragment> create(
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new ThingsToRememberDialogFragment_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(ThingsToRememberDialogFragment instance) {
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  @InjectedFieldSignature("com.nordetia.android.legacy.usermodal.ThingsToRememberDialogFragment.sharedPrefs")
  @DataModule.SproutActivitySharedPrefs
  public static void injectSharedPrefs(ThingsToRememberDialogFragment instance,
      SharedPreferences sharedPrefs) {
    // Writes the field directly, so that field must not be private.
    instance.sharedPrefs = sharedPrefs;
  }
}

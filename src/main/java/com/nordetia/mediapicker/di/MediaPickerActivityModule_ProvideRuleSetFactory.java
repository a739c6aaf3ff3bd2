/*
 * Supplies the MediaPickerRuleSet by reading the parcelable extra_rule_set extra from the
 * Activity's launch intent through the module. An Activity started without that extra yields null
 * from the module, which the static method turns into a NullPointerException, so the screen cannot
 * be injected without a rule set.
 */
package com.nordetia.mediapicker.di;

import android.app.Activity;

import com.nordetia.mediapicker.rules.MediaPickerRuleSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaPickerActivityModule_ProvideRuleSetFactory implements Factory<MediaPickerRuleSet> {
  private final MediaPickerActivityModule module;

  private final Provider<Activity> activityProvider;

  public MediaPickerActivityModule_ProvideRuleSetFactory(MediaPickerActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MediaPickerRuleSet get() {
    // The intent is read again on every get; nothing is cached.
    return provideRuleSet(module, activityProvider.get());
  }

  public static MediaPickerActivityModule_ProvideRuleSetFactory create(
      MediaPickerActivityModule module, Provider<Activity> activityProvider) {
    return new MediaPickerActivityModule_ProvideRuleSetFactory(module, activityProvider);
  }

  public static MediaPickerRuleSet provideRuleSet(MediaPickerActivityModule module,
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(module.provideRuleSet(activity));
  }
}

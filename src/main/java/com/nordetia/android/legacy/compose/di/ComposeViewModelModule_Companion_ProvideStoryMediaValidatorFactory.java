/*
 * Hands out the story MediaValidator, which takes no dependencies. The factory is therefore a
 * stateless singleton whose get() just calls
 * ComposeViewModelModule.Companion.provideStoryMediaValidator and null-checks the result.
 */
package com.nordetia.android.legacy.compose.di;

import com.nordetia.android.legacy.compose.util.validator.MediaValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComposeViewModelModule_Companion_ProvideStoryMediaValidatorFactory implements Factory<MediaValidator> {
  @Override
  public MediaValidator get() {
    return provideStoryMediaValidator();
  }

  public static ComposeViewModelModule_Companion_ProvideStoryMediaValidatorFactory create() {
    // Returns the one shared factory instead of allocating a new one per call.
    return InstanceHolder.INSTANCE;
  }

  public static MediaValidator provideStoryMediaValidator() {
    return Preconditions.checkNotNullFromProvides(ComposeViewModelModule.Companion.provideStoryMediaValidator());
  }

  private static final class InstanceHolder {
    /**
     * Held in a nested class, so the instance is built the first time create() touches
     * InstanceHolder, and class initialisation yields exactly one.
     */
    private static final ComposeViewModelModule_Companion_ProvideStoryMediaValidatorFactory INSTANCE = new ComposeViewModelModule_Companion_ProvideStoryMediaValidatorFactory();
  }
}

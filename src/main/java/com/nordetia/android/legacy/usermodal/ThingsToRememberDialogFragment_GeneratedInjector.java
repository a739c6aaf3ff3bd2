package com.nordetia.android.legacy.usermodal;

/**
 * This class contains generated dependency injection setup code.
 *
 * DO NOT EDIT
 */
public interface ThingsToRememberDialogFragment_GeneratedInjector {
  void injectThingsToRememberDialogFragment(ThingsToRememberDialogFragment thingsToRememberDialogFragment
      );
}

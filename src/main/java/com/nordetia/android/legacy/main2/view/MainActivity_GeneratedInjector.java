package com.nordetia.android.legacy.main2.view;

/**
 * Injects this activity using Hilt by the local entry point.
 */
public interface MainActivity_GeneratedInjector {
  /**
   * Called once per activity instance to fill its injected fields; the activity must be the exact
   * MainActivity type for this entry point to apply.
   */
  void injectMainActivity(MainActivity mainActivity);
}

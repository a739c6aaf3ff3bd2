package com.nordetia.android.legacy.main2.view.grouppicker.view;

/**
 * Injects this fragment using Hilt by the local entry point.
 */
public interface GroupPickerFragment_GeneratedInjector {
  /**
   * Called once per fragment instance to fill its injected fields through the local entry point.
   */
  void injectGroupPickerFragment(GroupPickerFragment groupPickerFragment);
}

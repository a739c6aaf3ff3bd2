package com.nordetia.android.legacy.main2.view.navigationdrawer;

/**
 * Injects this fragment using Hilt by the local entry point.
 */
public interface NavigationDrawerContentFragment_GeneratedInjector {
  /**
   * Called once per drawer fragment instance to fill its injected fields.
   */
  void injectNavigationDrawerContentFragment(
      NavigationDrawerContentFragment navigationDrawerContentFragment);
}

package com.nordetia.android.legacy.activities;

import java.util.Set;

/**
 * Supplies the set of selected sprout user ids and receives filter changes so that set can be
 * rebuilt.
 */
public interface UserConfigProvider {

  /**
   * returns the set of sproutUserIds included based on the user filter status
   */
  Set<String> getUserIds();

  /**
   * triggered when the status of a particular sprout user filter changes -- use this to refresh the user ids
   */
  void onUserFilterStatusChanged(String sproutUserId);

  /**
   * triggered when a particular user's sprout user filter is isolated
   */
  void onUserFilterIsolated(String sproutUserId);

  /**
   * triggered when all sprout user filters are checked
   */
  void onAllUserFiltersChecked();
}

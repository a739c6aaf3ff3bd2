/*
 * Supplies user IDs to a filter list and receives its toggle, check-all and isolate events.
 */
package com.nordetia.android.activities;

import java.util.Set;

public interface UserConfigProvider {
    public Set<String> getUserIds();
    public void onUserFilterStatusChanged(String itemId);
    public void onAllUserFiltersChecked();
    public void onUserFilterIsolated(String itemId);
}

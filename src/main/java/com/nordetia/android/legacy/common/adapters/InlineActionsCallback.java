/*
 * Reports an action's result by id and type, or that data changed.
 */
package com.nordetia.android.legacy.common.adapters;

import com.nordetia.android.legacy.models.Action;

public interface InlineActionsCallback {

    void actionResult(String id, Action.Type type, Object resultData);
    void notifyDataChanged();

}

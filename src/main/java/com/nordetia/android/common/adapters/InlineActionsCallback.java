package com.nordetia.android.common.adapters;

import com.nordetia.android.models.Action;

/**
 * support for interactive inline actions
 */
public interface InlineActionsCallback {
	/**
	 * Called when action has resulted
	 */
	void actionResult(String actionName, Action.Type type, Object actionTaker);

	/**
	 * Called to notify the adapters data was changed from the object being modified.
	 */
	void notifyDataChanged();
}

/*
 * Callback that receives the clicked view, the entity's URL and an int type code.
 */
package com.nordetia.android.legacy.views;

import android.view.View;

public interface EntityClickListener {
	void onEntityClick(View view, String entityUrl, int type);
}

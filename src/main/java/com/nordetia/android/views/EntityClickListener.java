/*
 * Callback for a tap on an entity, given its text and type.
 */
package com.nordetia.android.views;

import android.view.View;

public interface EntityClickListener {
    void onEntityClick(View view, String text, int entityType);
}

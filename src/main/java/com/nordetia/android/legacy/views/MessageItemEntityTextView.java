/*
 * Sets text without links: setEntityText only sets the text, so messages routed through the plain
 * path get no links, clickability or movement method.
 */
package com.nordetia.android.legacy.views;

import android.content.Context;
import android.util.AttributeSet;

public class MessageItemEntityTextView extends EntityTextView{
    public MessageItemEntityTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEntityText(CharSequence text, boolean twitterInbox, Integer currentNetworkId) {
        this.setText(text);
    }
}

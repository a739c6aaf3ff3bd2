/*
 * A swipe-refresh layout whose touch handling can be switched off while a drag-and-drop is in
 * progress, via a flag the caller sets and clears.
 */
package com.nordetia.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class DragAndDropSwipeRefreshLayout extends ResponsiveSwipeRefreshLayout {

    private boolean inDragAndDrop;

    public DragAndDropSwipeRefreshLayout(Context context) {
        super(context);
    }

    public DragAndDropSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInDragAndDrop(boolean inDragAndDrop) {
        this.inDragAndDrop = inDragAndDrop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the flag is set, both handlers return false without calling the parent, so no
        // refresh pull starts and child views keep receiving events.
        return !inDragAndDrop && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !inDragAndDrop && super.onInterceptTouchEvent(event);
    }
}

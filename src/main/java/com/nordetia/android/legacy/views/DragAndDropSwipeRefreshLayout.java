/*
 * Disables this swipe-refresh layout's touch handling while a drag and drop is in progress. Both
 * touch hooks return false while the flag is set, so events are neither intercepted nor consumed
 * here.
 */
package com.nordetia.android.legacy.views;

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

	/**
	 * Stays in effect until set again; while true, touches go to children first and unconsumed
	 * ones return to the parent.
	 */
	public void setInDragAndDrop(boolean inDragAndDrop) {
		this.inDragAndDrop = inDragAndDrop;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (inDragAndDrop) {
			return false;
		} else {
			return super.onTouchEvent(event);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (inDragAndDrop) {
			return false;
		}
		else {
			return super.onInterceptTouchEvent(ev);
		}
	}
}

package com.nordetia.android.legacy.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * A ListView whose rows can be reordered by dragging: a long press on a row starts the drag, and
 * lifting the finger reports the row's old and new positions to the {@link DropListener}.
 */
public class TouchInterceptor extends ListView {

    /** Called when a long press starts dragging a row. */
    public interface DragStartListener {
        void onDragStart();
    }

    /** Called when a dragged row is dropped; from and to are adapter positions. */
    public interface DropListener {
        void drop(int from, int to);
    }

    private DragStartListener dragStartListener;
    private DropListener dropListener;
    private int dragFrom = INVALID_POSITION;
    private final GestureDetector gestureDetector;

    public TouchInterceptor(Context context) {
        this(context, null);
    }

    public TouchInterceptor(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                int position = pointToPosition((int) e.getX(), (int) e.getY());
                if (position != INVALID_POSITION && dropListener != null) {
                    dragFrom = position;
                    if (dragStartListener != null) {
                        dragStartListener.onDragStart();
                    }
                }
            }
        });
    }

    public void setDragStartListener(DragStartListener listener) {
        dragStartListener = listener;
    }

    public void setDropListener(DropListener listener) {
        dropListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        return dragFrom != INVALID_POSITION || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragFrom == INVALID_POSITION) {
            gestureDetector.onTouchEvent(ev);
            return super.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int to = pointToPosition((int) ev.getX(), (int) ev.getY());
            int from = dragFrom;
            dragFrom = INVALID_POSITION;
            if (action == MotionEvent.ACTION_UP && to != INVALID_POSITION && dropListener != null) {
                dropListener.drop(from, to);
            }
        }
        return true;
    }
}

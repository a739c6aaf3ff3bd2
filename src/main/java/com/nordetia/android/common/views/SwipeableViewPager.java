/*
 * A ViewPager whose paging by touch can be switched off. The flag starts as true, may be set from
 * XML through init, and can be changed later with setSwipeEnabled. Both touch entry points check
 * the flag before deferring to ViewPager.
 */
package com.nordetia.android.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.nordetia.android.R;

public class SwipeableViewPager extends ViewPager
{
    private boolean swipeEnabled = true;

    /**
     * This constructor skips init, so paging stays enabled until setSwipeEnabled changes it.
     */
    public SwipeableViewPager(Context context)
    {
        super(context);
    }

    public SwipeableViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs)
    {
        // Views created in code have no attribute set, so the default of true is kept.
        if(attrs != null)
        {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.SwipeableViewPager,
                    0, 0);

            try
            {
                // first attribute of the SwipeableViewPager styleable
                swipeEnabled = a.getBoolean(0,
                        true);
            }
            finally
            {
                // Recycling in finally returns the TypedArray even if reading the attribute
                // throws.
                a.recycle();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (!swipeEnabled)
        {
            // Returning false means the pager consumes no touch, so a drag cannot change pages.
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        if (!swipeEnabled)
        {
            // Not intercepting leaves every touch with the child views, so the pages themselves
            // still get taps and scrolls.
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    public void setSwipeEnabled(boolean swipeEnabled)
    {
        // The new value is checked on the next touch event; no layout or redraw is requested.
        this.swipeEnabled = swipeEnabled;
    }
}

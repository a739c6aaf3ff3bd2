package com.nordetia.android.publishing.calendar.content.message.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.R;

/**
 * Custom divider decoration to provide line dividers between calendar items.
 *
 * Divider is drawn below {@link CalendarMessageListAdapter.CalendarMessageViewHolder}s and
 * {@link CalendarMessageListAdapter.CalendarMessagePlaceholderViewHolder}s.
 */
public class CalendarDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private Context mContext;

    /**
     * The divider drawable is loaded once here and its bounds are then rewritten for every child
     * on every draw pass.
     */
    public CalendarDividerDecoration(Context context) {
        mContext = context;
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Drawing happens in onDrawOver, so the dividers and the selection marker paint on top of
        // the item views instead of beneath them.
        super.onDrawOver(c, parent, state);

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();

        int childCount = parent.getChildCount();
        // The last attached child is skipped, so no divider is drawn under the bottom visible
        // item. With three children, only indices 0 and 1 get dividers.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.ViewHolder viewHolder = parent.findContainingViewHolder(child);

            // Only message and placeholder rows get a divider. Other view types, such as headers,
            // are skipped.
            if (viewHolder instanceof CalendarMessageListAdapter.CalendarMessagePlaceholderViewHolder ||
                    viewHolder instanceof CalendarMessageListAdapter.CalendarMessageViewHolder) {
                drawDivider(c, left, right, top, bottom, child);
            }

            // The marker reuses the divider bounds from the last drawDivider call. For a selected
            // row that is not a message or placeholder, these are the previous row's bounds.
            if (child.isSelected()) {
                // mark the location of the divider for the selected cell
                Rect bounds = mDivider.getBounds();
                markDivider(c, bounds);
            }
        }
    }

    /**
     * Draws divider on canvas at bounds defined by view and layout params.
     */
    private void drawDivider(Canvas c, int left, int right, int top, int bottom, View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

        // The divider starts at the view's bottom edge plus its bottom margin, but never above the
        // parent's top padding.
        top = Math.max(top, view.getBottom() + params.bottomMargin);
        // The height is the drawable's intrinsic height, clamped so it never extends past the
        // parent's bottom padding.
        bottom = Math.min(bottom, top + mDivider.getIntrinsicHeight());

        // The view's left and right offsets are added to the padding-based edges. For example,
        // padding 16 and view left 0 give a left of 16.
        left += view.getLeft();
        right += view.getRight();

        mDivider.setBounds(left, top, right, bottom);
        // draw divider below the view
        mDivider.draw(c);
    }

    /**
     * Highlight divider at specified bounds.
     */
    private void markDivider(Canvas c, Rect bounds) {
        // The color and a new Paint are created on every call, so each draw of a selected row
        // allocates a fresh Paint.
        int color = ContextCompat.getColor(mContext, R.color.green_600);

        Paint p = new Paint();
        p.setColor(color);
        // The stroke width is in pixels, so a width of 10 gives a circle of radius 20 at the
        // line's start.
        p.setStrokeWidth(10);
        p.setAntiAlias(true);

        // draws line the entire width of selected calendar cell
        c.drawLine(bounds.left, bounds.centerY(), bounds.right, bounds.centerY(), p);
        // draws circle to highlight the beginning of line
        float radius = p.getStrokeWidth() * 2;
        c.drawCircle(bounds.left, bounds.centerY(), radius, p);
    }
}

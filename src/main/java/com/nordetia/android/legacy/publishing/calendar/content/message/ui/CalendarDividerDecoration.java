/*
 * Draws a divider beneath calendar message rows in a RecyclerView and, for a selected row,
 * overlays a blue line with a dot on its left end. onDrawOver walks the visible children and
 * drawDivider positions and paints the shared divider drawable. markDivider reads the bounds that
 * drawable was last given, so the mark follows the child only when drawDivider has just run for
 * it.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.R;

public class CalendarDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private Context mContext;

    public CalendarDividerDecoration(Context context) {
        mContext = context;
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int parentTop = parent.getPaddingTop();
        int parentBottom = parent.getHeight() - parent.getPaddingBottom();

        int childCount = parent.getChildCount();
        // Stops one short of childCount, so the last visible child never gets a divider or a
        // selection mark.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.ViewHolder childViewHolder = parent.findContainingViewHolder(child);
            if(childViewHolder instanceof CalendarMessageListAdapter.CalendarMessagePlaceholderViewHolder || childViewHolder instanceof CalendarMessageListAdapter.CalendarMessageViewHolder) {
                drawDivider(c, left, right, parentTop, parentBottom, child);
            }

            if(child.isSelected()) {
                // Reuses the divider's current bounds; they belong to this child only when
                // drawDivider just ran for it in this iteration.
                markDivider(c, mDivider.getBounds());
            }
        }
    }

    private void drawDivider(@NonNull Canvas c, int left, int right, int parentTop, int parentBottom, View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

        // Clamps the divider to the padded area: a child ending at 200 with an 8 bottom margin and
        // a 2-pixel divider gives top 208 and bottom 210, unless parentBottom is smaller.
        int top = Math.max(parentTop, child.getBottom() + params.bottomMargin);
        int bottom = Math.min(parentBottom, top + mDivider.getIntrinsicHeight());

        left += child.getLeft();
        right += child.getRight();

        mDivider.setBounds(left, top, right, bottom);
        mDivider.draw(c);
    }

    private void markDivider(@NonNull Canvas c, @NonNull Rect dimensions) {
        int color = ContextCompat.getColor(mContext, R.color.blue_primary);

        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(10f);
        paint.setAntiAlias(true);

        c.drawLine(dimensions.left, dimensions.centerY(), dimensions.right, dimensions.centerY(), paint);
        // The circle radius is twice the 10 stroke width, so a 20-pixel-radius dot sits on the
        // line's left end at the divider's vertical centre.
        c.drawCircle(dimensions.left, dimensions.centerY(), paint.getStrokeWidth()*2, paint);
    }
}

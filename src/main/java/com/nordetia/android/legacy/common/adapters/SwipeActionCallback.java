/*
 * Paints a colored background and an icon behind a RecyclerView row while ItemTouchHelper swipes
 * it. onChildDraw picks a side from the sign of dX: a negative dX paints the right-hand pair, and
 * a zero or positive dX paints the left-hand pair only when a left icon and a nonzero left color
 * were supplied. Both draw helpers reuse one ColorDrawable and the icon margin read once from
 * resources in the constructor. Drag moves are refused, and subclasses still supply onSwiped.
 */
package com.nordetia.android.legacy.common.adapters;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.R;
import com.nordetia.android.legacy.util.ResourceUtil;

import timber.log.Timber;

public abstract class SwipeActionCallback extends ItemTouchHelper.SimpleCallback {

    /**
     * ItemTouchHelper reads this as the fraction of the row that must be swiped before the swipe
     * counts, here three quarters of its width.
     */
    private static final float swipeThreshold = 0.75f;
    private Drawable iconRightDrawable;
    private int backgroundColorRight;
    private Drawable iconLeftDrawable;
    private int backgroundColorLeft;
    /**
     * Shared by both draw paths, so its color and bounds are reset before every draw.
     */
    private ColorDrawable background;
    private final int iconMargin;

    public SwipeActionCallback(int dragDirs, int swipeDirs, Resources res, Drawable icon, Drawable leftIcon, int bgColorRight, int bgColorLeft) {
        super(dragDirs, swipeDirs);
        this.iconRightDrawable = icon;
        this.iconLeftDrawable = leftIcon;
        this.backgroundColorRight = bgColorRight;
        this.backgroundColorLeft = bgColorLeft;
        background = new ColorDrawable();
        iconMargin = ResourceUtil.getSize(res, R.dimen.swipe_action_icon_margin);
    }

    public SwipeActionCallback(int dragDirs, int swipeDirs, Resources res, Drawable icon, int bgColor) {
        // Single-icon form: no left icon and a left color of 0, so a rightward swipe only logs an
        // error and paints nothing behind the row.
        this(dragDirs, swipeDirs, res, icon, null, bgColor, 0);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;
        // A negative adapter position means the holder is no longer bound to an item. Returning
        // here also skips super, so the row is not offset for this frame.
        if(viewHolder.getAdapterPosition() < 0) {
            return;
        }

        if(dX < 0) {
            drawRight(c, itemView, iconRightDrawable, backgroundColorRight, dX);
        }
        else {
            // A color of 0 counts as unset, so fully transparent black cannot be used as the left
            // color.
            if(iconLeftDrawable != null && backgroundColorLeft != 0) {
                drawLeft(c, itemView, iconLeftDrawable, backgroundColorLeft, dX);
            }
            else {
                Timber.e("Couldn't draw swipe icon or background:\nicon is null: %b\ninvalid background color int: %b", iconLeftDrawable == null, backgroundColorLeft < 0);
            }
        }

        // Runs after the background is painted and applies the dX and dY offset to the row itself.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    public int getIconMargin() {
        return iconMargin;
    }

    private void drawRight(Canvas c, View itemView, Drawable icon, int bgColor, float dX) {
        int itemHeight = itemView.getBottom() - itemView.getTop();

        // dX is negative here, so the background starts left of the right edge. With right 1080
        // and dX -300, it spans x 780 to 1080.
        int newRight = itemView.getRight() + (int) dX;
        background.setColor(bgColor);
        background.setBounds(newRight, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        background.draw(c);

        int intrinsicWidth = icon.getIntrinsicWidth();
        int intrinsicHeight = icon.getIntrinsicHeight();
        int currentMargin = getIconMargin();

        // The icon stays pinned to the right edge minus the margin whatever dX is, and is centered
        // vertically. A row 200 high with a 48-high icon gives a top offset of 76.
        int deleteIconLeft = itemView.getRight() - currentMargin - intrinsicWidth;
        int deleteIconTop = itemView.getTop() + (itemHeight - intrinsicHeight) / 2;
        int deleteIconRight = itemView.getRight() - currentMargin;
        int deleteIconBottom = deleteIconTop + intrinsicHeight;
        icon.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom);
        icon.draw(c);
    }

    private void drawLeft(Canvas c, View itemView, Drawable icon, int bgColor, float dX) {
        int itemHeight = itemView.getBottom() - itemView.getTop();

        // dX is zero or positive here, and the background runs from the row's left edge to its
        // right edge plus dX. With left 0, right 1080 and dX 300, it spans x 0 to 1380.
        int newRight = itemView.getRight() + (int) dX;
        background.setColor(bgColor);
        background.setBounds(itemView.getLeft(), itemView.getTop(), newRight, itemView.getBottom());
        background.draw(c);

        int intrinsicWidth = icon.getIntrinsicWidth();
        int intrinsicHeight = icon.getIntrinsicHeight();
        int currentMargin = getIconMargin();

        // Mirrors drawRight: the icon sits at the left edge plus the margin, with the same
        // vertical centering.
        int deleteIconLeft = itemView.getLeft() + currentMargin;
        int deleteIconTop = itemView.getTop() + (itemHeight - intrinsicHeight) / 2;
        int deleteIconRight = itemView.getLeft() + currentMargin + intrinsicWidth;
        int deleteIconBottom = deleteIconTop + intrinsicHeight;
        icon.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom);
        icon.draw(c);
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false refuses every drag, so only swiping has an effect.
        return false;
    }
}

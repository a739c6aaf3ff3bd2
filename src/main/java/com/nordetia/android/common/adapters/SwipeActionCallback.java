/*
 * Paints a coloured background and an icon behind a RecyclerView row while it is swiped, and
 * leaves the swipe result to subclasses. A leftward swipe uses the right-side icon and colour. A
 * rightward swipe uses the left-side pair only if both were supplied. Drag moves are refused, and
 * a swipe counts once it passes three quarters of the row width. One ColorDrawable is reused for
 * every frame, recoloured and resized on each draw.
 */
package com.nordetia.android.common.adapters;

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

	// swiping past this fraction of the item width triggers the onSwiped callback.
	private static final float swipeThreshold = 0.75f;
	private Drawable iconRightDrawable;
	private Drawable iconLeftDrawable;
	private int backgroundColorRight;
	private int backgroundColorLeft;
	/**
	 * Gap in pixels between the row edge and the icon, read once from a dimension resource.
	 */
	private final int iconMargin;
	private ColorDrawable background;

	public SwipeActionCallback(int dragDirs, int swipeDirs, Resources resources,
	                           Drawable iconRightDrawable, Drawable iconLeftDrawable,
	                           int backgroundColorRight, int backgroundColorLeft) {

		super(dragDirs, swipeDirs);

		this.iconRightDrawable = iconRightDrawable;
		this.iconLeftDrawable = iconLeftDrawable;
		this.backgroundColorRight = backgroundColorRight;
		this.backgroundColorLeft = backgroundColorLeft;
		background = new ColorDrawable();

		iconMargin = ResourceUtil.getSize(resources, R.dimen.swipe_action_icon_margin);
	}

	public SwipeActionCallback(int dragDirs, int swipeDirs, Resources resources,
	                           Drawable iconDrawable, int backgroundColor) {
		// Single-icon form: it passes no left icon and a 0 left colour, so rightward swipes draw
		// nothing and are only logged.
		this(dragDirs, swipeDirs, resources, iconDrawable, null, backgroundColor, 0);
	}

	@Override
	public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
		return false;
	}

	@Override
	public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

		View itemView = viewHolder.itemView;

		// A negative adapter position means the holder is no longer tied to an item, so nothing is
		// drawn and the base translation is skipped as well.
		if (viewHolder.getAdapterPosition() < 0) {
			return;
		}

		// dX is the horizontal offset, negative while moving left; a resting row with dX 0 also
		// takes the rightward branch.
		if (dX < 0) { // swipe left
			drawRight(c, itemView, iconRightDrawable, backgroundColorRight, dX);
		} else { //swipe right
			// A colour int of 0 counts as not set, so a fully transparent colour cannot serve as
			// the left background.
			if (iconLeftDrawable == null || backgroundColorLeft == 0) {
				// this can happen if left-swipe is not desired for a particular item
				// in this case we just don't draw anything
				Timber.e("Couldn't draw swipe icon or background:\n" +
								"icon is null: %b\n" +
								"invalid background color int: %b",
						iconLeftDrawable == null, backgroundColorLeft < 0);
			} else {
				drawLeft(c, itemView, iconLeftDrawable, backgroundColorLeft, dX);
			}
		}

		// Lets the base class translate the row by dX after the background is painted beneath it.
		super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
	}

	public int getIconMargin() {
		return iconMargin;
	}

	private void drawRight(Canvas c, View itemView, Drawable icon, int backgroundColor, float dX) {
		int height = itemView.getBottom() - itemView.getTop();

		// Draw the background
		background.setColor(backgroundColor);
		// dX is negative here, so the left edge right + dX falls inside the row; for a row ending
		// at 1080 swiped by -300, the fill spans 780 to 1080.
		background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
		background.draw(c);

		// Calculate position of the icon
		int intrinsicWidth = icon.getIntrinsicWidth();
		int intrinsicHeight = icon.getIntrinsicHeight();
		int xMarginRight = getIconMargin();
		// The icon is pinned to the right edge minus the margin and centred vertically, fixed
		// while the row slides; with right 1080, margin 48 and a 72 px icon, it spans 960 to 1032.
		int icX = itemView.getRight() - xMarginRight - intrinsicWidth;
		int icY = itemView.getTop() + (height - intrinsicHeight) / 2;
		int xMarginLeft = itemView.getRight() - xMarginRight;

		// Draw the icon
		icon.setBounds(icX, icY, xMarginLeft, icY + intrinsicHeight);
		icon.draw(c);
	}

	private void drawLeft(Canvas c, View itemView, Drawable icon, int backgroundColor, float dX) {
		int height = itemView.getBottom() - itemView.getTop();

		// Draw the background
		background.setColor(backgroundColor);
		background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getRight() + (int) dX, itemView.getBottom());
		background.draw(c);

		// Calculate position of the icon
		int intrinsicWidth = icon.getIntrinsicWidth();
		int intrinsicHeight = icon.getIntrinsicHeight();
		int xMarginLeft = getIconMargin();
		// Mirrors drawRight from the left edge: with left 0, margin 48 and a 72 px icon, the icon
		// spans 48 to 120.
		int icX = itemView.getLeft() + xMarginLeft;
		int icY = itemView.getTop() + (height - intrinsicHeight) / 2;
		int xMarginRight = itemView.getLeft() + xMarginLeft + intrinsicWidth;

		// Draw the icon
		icon.setBounds(icX, icY, xMarginRight, icY + intrinsicHeight);
		icon.draw(c);
	}

	/**
	 * Set the threshold for how far you need to swipe before the onSwipe callback is triggered
	 *
	 * @param viewHolder viewholder
	 * @return swipe threshold as a percentage of the width
	 */
	@Override
	public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
		// Same fraction for every row, regardless of the holder passed in.
		return swipeThreshold;
	}

}

package com.nordetia.android.legacy.recentsearch

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.common.adapters.SwipeActionCallback
import com.nordetia.android.legacy.util.ResourceUtil

/**
 * Swipes a recent search row to the left over a delete icon; rows that [canSwipe] refuses don't
 * move. The screen says in onSwiped what the swipe removes.
 */
abstract class SwipeToDeleteRecentSearchCallback(
    context: Context,
    private val canSwipe: (RecyclerView.ViewHolder) -> Boolean
) : SwipeActionCallback(
    0,
    ItemTouchHelper.LEFT,
    context.resources,
    ResourceUtil.getDrawable(context, R.drawable.ic_delete_filled),
    ResourceUtil.getColor(context, R.color.red_700)
) {

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (canSwipe(viewHolder)) super.getSwipeDirs(recyclerView, viewHolder) else 0
}

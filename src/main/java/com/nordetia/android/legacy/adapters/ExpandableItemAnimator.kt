package com.nordetia.android.legacy.adapters

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo
import com.nordetia.android.legacy.adapters.ExpandableAdapter.ViewHolder.HeaderViewHolder

/**
 * [RecyclerView.ItemAnimator] implementation for the header rotation
 * animation. This animation performs an overall group item move
 * animation (regular [DefaultItemAnimator] animation) along with rotating the
 * end icon back and forth (arrow rotation). We need to
 * perform additional pre and post layout information gathering around the header to
 * be able to animate the rotation change. Therefore, we override the
 * pre/post layout info gathering callbacks to be able to additionally pass/gather the
 * rotation values we need for performing the animation.
 */
class ExpandableItemAnimator : DefaultItemAnimator() {

    /**
     * Returning true lets the same header holder be animated in place, so its icon rotation can
     * tween instead of cross-fading two views.
     */
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
        return true
    }

    /**
     * Headers record their arrow rotation before layout so the starting angle can be animated.
     */
    override fun recordPreLayoutInformation(
        state: RecyclerView.State,
        viewHolder: RecyclerView.ViewHolder,
        changeFlags: Int,
        payloads: List<Any>
    ): ItemHolderInfo {
        return if (viewHolder is HeaderViewHolder) {
            HeaderItemInfo().apply { setFrom(viewHolder) }
        } else {
            super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)
        }
    }

    /**
     * The post-layout rotation gives the end angle of the arrow animation.
     */
    override fun recordPostLayoutInformation(
        state: RecyclerView.State,
        viewHolder: RecyclerView.ViewHolder
    ): ItemHolderInfo {
        return if (viewHolder is HeaderViewHolder) {
            HeaderItemInfo().apply { setFrom(viewHolder) }
        } else {
            super.recordPostLayoutInformation(state, viewHolder)
        }
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        holder: RecyclerView.ViewHolder,
        preInfo: ItemHolderInfo,
        postInfo: ItemHolderInfo
    ): Boolean {
        // Any pair that is not a header on both sides falls back to the default change animation.
        if (preInfo !is HeaderItemInfo ||
            postInfo !is HeaderItemInfo ||
            oldHolder !is HeaderViewHolder ||
            holder !is HeaderViewHolder) return super.animateChange(oldHolder, holder, preInfo, postInfo)

        // Rotates the arrow between the recorded angles, for example 180 to 0 when expanding.
        ObjectAnimator
            .ofFloat(holder.expandEndIcon, View.ROTATION, preInfo.arrowRotation, postInfo.arrowRotation)
            .apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Pins the final angle so an interrupted animation never leaves the arrow
                        // mid-turn.
                        holder.expandEndIcon.rotation = postInfo.arrowRotation
                    }
                })
            }.start()

        // Still runs the default change animation, so the move animation happens alongside the
        // rotation.
        return super.animateChange(oldHolder, holder, preInfo, postInfo)
    }
}

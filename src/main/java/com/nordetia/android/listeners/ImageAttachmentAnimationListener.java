/*
 * Runs a single horizontal bounce of the attachment RecyclerView the first time a suitable child
 * attaches. On each attach it checks two things: whether the last visible position is before the
 * final adapter item, and whether the attached view is tagged as done loading. The first time both
 * hold, it clears shouldBounce and starts the animation. The list, its layout manager and its
 * adapter are read through the injected RecyclerViewProvider on every call, so they must be set
 * before children attach.
 */
package com.nordetia.android.listeners;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daasuu.ei.Ease;
import com.daasuu.ei.EasingInterpolator;
import com.nordetia.android.holders.ImageAttachmentHolder;
import com.nordetia.android.interfaces.compose.RecyclerViewProvider;

import javax.inject.Inject;

public class ImageAttachmentAnimationListener implements RecyclerView.OnChildAttachStateChangeListener {
    /**
     * Starts true and is cleared before the animation starts, so each listener instance bounces at
     * most once.
     */
    boolean shouldBounce = true;
    private RecyclerViewProvider recyclerProvider;

    @Inject
    public ImageAttachmentAnimationListener(RecyclerViewProvider recyclerProvider) {
        this.recyclerProvider = recyclerProvider;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        if (shouldBounce) {
            // The cast assumes a LinearLayoutManager or a subclass; any other layout manager makes
            // it throw.
            LinearLayoutManager mLayoutManager =
                    (LinearLayoutManager) recyclerProvider.getRecyclerView().getLayoutManager();
            Object tag = view.getTag();
            int lastVisible = mLayoutManager.findLastVisibleItemPosition();
            int rvSize = recyclerProvider.getRecyclerView().getAdapter().getItemCount();
            // Example: with 5 items and last visible position 2, 2 < 4 holds and a bounce may
            // start; once position 4 is visible, nothing happens.
            if (lastVisible < (rvSize - 1)) {
                if (tag != null && tag.equals(ImageAttachmentHolder.TAG_LOADING_COMPLETE)) {
                    shouldBounce = false;
                    doBounceAnimation(recyclerProvider.getRecyclerView());
                }
            }
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {

    }

    private void doBounceAnimation(RecyclerView targetView) {
        // The list moves 25 pixels right and back, with elastic easing, after a 500 ms delay over
        // 1500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, "translationX", 0, 25, 0);
        animator.setInterpolator(new EasingInterpolator(Ease.ELASTIC_IN_OUT));
        animator.setStartDelay(500);
        animator.setDuration(1500);
        animator.start();
    }
}

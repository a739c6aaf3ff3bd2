package com.nordetia.android.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.ActionMode;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

/*
    Take a thumbnail, and a photo, and do a nice zoom effect for viewing the full image
 */
public class ThumbnailZoomUtil {
    public interface ZoomExitedCallback {
        void onDismiss();
    }

    /**
     * "Zooms" in a thumbnail view by assigning the high resolution image to a hidden "zoomed-in"
     * image view and animating its bounds to fit the entire activity content area. More
     * specifically:
     *
     * <ol>
     *   <li>Assign the high-res image to the hidden "zoomed-in" (expanded) image view.</li>
     *   <li>Calculate the starting and ending bounds for the expanded view.</li>
     *   <li>Animate each of four positioning/sizing properties (X, Y, SCALE_X, SCALE_Y)
     *       simultaneously, from the starting bounds to the ending bounds.</li>
     *   <li>Zoom back out by running the reverse animation on click.</li>
     * </ol>
     *
     * @param thumbView The thumbnail view to zoom in.
     * @param finalExpandedImageView The "zoomed-in" image view.
     * @param graphicsParent The container that will be zoomed within.
     * @param thumbnailDrawable The image shown in the expanded view.
     * @param currentAnimator Stored so that if the user did another zoom while this one was running
     *   we can cancel this one
     * @param startContextualActionMode Whether to start a contextual action mode while zoomed in.
     * @param contextualActionModeCallback Callback for the contextual action mode.
     * @param activity Used to start the contextual action mode.
     * @param duration Duration of the zoom animations.
     * @param exitedCallback Notified when the zoomed-in view is dismissed.
     */
    public static void isolateImageFromThumb(
            final View thumbView, final ImageView finalExpandedImageView,
            final View graphicsParent, Drawable thumbnailDrawable, final Animator currentAnimator,
            boolean startContextualActionMode,
            final ActionMode.Callback contextualActionModeCallback, final Activity activity,
            int duration, final ZoomExitedCallback exitedCallback
    ) {

        if (finalExpandedImageView == null || graphicsParent == null || thumbnailDrawable == null || thumbView == null) {
            return;
        }

        // The action mode is started before the animation and finished on dismiss. It is null when
        // not requested or when there is no activity.
        final ActionMode mActionMode = startContextualActionMode && activity != null ? activity.startActionMode(contextualActionModeCallback) : null;

        // If there's an animation in progress, cancel it immediately and proceed with this one.
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

        finalExpandedImageView.setImageDrawable(thumbnailDrawable);

        //ALL of these values are pixels relative to the left/top of the graphics view
        final Rect startBounds = new Rect();//dimensions of the thumbnail (when he first taps)
        final Rect endBounds = new Rect();//dimensions of the image once zoomed in
        final Point globalOffset = new Point();//offset of the graphics view from the screen origin

        // Retrieve the view bounds and assign them to the passed Rects
        thumbView.getGlobalVisibleRect(startBounds);
        // Both rects are turned into the parent's local coordinates by subtracting the parent's
        // screen offset, because the View.X and View.Y animations are relative to the parent.
        graphicsParent.getGlobalVisibleRect(endBounds, globalOffset);
        startBounds.offset(-globalOffset.x, -globalOffset.y);
        endBounds.offset(-globalOffset.x, -globalOffset.y);

        // Calculate the starting and ending bounds for the zoomed-in image According to
        // "letterboxing" technique, adjust the endBounds to account for the widescreen
        // versions of thumbnails, ensuring a proper aspect ratio for expanded thumbnails.
        float startScale;
        // The start rect is widened or heightened so it has the same aspect ratio as the end rect,
        // and a single uniform scale then maps one onto the other. For example, a 100x100 thumb
        // and a 400x800 parent: the parent is taller, so startScale = 100/400 = 0.25, startHeight
        // = 200, deltaHeight = 50, and top and bottom each grow by 50 px.
        if ((float) endBounds.width() / endBounds.height() > (float) startBounds.width() / startBounds.height()) {
            // Extend start bounds horizontally
            startScale = (float) startBounds.height() / endBounds.height();
            float startWidth = startScale * endBounds.width();
            float deltaWidth = (startWidth - startBounds.width()) / 2;
            // Rect fields are ints, so the float delta is truncated when it is assigned.
            startBounds.left -= deltaWidth;
            startBounds.right += deltaWidth;
        } else {
            // Extend start bounds vertically
            startScale = (float) startBounds.width() / endBounds.width();
            float startHeight = startScale * endBounds.height();
            float deltaHeight = (startHeight - startBounds.height()) / 2;
            startBounds.top -= deltaHeight;
            startBounds.bottom += deltaHeight;
        }

        // Show the zoomed-in view. When the animation begins,
        // it will position the zoomed-in view in the place of the thumbnail.
        finalExpandedImageView.setVisibility(View.VISIBLE);

        // Set the pivot point for SCALE_X and SCALE_Y transformations
        // to the top-left corner of the zoomed-in view (the default
        // is the center of the view).
        finalExpandedImageView.setPivotX(0f);
        finalExpandedImageView.setPivotY(0f);

        // Construct and run the parallel animation of the four translation and
        // scale properties (X, Y, SCALE_X, and SCALE_Y).
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(finalExpandedImageView, View.X, startBounds.left, endBounds.left))
                .with(ObjectAnimator.ofFloat(finalExpandedImageView, View.Y, startBounds.top, endBounds.top))
                .with(ObjectAnimator.ofFloat(finalExpandedImageView, View.SCALE_X, startScale, 1f))
                .with(ObjectAnimator.ofFloat(finalExpandedImageView, View.SCALE_Y, startScale, 1f));
        set.setDuration(duration);
        set.setInterpolator(new DecelerateInterpolator());
        set.start();

        // Upon clicking the zoomed-in image, it should zoom back down to the original bounds
        // and show the thumbnail instead of the expanded image.
        final float startScaleFinal = startScale;

        finalExpandedImageView.setOnClickListener(new View.OnClickListener() {
            private void dismiss() {
                if (mActionMode != null) {
                    mActionMode.finish();
                }
                if (finalExpandedImageView != null){
                    finalExpandedImageView.setVisibility(View.GONE);
                }

                if (exitedCallback != null) {
                    exitedCallback.onDismiss();
                }
            }

            @Override
            public void onClick(View v) {
                // This cancels only the animator passed in, not the zoom-in set started above.
                if (currentAnimator != null) {
                    currentAnimator.cancel();
                }

                // Animate the four positioning/sizing properties in parallel,
                // back to their original values.
                AnimatorSet set = new AnimatorSet();
                // Only end values are given, so the zoom-out starts from wherever the zoom-in
                // animation currently is.
                set.play(ObjectAnimator.ofFloat(finalExpandedImageView, View.X, startBounds.left))
                        .with(ObjectAnimator.ofFloat(finalExpandedImageView, View.Y,startBounds.top))
                        .with(ObjectAnimator.ofFloat(finalExpandedImageView, View.SCALE_X, startScaleFinal))
                        .with(ObjectAnimator.ofFloat(finalExpandedImageView, View.SCALE_Y, startScaleFinal));
                set.setDuration(duration);
                set.setInterpolator(new DecelerateInterpolator());
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        dismiss();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        dismiss();
                    }
                });
                set.start();
            }
        });
    }
}

package com.nordetia.android.legacy.usermodal;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.SproutProgressBar;

public class SproutFullScreenModal extends AppCompatDialog {

    public SproutFullScreenModal(Context context, int layoutId, ActionClickListener listener) {
        super(context, R.style.modal_fullscreen);
        commonSetup(layoutId, listener);
    }

    /**
     * Set loading state for user feature modal. Toggles between initial state and
     * loading state
     *
     * @param shouldShowLoadingState A loading state toggle
     */
    public void setLoadingState(boolean shouldShowLoadingState) {
        // The two visibilities are always opposite, so exactly one of the progress bar and the
        // initial UI shows.
        int loadingStateVisibility = shouldShowLoadingState ? View.VISIBLE : View.GONE;
        int initialStateVisibility = shouldShowLoadingState ? View.GONE : View.VISIBLE;
        SproutProgressBar progressBar = findViewById(R.id.modal_progress_bar);
        // Either view may be absent from a given layout, and a missing one is skipped.
        if (progressBar != null) {
            progressBar.setVisibility(loadingStateVisibility);
            progressBar.setMessage(getContext().getString(R.string.updating_ellipses));
        }
        View initialSates = findViewById(R.id.initial_state_modal_ui);
        if (initialSates != null) {
            initialSates.setVisibility(initialStateVisibility);
        }
    }

    /**
     * Set up common dialog window stuff
     *
     * @param layoutId     ID of layout resource to insert
     * @param actionClickListener A {@link ActionClickListener} to attach to modal action button
     */
    private void commonSetup(int layoutId, ActionClickListener actionClickListener) {
        // The no-title feature must be requested before setContentView, otherwise the window
        // rejects the request.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);

        // Hide action layout if there is no click behavior defined
        View modalActionLayout = findViewById(R.id.modal_action_layout);
        // A null listener hides the action area, so a modal without an action shows only its close
        // button.
        if (modalActionLayout != null) {
            if (actionClickListener != null) {
                modalActionLayout.setVisibility(View.VISIBLE);
            } else {
                modalActionLayout.setVisibility(View.GONE);
            }
        }

        // Only the close button or a listener action can end the modal; taps outside are ignored.
        setCanceledOnTouchOutside(false);

        // Set click behavior on create
        setClickBehavior(this, actionClickListener);

        // Making false make start the activity in initial state rather than loading state
        setLoadingState(false);
    }

    /**
     * Defines click behavior for this dialog
     *
     * @param dialog               The dialog to add click behavior to
     * @param actionClickListener  A custom click event listener for the action button
     */
    public void setClickBehavior(final Dialog dialog, ActionClickListener actionClickListener) {
        // Set up xout button
        RelativeLayout modalActionLayout = dialog.findViewById(R.id.modal_action_layout);
        ImageButton modal_xout_button = dialog.findViewById(R.id.modal_cancel_button);
        if (modal_xout_button != null) {
            modal_xout_button.setOnClickListener(v -> dialog.dismiss());
        }

        // Set up action button
        if (modalActionLayout != null) {
            // The null check stays because setClickBehavior is public and may be called with a
            // null listener.
            modalActionLayout.setOnClickListener(v -> {
                if (actionClickListener != null) {
                    actionClickListener.onActionClicked(SproutFullScreenModal.this);
                }
            });

        }
    }

    public interface ActionClickListener {

        /**
         * Called when the action button of a fullscreen modal is clicked. Use this to run custom
         * actions before or after transitioning to loading state
         */
        void onActionClicked(SproutFullScreenModal dialog);

    }

}

package com.nordetia.android.usermodal;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.nordetia.android.R;
import com.nordetia.android.util.CollectionUtils;
import com.nordetia.android.views.SproutProgressBar;

import java.util.List;

/**
 * Fullscreen modal with a cancel button and a clickable action layout
 * that is only shown when an action listener is given.
 */
public class SproutFullScreenModal extends AppCompatDialog {

    public interface ActionClickListener {
        void onActionClicked(SproutFullScreenModal dialog);
    }

    /**
     * Constructs a SproutFullScreenModal.
     * @param context - Context
     * @param layout - The layout of the modal
     * @param actionClick - The action to occur when the user clicks action, or null to hide the action
     */
    public SproutFullScreenModal(Context context, int layout, ActionClickListener actionClick) {
        // The fullscreen style must be passed to the super constructor, since the theme cannot be
        // changed once the dialog is built.
        super(context, R.style.modal_fullscreen);

        commonSetup(layout, actionClick);
    }

    /**
     * Loading state will display a progress bar and will hide the initial state view.
     * @param isLoading - Turn on or off loading
     */
    public void setLoadingState(boolean isLoading) {

        // The progress bar and initial view always get opposite visibilities, so exactly one of
        // them is shown when both exist.
        int ProgressBarVisibility = isLoading ? View.VISIBLE : View.GONE;
        int InitialStateVisibility = isLoading ? View.GONE : View.VISIBLE;

        SproutProgressBar progressBar =  findViewById(R.id.modal_progress_bar);
        // Layouts without these views are allowed; the missing ones are simply skipped.
        if (null != progressBar) {
            progressBar.setVisibility(ProgressBarVisibility);
            progressBar.setMessage(getContext().getString(R.string.updating_ellipses));
        }

        View initialStateView =  findViewById(R.id.initial_state_modal_ui);
        if (null != initialStateView) {
            initialStateView.setVisibility(InitialStateVisibility);
        }
    }

    private void commonSetup(int layout, ActionClickListener actionClick) {
        // The no-title feature must be requested before setContentView or the dialog throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(layout);

        View actionLayout = findViewById(R.id.modal_action_layout);
        // A layout without an action area is fine; its visibility is only set when the view
        // exists.
        if(null != actionLayout){
            if (actionClick != null){
                actionLayout.setVisibility(View.VISIBLE);
            }else{
                actionLayout.setVisibility(View.GONE);
            }
        }

        // Only the cancel button or the caller can dismiss the modal.
        setCanceledOnTouchOutside(false);

        setClickBehavior(this, actionClick);

        // And set the modal to have the loading state off by default
        setLoadingState(false);
    }

    /**
     * The listener receives this modal rather than the dialog that was passed in, and the action
     * does not dismiss anything on its own.
     */
    public void setClickBehavior(final Dialog dialog, final SproutFullScreenModal.ActionClickListener actionClick) {
        RelativeLayout actionLayout = dialog.findViewById(R.id.modal_action_layout);
        // Set clicking the cancel button to exit the Dialog
        ImageButton cancelButton = dialog.findViewById(R.id.modal_cancel_button);
        if(cancelButton != null) {
            cancelButton.setOnClickListener(v -> {
                dialog.dismiss();
            });
        }

        // Set the action click listener to activate the action listener
        if(actionLayout != null) {
            actionLayout.setOnClickListener(v -> {
                // The click is swallowed when there is no listener, though the layout is hidden in
                // that case anyway.
                if(actionClick != null)
                    actionClick.onActionClicked(SproutFullScreenModal.this);
            });
        }
    }

    /**
     * Set the fonts for letters that appear in the modal that should appear bold in
     * Proxima Nova
     *
     * @param ids - Ids of the views whose fonts should be set to Proxima Nova bold
     */
    public void setProximaNovaSemiBoldFonts(List<Integer> ids) {
        // An empty or null list returns before the font asset is loaded.
        if(CollectionUtils.isEmpty(ids)) return;

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/ProximaNova-SemiBold.ttf");

        setTypefaceForTextViews(ids, typeface);
    }

    /**
     * Set the fonts for letters that appear in the modal that should appear in regular weight
     * Proxima Nova
     *
     * @param ids - Ids of the views whose fonts should be set to Proxima Nova regular
     */
    public void setProximaNovaRegularFonts(List<Integer> ids) {
        // Unlike the semibold variant, this loads the font even for an empty list;
        // setTypefaceForTextViews then skips the work.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/proximanova-reg-webfont.ttf");
        setTypefaceForTextViews(ids, typeface);
    }

    /**
     * Set the typeface of each text view to <code>typeface</code>
     *
     * @param ids      - IDs of the TextViews to set their fonts
     * @param typeface - The typeface to set the TextViews to
     */
    private void setTypefaceForTextViews(List<Integer> ids, Typeface typeface) {
        if(CollectionUtils.isEmpty(ids)) return;

        for(Integer id : ids) {
            View view = findViewById(id);
            // Ids that are missing or are not TextViews are ignored instead of failing.
            if(view instanceof TextView) {
                ((TextView) view).setTypeface(typeface);
            }
        }
    }
}

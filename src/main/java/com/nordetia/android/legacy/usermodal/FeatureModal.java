/*
 * Static helpers that show modal dialogs, with nested listener types that callers pass in to react
 * to button presses.
 */
package com.nordetia.android.legacy.usermodal;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filledbutton.FilledButtonView;

public class FeatureModal {
    public static void show(final ActionClickListener actionClickListener, Context context, boolean shouldShowActionButton) {
    }

    public interface ActionClickListener {
        void onActionClicked();
    }

    public interface ActionClickWithDialogListener {
        void onActionClicked(boolean clicked, AppCompatDialog dialog);
    }
    
    /**
     * Builds a non-cancelable dialog from the modal_gdpr layout and shows it. Both buttons report
     * to one listener, with true for the main button and false for the details link. The dialog is
     * passed back so the listener decides when to close it.
     */
    public static void showGDPRModal(Context context, final ActionClickWithDialogListener clickListener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(R.layout.modal_gdpr)
                .setCancelable(false)
                .create();

        // The button views are looked up only once the dialog is showing, because AlertDialog
        // installs its content view when it is first shown.
        alertDialog.setOnShowListener(dialog -> {

            FilledButtonView actionButton = alertDialog.findViewById(R.id.button);
            View learnMore = alertDialog.findViewById(R.id.see_details);
            actionButton.setOnClickListener(v -> clickListener.onActionClicked(true, alertDialog));
            learnMore.setOnClickListener(v -> clickListener.onActionClicked(false, alertDialog));

        });
        alertDialog.show();
    }
}

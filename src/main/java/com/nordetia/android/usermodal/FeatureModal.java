/*
 * Shows a consent modal built from the GDPR layout and reports which of its two controls the user
 * tapped. showGDPRModal builds an AlertDialog that cannot be cancelled, wires its button and
 * details link once the dialog is shown, and hands the choice and the dialog to an
 * ActionClickWithDialogListener. Closing the dialog is left to that listener.
 */
package com.nordetia.android.usermodal;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.nordetia.android.R;
import com.nordetia.babylon.components.view.filledbutton.FilledButtonView;

public class FeatureModal {

    public static void show(FeatureModal.ActionClickListener actionClick, Context context, boolean hasTwoButtons) {
    }

    public static void showGDPRModal(Context context, ActionClickWithDialogListener actionClick) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        // Because the dialog cannot be cancelled, back and outside taps do not close it, so it
        // stays open until the listener dismisses it.
        alertBuilder.setView(R.layout.modal_gdpr).setCancelable(false);

        AlertDialog alert = alertBuilder.create();

        // The views are looked up in the show listener because an AlertDialog built with setView
        // only has its content views after it is shown; before that, findViewById returns null.
        alert.setOnShowListener(dialog -> {
            FilledButtonView button = (FilledButtonView) alert.findViewById(R.id.button);
            View seeDetails = alert.findViewById(R.id.see_details);

            // The main button reports true and the details link reports false, and both pass the
            // dialog itself.
            button.setOnClickListener(boundView -> actionClick.onActionClicked(true, alert));

            seeDetails.setOnClickListener(boundView -> actionClick.onActionClicked(false, alert));
        });

        alert.show();
    }

    private static void updateFonts(final Dialog dialog) {
        Typeface typeface700 = Typeface.createFromAsset(dialog.getContext().getAssets(), "fonts/ProximaNova-SemiBold.ttf");
        Typeface typeface400 = Typeface.createFromAsset(dialog.getContext().getAssets(), "fonts/proximanova-reg-webfont.ttf");

        ((TextView) dialog.findViewById(R.id.header_text_small)).setTypeface(typeface700);
        ((TextView) dialog.findViewById(R.id.header_text_large)).setTypeface(typeface400);
        ((TextView) dialog.findViewById(R.id.modal_message)).setTypeface(typeface400);
        ((TextView) dialog.findViewById(R.id.modal_action_text)).setTypeface(typeface700);
    }

    public interface ActionClickListener {
        void onActionClicked();
    }

    public interface ActionClickWithDialogListener {
        void onActionClicked(boolean isChecked, AppCompatDialog dialog);
    }
}

/*
 * Shows a reminder dialog whose action reports whether its checkbox is ticked, so the caller can
 * decide whether to suppress it. show inflates the layout, optionally hides the third item, and
 * wraps the caller's listener in a no-argument click that reads the checkbox. setClickBehavior
 * then binds the cancel button to dismiss, and the action area to that click followed by dismiss.
 */
package com.nordetia.android.usermodal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.nordetia.android.R;
import com.nordetia.android.application.PerActivity;

import javax.inject.Inject;

@PerActivity
public class ThingsToRememberModal {

    private Context context;

    @Inject
    public ThingsToRememberModal(Activity context){
        this.context = context;
    }

    public void show(ReminderDialogClickListener actionClick, boolean hideCircledThreeContainer) {

        final AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.setContentView(R.layout.things_to_remember_modal);
        View circledThreeContainer = dialog.findViewById(R.id.circled_three_container);
        circledThreeContainer.setVisibility(hideCircledThreeContainer ? View.GONE : View.VISIBLE);
        // The checkbox is read when the action is tapped, not when the dialog opens, so the value
        // reflects the user's last toggle; a missing checkbox counts as unchecked.
        FeatureModal.ActionClickListener click = () -> {
            // Pass the checkbox state on to the caller
            CheckBox checkBox = dialog.findViewById(R.id.modal_checkbox);
            boolean shouldSuppress = checkBox != null && checkBox.isChecked();
            if(actionClick != null){
                actionClick.onActionClicked(shouldSuppress);
            }
        };
        dialog.setOnShowListener(dialog1 -> setClickBehavior(dialog, click));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The layout size is applied after show, so the dialog fills the screen width while its
        // height follows the content.
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void setClickBehavior(final Dialog dialog, final FeatureModal.ActionClickListener actionClick) {
        RelativeLayout actionLayout = dialog.findViewById(R.id.modal_action_layout);

        // Set clicking the cancel button to exit the Dialog
        ImageButton cancelButton = dialog.findViewById(R.id.modal_cancel_button);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(v -> dialog.dismiss());
        }

        // Set the action click listener to activate the action listener
        if (actionLayout != null) {
            actionLayout.setOnClickListener(v -> {
                if (actionClick != null) {
                    // show always passes a non-null lambda here, so every tap on the action area
                    // runs it and then closes the dialog.
                    actionClick.onActionClicked();
                    dialog.dismiss();
                }
            });
        }
    }

    public interface ReminderDialogClickListener {
        void onActionClicked(boolean shouldSuppress);
    }
}

/*
 * Builds full-screen modals from fixed layout resources. Each public method passes its own layout
 * to one shared builder, which constructs the dialog and then runs the text setup step.
 */
package com.nordetia.android.legacy.usermodal;

import android.content.Context;

import com.nordetia.android.R;

import java.util.ArrayList;
import java.util.List;

public class ModalFactory {
    
    public static SproutFullScreenModal getIgEnableNotificationsModal(Context context, SproutFullScreenModal.ActionClickListener listener) {
        return getFullScreenModal(context, listener, R.layout.layout_enable_notifications_modal);
    }

    public static SproutFullScreenModal getIgPublishingFirstScheduleModal(Context context, SproutFullScreenModal.ActionClickListener listener) {
        return getFullScreenModal(context, listener, R.layout.schedule_first_message_modal);
    }

    /**
     * The listener is passed through unchanged; SproutFullScreenModal hides its action layout when
     * the listener is null.
     */
    private static SproutFullScreenModal getFullScreenModal(Context context, SproutFullScreenModal.ActionClickListener listener, int layoutId) {
        SproutFullScreenModal fullScreenModal = new SproutFullScreenModal(context, layoutId, listener);
        setupIgFullScreenModalText(fullScreenModal);
        return fullScreenModal;
    }

    /**
     * Puts the message field in one list of IDs, and the action and header text fields in another.
     */
    private static void setupIgFullScreenModalText(SproutFullScreenModal modal) {
        List<Integer> centerTextFields = new ArrayList<>();
        centerTextFields.add(R.id.modal_message);

        List<Integer> centerLimitedFields = new ArrayList<>();
        centerLimitedFields.add(R.id.modal_action_text);
        centerLimitedFields.add(R.id.modal_header_text);
    }
}

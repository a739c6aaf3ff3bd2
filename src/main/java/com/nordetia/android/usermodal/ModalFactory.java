package com.nordetia.android.usermodal;

import android.content.Context;

import com.nordetia.android.R;

import java.util.ArrayList;
import java.util.List;

public class ModalFactory {
    public static SproutFullScreenModal getIgEnableNotificationsModal(Context context,
                                                                      SproutFullScreenModal.ActionClickListener actionClick) {
        // Both public builders differ only in the layout they pass to the shared helper.
        int layout = R.layout.layout_enable_notifications_modal;

        return getFullScreenModal(context, actionClick, layout);
    }

    public static SproutFullScreenModal getIgPublishingFirstScheduleModal(Context context,
                                                                          SproutFullScreenModal.ActionClickListener actionClick) {
        int layout = R.layout.schedule_first_message_modal;

        return getFullScreenModal(context, actionClick, layout);
    }

    /**
     * Construct an Instagram related SproutFullScreenModal with the correct fonts.
     *
     * @param context     - App context
     * @param actionClick - The action to occur when the user clicks action
     * @param layout      - The layout of the modal
     * @return - A SproutFullScreenModal created to spec
     */
    private static SproutFullScreenModal getFullScreenModal(Context context,
                                                            SproutFullScreenModal.ActionClickListener actionClick, int layout) {
        // The action layout is only visible when actionClick is non-null, so passing null yields a
        // modal with just the cancel button.
        SproutFullScreenModal modal = new SproutFullScreenModal(context, layout, actionClick);

        // Fonts are applied after construction, because the constructor is what inflates the
        // layout that holds these views.
        setupIgFullScreenModalText(modal);

        return modal;
    }

    /**
     * Utility method, sets the correct fonts to instagram modals
     *
     * @param modal - The dialog to set fonts on
     */
    private static void setupIgFullScreenModalText(SproutFullScreenModal modal) {
        // Set the modal text
        List<Integer> proximaNovaRegular = new ArrayList<>();
        // Ids missing from a given layout are skipped by the modal, so one id list can serve both
        // layouts.
        proximaNovaRegular.add(Integer.valueOf(R.id.modal_message));

        List<Integer> proximaNovaSemiBold = new ArrayList<>();
        proximaNovaSemiBold.add(Integer.valueOf(R.id.modal_action_text));
        proximaNovaSemiBold.add(Integer.valueOf(R.id.modal_header_text));

        // Regular weight goes on the message, semibold on the header and action text; the order of
        // the two calls does not matter because the id sets do not overlap.
        modal.setProximaNovaRegularFonts(proximaNovaRegular);
        modal.setProximaNovaSemiBoldFonts(proximaNovaSemiBold);
    }
}

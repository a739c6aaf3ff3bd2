package com.nordetia.android.settings.notificationpreferences.view

import android.content.DialogInterface

/**
 * Click listener used while setting up the dialog. Dismisses the dialog.
 */
internal object SettingsNotificationPreferencesFragmentSetupDialogClosure2 : DialogInterface.OnClickListener {

    /**
     * Ignores which button was pressed, so every button routed here only dismisses the dialog.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Stateless object, so one shared instance can serve any number of dialogs.
        dialog.dismiss()
    }
}

/*
 * Stateless dialog button listener whose only action is dismissing the dialog that was clicked.
 */
package com.nordetia.android.notificationcenter.view.inbox

import android.content.DialogInterface

internal object InboxNotificationsFragmentOnDeleteAllClickedClosure2: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

/*
 * Closes the dialog it is attached to on any button click and does nothing else.
 */
package com.nordetia.android.notificationcenter.view.collaboration

import android.content.DialogInterface

internal object CollaborationNotificationsFragmentOnDeleteAllClickedClosure2 : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, id: Int) = dialog.dismiss()

}

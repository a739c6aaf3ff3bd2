/*
 * A dialog click listener that makes the view model raise its destruct compose event whichever
 * button is pressed.
 */
package com.nordetia.android.legacy.compose.view

import android.content.DialogInterface

internal class ComposeActivityRegisterObserversClosure6x1(private val activity: ComposeActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.composeViewModel.invokeDestructComposeEvent()
    }
}

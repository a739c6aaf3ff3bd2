/*
 * A Material bottom sheet dialog that also carries the common BottomSheetDialog marker and turns
 * on animated dismissal once it is created.
 */
package com.nordetia.babylon.components.view.bottomsheet.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StyleRes

import com.nordetia.babylon.components.R

class NectarBottomSheetDialog : com.google.android.material.bottomsheet.BottomSheetDialog, BottomSheetDialog {

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        @StyleRes theme: Int = R.style.FilterBottomSheetDialogTheme
    ) : super(context, theme)

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, so dismissing the dialog slides the sheet out instead of
        // closing it at once.
        dismissWithAnimation = true
    }
}

/*
 * Wraps the Material bottom sheet dialog so it is also the app's BottomSheetDialog type. It can
 * fall back to a filter theme and turns on animated dismissal once the dialog is created.
 */
package com.nordetia.android.legacy.views.bottomsheet.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import com.nordetia.android.R

class NectarBottomSheetDialog : com.google.android.material.bottomsheet.BottomSheetDialog, BottomSheetDialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, theme: Int = R.style.FilterBottomSheetDialogTheme) : super(context, theme)

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate so that dismissing slides the sheet away instead of removing
        // it at once.
        setDismissWithAnimation(true)
    }
}

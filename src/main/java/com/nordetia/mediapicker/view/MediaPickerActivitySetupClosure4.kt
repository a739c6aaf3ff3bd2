/*
 * Zero-argument callback bound to a MediaPickerActivity that calls its startVideoCapture; setup
 * hands it to the adapter's video camera row.
 */
package com.nordetia.mediapicker.view

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class MediaPickerActivitySetupClosure4(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        MediaPickerActivity::class.java,
        "startVideoCapture",
        "startVideoCapture()V",
        0
    ),
    Function0<Unit> {
    override fun invoke() = (receiver as MediaPickerActivity).startVideoCapture()
}

/*
 * Zero-argument callback bound to a MediaPickerActivity that calls onClickInvalidImage when an
 * image that can't be selected is tapped.
 */
package com.nordetia.mediapicker.view

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class MediaPickerActivitySetupClosure5(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        MediaPickerActivity::class.java,
        "onClickInvalidImage",
        "onClickInvalidImage()V",
        0
    ),
    Function0<Unit> {
    override fun invoke() = (receiver as MediaPickerActivity).onClickInvalidImage()
}

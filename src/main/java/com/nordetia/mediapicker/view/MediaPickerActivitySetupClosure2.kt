/*
 * Bound reference to MediaPickerViewModel.onMediaItemSelected, used as the adapter's
 * item-selection callback. The receiver is cast on each call, so a wrong receiver fails only when
 * an item is tapped.
 */
package com.nordetia.mediapicker.view

import com.nordetia.mediapicker.viewmodel.MediaPickerViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class MediaPickerActivitySetupClosure2(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        MediaPickerViewModel::class.java,
        "onMediaItemSelected",
        "onMediaItemSelected(Lcom/nordetia/mediapicker/view/MediaItemViewState;)V",
        0
    ),
    Function1<MediaItemViewState, Unit> {
    override fun invoke(p1: MediaItemViewState) = (receiver as MediaPickerViewModel).onMediaItemSelected(p1)
}

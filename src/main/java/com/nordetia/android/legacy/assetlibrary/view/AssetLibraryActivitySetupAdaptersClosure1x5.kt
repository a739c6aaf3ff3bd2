package com.nordetia.android.legacy.assetlibrary.view

import com.nordetia.android.legacy.assetlibrary.viewmodel.AssetLibraryViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 reference to onClickAttach; the receiver is cast to AssetLibraryViewModel every time
 * invoke runs.
 */
internal class AssetLibraryActivitySetupAdaptersClosure1x5(receiver: Any?) : FunctionReferenceImpl(0, receiver, AssetLibraryViewModel::class.java, "onClickAttach", "onClickAttach()V", 0),
    Function0<Unit> {
    /**
     * Forwards the attach click with no arguments.
     */
    override fun invoke() = (receiver as AssetLibraryViewModel).onClickAttach()
}

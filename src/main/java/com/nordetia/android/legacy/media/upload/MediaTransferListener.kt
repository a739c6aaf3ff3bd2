package com.nordetia.android.legacy.media.upload

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import kotlinx.coroutines.CoroutineScope

/**
 * Marker interface that combines a transfer listener with a coroutine scope.
 */
interface MediaTransferListener : TransferListener, CoroutineScope

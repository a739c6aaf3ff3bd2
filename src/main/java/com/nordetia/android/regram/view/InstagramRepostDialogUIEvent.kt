package com.nordetia.android.regram.view

import com.nordetia.android.regram.util.RegramUtil

/**
 * The closed set of outcomes the dialog's observer handles: a failure, or a success carrying the
 * repost data.
 */
sealed class InstagramRepostDialogUIEvent {
    object RepostError : InstagramRepostDialogUIEvent()
    data class Repost(val repostDataWrapper: RegramUtil.InstagramRepostDataWrapper) : InstagramRepostDialogUIEvent()
}

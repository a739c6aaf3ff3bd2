/*
 * Allows attaching media only when the message has neither repost metadata nor link metadata;
 * either one being present turns the option off.
 */
package com.nordetia.android.legacy.compose.viewmodel

import com.nordetia.android.legacy.compose.repository.domain.LinkMetaData
import com.nordetia.android.legacy.compose.repository.domain.RepostMetaData

class ComposeViewModel_allowsMediaAttachmentOptionClosure :
    suspend (RepostMetaData?, LinkMetaData?) -> Boolean {
    override suspend operator fun invoke(
        repostMetaData: RepostMetaData?, linkMetaData: LinkMetaData?
    ): Boolean =
        repostMetaData == null && linkMetaData == null
}

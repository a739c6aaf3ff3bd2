package com.nordetia.android.compose.repository.domain

import javax.inject.Inject

/**
 * Maps [RetweetMetaDataApiResponse] to [RetweetMetaData]
 */
class RetweetMetaDataApiResponseMapper @Inject constructor() {
    /**
     * @param retweetMetaDataApiResponse The API response
     * @param twitterAttachmentUrl The Twitter retweet attachment url
     */
    fun toRetweetMetaData(
        retweetMetaDataApiResponse: RetweetMetaDataApiResponse,
        twitterAttachmentUrl: String?
    ): RetweetMetaData = RetweetMetaData(
        name = retweetMetaDataApiResponse.user.name,
        screenName = "@${retweetMetaDataApiResponse.user.screenName}",
        text = retweetMetaDataApiResponse.text,
        profilePictureUrl = retweetMetaDataApiResponse.user.profileImageUrl,
        attachmentUrl = twitterAttachmentUrl
    )
}

/*
 * Turns a retweet API response and a separately supplied attachment URL into display metadata.
 */
package com.nordetia.android.legacy.compose.repository.domain

import javax.inject.Inject

class RetweetMetaDataApiResponseMapper @Inject constructor() {

    fun toRetweetMetaData(
        retweetMetaDataApiResponse: RetweetMetaDataApiResponse,
        twitterAttachmentUrl: String?
    ): RetweetMetaData = RetweetMetaData(
        retweetMetaDataApiResponse.user.name,
        "@" + retweetMetaDataApiResponse.user.screenName,
        retweetMetaDataApiResponse.text,
        retweetMetaDataApiResponse.user.profileImageUrl,
        twitterAttachmentUrl
    )
}

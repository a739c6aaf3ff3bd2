/*
 * Holds a reposted item's author names, its text, and optional profile picture and attachment
 * URLs.
 */
package com.nordetia.android.legacy.compose.repository.domain

data class RepostMetaData(val name: String,
                          val screenName: String,
                          val text: String,
                          val profilePictureUrl: String?,
                          val attachmentUrl: String?)

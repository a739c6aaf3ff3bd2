/*
 * Nullable identifiers that media attachments such as ImageAttachment share.
 */
package com.nordetia.android.legacy.compose.domain

interface MediaAttachment {
    val id: String?
    val key: String?
    val extension: String?
    val mediaId: String?
}

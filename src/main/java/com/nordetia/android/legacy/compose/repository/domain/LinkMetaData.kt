/*
 * Parcelable holder for a link preview's name, caption, description, URL and optional media links;
 * only caption and url can be reassigned.
 */
package com.nordetia.android.legacy.compose.repository.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LinkMetaData(val name: String,
                        var caption: String,
                        val description: String,
                        var url: String,
                        val thumbnailLink: String?,
                        val videoLink: String?,
                        val shouldOverride: Boolean = false) : Parcelable

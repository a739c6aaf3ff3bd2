/*
 * Screen state for a link: enabled flag, text, and an error that is null when none applies.
 */
package com.nordetia.android.legacy.publishing.instagramoption.data.dto

import com.nordetia.android.legacy.publishing.instagramoption.data.mapper.SproutLinkApiMapper

data class SproutLinkViewState(val isEnabled: Boolean, val sproutLink: String, val error: SproutLinkApiMapper.LinkErrorType? = null)

/*
 * Data holder of a string id, content Uri and Specs that fulfills Uploadable by overriding its
 * three properties.
 */
package com.nordetia.android.legacy.compose.data.dto

import android.net.Uri
import com.nordetia.android.core.photopicker.Specs
import com.nordetia.android.core.photopicker.repository.Uploadable

data class ComposeMediaItem(override val id: String,
                            override val uri: Uri,
                            override val specs: Specs) : Uploadable

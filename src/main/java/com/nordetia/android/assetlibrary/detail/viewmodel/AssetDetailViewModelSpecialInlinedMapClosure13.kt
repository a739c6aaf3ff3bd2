/*
 * Formats when an asset was last used, in the same way as the creation date. It gives null when
 * the asset is null or lastUsed is not positive.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import androidx.arch.core.util.Function

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

internal class AssetDetailViewModelSpecialInlinedMapClosure13 : Function<AssetEntityDTO?, String?> {
    override fun apply(dto: AssetEntityDTO?) =
        dto?.let {
            // A lastUsed of zero or less counts as no value, so the view gets null rather than a
            // date at the epoch.
            if (it.lastUsed > 0) {
                DateTimeFormat.forPattern("M/d/Y h:mma")
                    .let { dateFormatter ->
                        // lastUsed is stored in seconds
                        (DateTime(it.lastUsed * 1000)).toString(dateFormatter)
                            .replace("AM", "am")
                            .replace("PM", "pm")
                    }
            } else {
                null
            }
        }
}

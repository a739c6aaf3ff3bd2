/*
 * Formats an asset's creation time as month/day/year with hour and minute and lower-cases the
 * AM/PM marker; a null asset yields null.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import androidx.arch.core.util.Function

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

internal class AssetDetailViewModelSpecialInlinedMapClosure12 : Function<AssetEntityDTO?, String?> {
    override fun apply(dto: AssetEntityDTO?) =
        dto?.let {
            // The seconds value is scaled by 1000 into the milliseconds DateTime expects, in the
            // default zone, and a time rendered as 3:05PM ends up as 3:05pm.
            DateTimeFormat.forPattern("M/d/Y h:mma")
                .let { dateFormatter ->
                    // created is stored in seconds
                    (DateTime(it.created * 1000)).toString(dateFormatter)
                        .replace("AM", "am")
                        .replace("PM", "pm")
                }
        }
}

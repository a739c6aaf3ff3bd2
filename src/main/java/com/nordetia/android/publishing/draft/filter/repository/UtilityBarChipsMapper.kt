/*
 * Builds the utility bar chips, profiles first and then authors, from the draft config held by the
 * owning mapper plus the networks and authors totals. Each title reads as "all" when the enabled
 * count equals the total and as a pluralized count otherwise. Each chip's action posts an event
 * that opens its filter sheet. With a null config no chips are built.
 */
package com.nordetia.android.publishing.draft.filter.repository

import androidx.arch.core.util.Function

import com.nordetia.android.R
import com.nordetia.babylon.components.view.chip.utilitybar.UtilityBarChipItem

import timber.log.Timber

class UtilityBarChipsMapper(
    private val totalAuthors: Int,
    val owner: UtilityBarConfigMapper
):Function<Int,List<UtilityBarChipItem>> {

    override fun apply(totalNetworks: Int): List<UtilityBarChipItem> {

        val thisApply = mutableListOf<UtilityBarChipItem>()

        // A null config skips the block, so the result is an empty list rather than chips with
        // zero counts.
        owner.config?.apply {
            val enabledProfiles = enabledNetworks.size
            Timber.d("Draft Profiles enabled: $enabledProfiles\nTotal: $totalNetworks")
            // For example, 3 enabled out of 3 gives the all-profiles string, and 2 out of 3 gives
            // the plural form for 2 with 2 as its format argument. With 0 enabled out of 0, the
            // title also reads as all.
            val profileTitle = when (enabledProfiles) {
                totalNetworks -> owner.owner.factory.resources.getString(R.string.all_profiles)
                else -> {
                    owner.owner.factory.resources.getQuantityString(
                        R.plurals.profiles_count,
                        enabledProfiles,
                        enabledProfiles
                    )
                }
            }


            val profileAction = ProfileFilterSheetAction(
                thisApply = thisApply,
                totalNetworks = totalNetworks,
                owner = this@UtilityBarChipsMapper
            )
            val profileChip = UtilityBarChipItem(
                title = profileTitle,
                action = profileAction,
                iconId = R.drawable.fa_5_mobile_24_px_profiles
            )

            thisApply.add(profileChip)

            // This local shadows the config's enabledAuthors list inside the apply block and holds
            // only its size.
            val enabledAuthors = enabledAuthors.size
            val authorTitle = when (enabledAuthors) {
                // The authors total comes from the constructor, while the networks total comes
                // from the apply argument.
                totalAuthors -> {
                    owner.owner.factory.resources.getString(R.string.all_authors)
                }
                else -> {
                    owner.owner.factory.resources.getQuantityString(
                        R.plurals.authors_count,
                        enabledAuthors,
                        enabledAuthors
                    )
                }
            }

            val authorAction = ShowAuthorFilterSheetAction(
                thisApply = thisApply,
                totalNetworks = totalNetworks,
                owner = this@UtilityBarChipsMapper
            )

            val authorChip = UtilityBarChipItem(
                title = authorTitle,
                action = authorAction,
                iconId = R.drawable.fa_5_mobile_24_px_user,
            )

            thisApply.add(authorChip)

        }

        // toList returns a copy, so callers never get the mutable list that the chip actions were
        // given.
        return thisApply.toList()
    }

}

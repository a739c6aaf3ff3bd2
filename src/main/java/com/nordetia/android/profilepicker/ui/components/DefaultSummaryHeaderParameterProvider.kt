/*
 * Supplies sample SelectedSummaryState values for Compose previews of the selected-profiles
 * summary header. Each NetworkIcon pairs one SocialEnum's drawable resource with its display-name
 * string resource.
 */
package com.nordetia.android.profilepicker.ui.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.profilepicker.ui.NetworkIcon
import com.nordetia.android.profilepicker.ui.SelectedSummaryState

/**
 * Preview tooling reads values and renders the parameterised composable once per element, so each
 * added sample adds a preview.
 */
class DefaultSummaryHeaderParameterProvider : PreviewParameterProvider<SelectedSummaryState> {
    /**
     * The three samples are an empty selection, two profiles whose two icons are all shown, and
     * six profiles with five icons plus one network only counted; additionalNetworksCount is a
     * literal here, not derived from networkIcons, so keep the two consistent when editing.
     */
    override val values: Sequence<SelectedSummaryState> = sequenceOf(
        SelectedSummaryState(
            profilesSelectedCount = 0,
            networkIcons = emptyList(),
            additionalNetworksCount = 0
        ),
        SelectedSummaryState(
            profilesSelectedCount = 2,
            networkIcons = listOf(
                NetworkIcon(
                    SocialEnum.FACEBOOK.networkIconDrawableRes(),
                    SocialEnum.FACEBOOK.displayNameStringRes()
                ),
                NetworkIcon(
                    SocialEnum.INSTAGRAM.networkIconDrawableRes(),
                    SocialEnum.INSTAGRAM.displayNameStringRes()
                )
            ),
            additionalNetworksCount = 0
        ),
        SelectedSummaryState(
            profilesSelectedCount = 6,
            networkIcons = listOf(
                NetworkIcon(
                    SocialEnum.FACEBOOK.networkIconDrawableRes(),
                    SocialEnum.FACEBOOK.displayNameStringRes()
                ),
                NetworkIcon(
                    SocialEnum.INSTAGRAM.networkIconDrawableRes(),
                    SocialEnum.INSTAGRAM.displayNameStringRes()
                ),
                NetworkIcon(SocialEnum.X.networkIconDrawableRes(), SocialEnum.X.displayNameStringRes()),
                NetworkIcon(
                    SocialEnum.LINKEDIN.networkIconDrawableRes(),
                    SocialEnum.LINKEDIN.displayNameStringRes()
                ),
                NetworkIcon(
                    SocialEnum.GOOGLE_MY_BUSINESS.networkIconDrawableRes(),
                    SocialEnum.GOOGLE_MY_BUSINESS.displayNameStringRes()
                )
            ),
            additionalNetworksCount = 1
        ),
    )
}

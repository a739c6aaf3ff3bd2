/*
 * Turns the connected networks into profile-picker state, with one SocialProfilesState group per
 * social type. toSocialProfileState is the entry point. In story-publishing mode it keeps only
 * Instagram networks and returns one single-selection group. Otherwise it builds every group,
 * ordered by social type, and passes the list through
 * ProfileValidator.setDisjointedSocialProfilesState. Each profile takes its validity from
 * ProfileValidator.getItemState and its selection from membership in selectedNetworks, while
 * getUserOrScreenNameLabel supplies the per-type handle or resource label.
 */
package com.nordetia.android.profilepicker.ui

import android.net.Uri
import com.nordetia.android.R
import com.nordetia.android.legacy.data.Group
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.profilepicker.util.ProfileValidator
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.Label
import javax.inject.Inject

class SocialProfileStateMapper @Inject constructor(
    val groupRepository: GroupRepository,
    private val profileValidator: ProfileValidator
) {
    /**
     * Both flags default to false, so a caller that passes only the two lists gets the full
     * per-social grouping, with selection types taken from SINGLE_SELECTION_SOCIALS.
     */
    fun toSocialProfileState(
        networks: List<Network>,
        selectedNetworks: List<Network>,
        storyPublishingSelected: Boolean = false,
        hasMobileNotifier: Boolean = false
    ): List<SocialProfilesState> {
        val socialProfilesState = if (storyPublishingSelected) {
            toInstagramCombinedProfiles(networks, selectedNetworks)
        } else {
            // Only this branch goes through setDisjointedSocialProfilesState; the story branch
            // returns its Instagram group exactly as built.
            toSocialProfileStates(networks, selectedNetworks, hasMobileNotifier)
                .let { profileValidator.setDisjointedSocialProfilesState(it) }
        }

        return socialProfilesState
    }

    private fun toInstagramCombinedProfiles(
        networks: List<Network>,
        selectedNetworks: List<Network>
    ): List<SocialProfilesState> {
        return toInstagramCombinedSocialProfileState(networks, selectedNetworks)
    }

    // Story publishing: only Instagram profiles, with single selection.
    private fun toInstagramCombinedSocialProfileState(
        networks: List<Network>,
        selectedNetworks: List<Network>
    ): List<SocialProfilesState> {
        // If no network passes the filter, groupBy yields an empty map and an empty list is
        // returned. Otherwise the return inside map leaves the whole function on the first group.
        return networks
            .filter { it.isInstagram }
            .map {
                // The title prefers the network name and falls back to "@" plus the handle. The
                // subtitle is the "@" handle and falls back to the name only if that label is
                // empty.
                SocialItem(
                    it.socialEnum,
                    ProfileState(
                        networkId = it.id,
                        avatarUri = Uri.parse(it.imageUrl),
                        title = (Label.Literal(it.name).takeIf { it.isNotEmpty() } ?: Label.Literal("@${it.userOrScreenName}")),
                        subtitle = (Label.Literal("@${it.userOrScreenName}") as Label).takeIf { it.isNotEmpty() } ?: Label.Literal(
                            it.name
                        ),
                        isValid = profileValidator.getItemState(it).isValid,
                        isSelected = selectedNetworks.contains(it)
                    )
                )
            }
            .groupBy { it.social }
            .map { (socialEnum, socialItems) ->
                // Only the first social group is returned.
                return listOf(
                    SocialProfilesState(socialEnum, socialItems.map { it.profile }, Group.Selection.SINGLE, Group.Relationship.Independent, true, true)
                )
            }
    }

    /**
     * Unlike the story path, this keeps every network and derives the selection type and
     * relationship for each social type.
     */
    private fun toSocialProfileStates(
        networks: List<Network>,
        selectedNetworks: List<Network>,
        hasMobileNotifier: Boolean
    ): List<SocialProfilesState> {
        // groupBy keeps keys in the order they are first seen, so sorting first emits the groups
        // ordered by socialEnum.
        return networks
            .sortedBy { it.socialEnum }
            .map {
                // This is computed once and reused. The title falls back to it when the name is
                // empty, and the subtitle uses it unless it is empty. For example, a LINKEDIN
                // network named "Sales" gets the title "Sales" and the personal_profile string as
                // its subtitle.
                val userOrScreenNameLabel = getUserOrScreenNameLabel(it)

                SocialItem(
                    it.socialEnum,
                    ProfileState(
                        networkId = it.id,
                        avatarUri = Uri.parse(it.imageUrl),
                        title = if (Label.Literal(it.name).isNotEmpty()) Label.Literal(it.name) else userOrScreenNameLabel,
                        subtitle = if (userOrScreenNameLabel.isNotEmpty()) userOrScreenNameLabel else Label.Literal(it.name),
                        isValid = profileValidator.getItemState(it).isValid,
                        isSelected = selectedNetworks.contains(it)
                    )
                )
            }
            .groupBy { it.social }
            .map { (socialEnum, socialItems) ->
                SocialProfilesState(
                    social = socialEnum,
                    profiles = socialItems.map { it.profile },
                    selectionType = if (socialEnum in SINGLE_SELECTION_SOCIALS || hasMobileNotifier) {
                        // A mobile notifier forces single selection on every group. For example,
                        // LINKEDIN is MULTI when hasMobileNotifier is false and SINGLE when it is
                        // true.
                        Group.Selection.SINGLE
                    } else {
                        Group.Selection.MULTI
                    },
                    relationship = when (socialEnum) {
                        // Each Instagram group is marked disjointed with the error that names the
                        // opposite Instagram kind: personal carries InstagramBusiness and business
                        // carries InstagramPersonal.
                        SocialEnum.INSTAGRAM -> Group.Relationship.Disjointed(ProfileValidator.Error.Disjointed.InstagramBusiness)
                        SocialEnum.INSTAGRAM_BUSINESS -> Group.Relationship.Disjointed(ProfileValidator.Error.Disjointed.InstagramPersonal)
                        else -> Group.Relationship.Independent
                    },
                    isExpanded = true,
                    isEnabled = true,
                )
            }
    }

    /**
     * This gives an "@" handle for Instagram and plain X, and a resource string for pages,
     * profiles and channels. Google My Business gets the address, and any unlisted type gets the
     * raw handle.
     */
    private fun getUserOrScreenNameLabel(network: Network): Label {
        return when (network.socialEnum) {
            SocialEnum.INSTAGRAM, SocialEnum.INSTAGRAM_BUSINESS -> Label.Literal("@${network.userOrScreenName}")
            // X networks with pro media get a formatted resource with the handle as its argument,
            // instead of the literal "@" handle.
            SocialEnum.X -> if (network.hasProMedia()) Label.Resource.ParameterizedAsString(R.string.x_pro_media, arrayOf(network.userOrScreenName))
            else Label.Literal("@${network.userOrScreenName}")

            SocialEnum.FACEBOOK -> if (network.isFacebookBusinessPage()) Label.Resource.Simple(R.string.facebook_page) else Label.Literal(
                network.userOrScreenName
            )

            SocialEnum.LINKEDIN -> Label.Resource.Simple(R.string.personal_profile)

            SocialEnum.LINKEDIN_COMPANY -> Label.Resource.Simple(R.string.company_page)
            SocialEnum.PINTEREST -> Label.Resource.Simple(R.string.pinterest_profile)

            SocialEnum.YOUTUBE -> Label.Resource.Simple(R.string.you_tube_channel)
            SocialEnum.GOOGLE_MY_BUSINESS -> Label.Literal(network.address)

            else -> Label.Literal(network.userOrScreenName)
        }
    }

    companion object {
        @JvmField
        val SINGLE_SELECTION_SOCIALS = listOf(
            SocialEnum.X,
            SocialEnum.PINTEREST,
            SocialEnum.INSTAGRAM,
            SocialEnum.YOUTUBE
        )
    }
}

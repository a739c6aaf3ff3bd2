/*
 * Turns a flat list of networks into grouped rows for the profile picker. toProfileGroups moves
 * the work onto the IO dispatcher, builds the groups through toGroupItems, then passes the
 * finished list to the validator so it can record the disjointed-group state. toGroupItems reads
 * the selected group and permissions once, builds one labelled item per network, buckets the items
 * by header string resource, and turns each bucket into a Group with its selection mode,
 * relationship and stored state.
 */
package com.nordetia.android.publishing.profilepicker.util

import com.nordetia.android.R
import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.data.repository.permission.PermissionRepository
import com.nordetia.android.models.Network
import com.nordetia.android.permissions.sprout.PermissionHelper
import com.nordetia.android.publishing.profilepicker.repository.ProfileRepository
import com.nordetia.android.socialnetworks.SocialEnum
import com.nordetia.babylon.components.util.Label
import com.nordetia.expandablerecyclerview.data.Group
import com.nordetia.expandablerecyclerview.data.Item
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * Functionality required to convert from a list of network objects into one that can be displayed by the profile picker
 */
class NetworkMapper @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    val groupRepository: GroupRepository,
    private val permissionRepository: PermissionRepository,
    private val profileRepository: ProfileRepository,
    private val profileValidator: ProfileValidator
) {
    /**
     * The validator only gets the groups after every one of them is built, so it sees the whole
     * list at once.
     */
    suspend fun toProfileGroups(networks: List<Network>, selectedNetworks: List<Network>): List<Group> = withContext(dispatchers.io) {
        toGroupItems(networks, selectedNetworks)
            .also { profileValidator.setDisjointedGroupsState(it) }
    }

    private suspend fun toGroupItems(networks: List<Network>, selectedNetworks: List<Network>): List<Group> {
        // first() takes a single snapshot of each flow, so later changes to the selected group or
        // permissions need another call to show up.
        val selectedGroup: com.nordetia.android.models.Group = groupRepository.legacySelectedGroupFlow.first()
        val permissionHelper: PermissionHelper = permissionRepository.permissionsFlow.first()
        // Sorting by enum ordinal before groupBy sets the group order, because groupBy keeps keys
        // in first-seen order.
        return networks.asSequence()
            .sortedBy { it.socialEnum }
            .map { network ->
                val groupSocial = network.socialEnum
                // This is the social-specific label, used as the secondary text, or as the primary
                // text when the network name is empty.
                val label: Label = when (groupSocial) {
                    SocialEnum.GOOGLE_MY_BUSINESS -> Label.Simple(network.address)
                    SocialEnum.INSTAGRAM,
                    SocialEnum.INSTAGRAM_BUSINESS -> Label.Simple("@${network.userOrScreenName}")
                    SocialEnum.TWITTER -> {
                        // This label uses a formatted string resource that takes the screen name
                        // as its argument.
                        if (network.hasProMedia()) Label.ResourceParameterizedAsString(R.string.twitter_pro_media, arrayOf<String>(network.userOrScreenName))
                        else Label.Simple("@${network.userOrScreenName}")
                    }
                    SocialEnum.LINKEDIN -> Label.Resource(R.string.personal_profile)
                    SocialEnum.LINKEDIN_COMPANY -> Label.Resource(R.string.company_page)
                    SocialEnum.PINTEREST -> Label.Resource(R.string.pinterest_profile)
                    SocialEnum.YOUTUBE -> Label.Resource(R.string.you_tube_channel)
                    SocialEnum.FACEBOOK -> if (network.isFacebookBusinessPage) Label.Resource(R.string.facebook_page) else Label.Simple(network.userOrScreenName)
                    else -> Label.Simple(network.userOrScreenName)
                }
                // The network name is preferred as the primary text, the social-specific label as the secondary one
                val nameLabel = Label.Simple(network.name)
                // Worked example: name "Acme" with label "@acme" gives "Acme" over "@acme". An
                // empty name gives "@acme" on both lines.
                val primary = if (nameLabel.isNotEmpty()) Label.Simple(network.name) else label
                val secondary = if (label.isNotEmpty()) label else nameLabel
                // The approval icon marks networks that can only create drafts in the current
                // selected group.
                val groupWarningIcon = if (permissionHelper.permissions.isNetworkDraftOnly(network.id, selectedGroup)) R.drawable.custom_mobile_22_px_approval_circular else null
                // SocialItem keeps the social next to the item, so the grouping step can still
                // read it.
                SocialItem(
                    groupSocial,
                    Item(
                        id = network.id,
                        imageUrl = network.imageUrl,
                        primaryText = primary,
                        secondaryText = secondary,
                        state = profileValidator.getItemState(network),
                        isSelected = selectedNetworks.contains(network),
                        warningIconRes = groupWarningIcon,
                        parentId = GROUP_NAMES[groupSocial] ?: R.string.unknown
                    )
                )
            }
            .groupBy { it.item.parentId }
            .map { (headerRes, socialItems) ->
                val social = socialItems.first().social
                val items = socialItems.map { it.item }
                // Instagram personal and business groups each carry the other's error, so the
                // validator can treat them as mutually exclusive.
                val relationship = when (social) {
                    SocialEnum.INSTAGRAM -> Group.Relationship.Disjointed(ProfileValidator.Error.Disjointed.InstagramBusiness)
                    SocialEnum.INSTAGRAM_BUSINESS -> Group.Relationship.Disjointed(ProfileValidator.Error.Disjointed.InstagramPersonal)
                    else -> Group.Relationship.Independent
                }
                // The stored group state is keyed by the header resource id written as a decimal
                // string.
                Group(
                    iconRes = social.iconDrawableRes(),
                    headerRes = headerRes,
                    items = items,
                    selection = when (social) {
                        in SINGLE_SELECTION_SOCIALS -> Group.Selection.SINGLE
                        else -> Group.Selection.MULTI
                    },
                    relationship = relationship,
                    state = Group.State(profileRepository.loadProfileGroupState(headerRes.toString()), true)
                )
            }
    }

    companion object {
        /**
         * Groups for these socials use single selection. Every other social, Instagram Business
         * included, uses multi selection.
         */
        @JvmField
        val SINGLE_SELECTION_SOCIALS = listOf(SocialEnum.TWITTER, SocialEnum.PINTEREST, SocialEnum.INSTAGRAM, SocialEnum.YOUTUBE)

        /**
         * Both LinkedIn types map to the same header, so they merge into one group, and its icon
         * and relationship come from whichever item sorts first. Socials missing here fall into a
         * single R.string.unknown group.
         */
        @JvmField
        val GROUP_NAMES = mapOf<SocialEnum, Int>(
            SocialEnum.TWITTER to SocialEnum.TWITTER.displayNameStringRes(),
            SocialEnum.FACEBOOK to SocialEnum.FACEBOOK.displayNameStringRes(),
            SocialEnum.INSTAGRAM_BUSINESS to SocialEnum.INSTAGRAM_BUSINESS.displayNameStringRes(),
            SocialEnum.INSTAGRAM to SocialEnum.INSTAGRAM.displayNameStringRes(),
            SocialEnum.LINKEDIN to R.string.linkedin,
            SocialEnum.LINKEDIN_COMPANY to R.string.linkedin,
            SocialEnum.PINTEREST to SocialEnum.PINTEREST.displayNameStringRes(),
            SocialEnum.GOOGLE_MY_BUSINESS to SocialEnum.GOOGLE_MY_BUSINESS.displayNameStringRes(),
            SocialEnum.YOUTUBE to SocialEnum.YOUTUBE.displayNameStringRes()
        )
    }
}

/*
 * Turns a user's connected networks into the grouped, selectable profile entries of a picker. Each
 * network becomes an icon item with a title, a subtitle, an avatar, a validator state, an optional
 * draft-only badge and a selected flag. toGroupItems sorts the networks, builds one item per
 * network and buckets the items into groups that share a parentId. toInstagramCombinedProfiles
 * instead puts every Instagram network into one single-selection group. Both builders take one
 * snapshot of the current group and the permissions from their repository flows, and both look up
 * display names in GROUP_NAMES.
 */
package com.nordetia.android.legacy.publishing.profilepicker.util

import com.nordetia.android.R
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.Group
import com.nordetia.android.legacy.data.Item
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.profilepicker.repository.ProfileRepository
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.Label
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

// From a list of Networks, create a list of Groups in a deterministic order
class NetworkMapper @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    val groupRepository: GroupRepository,
    private val permissionRepository: PermissionRepository,
    private val profileRepository: ProfileRepository,
    internal val profileValidator: ProfileValidator
) {

    // Take a List of networks and create a list of Groups using them
    suspend fun toProfileGroups(networks: List<Network>, selectedNetworks: List<Network>, storyPublishingSelected: Boolean = false, hasMobileNotifier: Boolean = false): List<Group> =
        withContext(
            dispatchers.io,
            NetworkMapperToProfileGroupsClosure2(storyPublishingSelected, this, networks, selectedNetworks, hasMobileNotifier)
        )

    /**
     * Does the work on the io dispatcher and always returns a list that holds exactly one group,
     * even when no network passes the Instagram filter.
     */
    internal suspend fun toInstagramCombinedProfiles(networks: List<Network>, selectedNetworks: List<Network>): List<Group> =
        withContext(dispatchers.io) {
            toInstagramCombinedGroup(networks, selectedNetworks)
        }

    private suspend fun toInstagramCombinedGroup(networks: List<Network>, selectedNetworks: List<Network>): List<Group> {
            // first() suspends until each flow emits once and then stops collecting, so every item
            // is built against the same group and permission snapshot.
            val group = groupRepository.legacySelectedGroupFlow.first()
            val permissionHelper = permissionRepository.permissionsFlow.first()
            // Networks that fail isInstagram are dropped here; with none left, the group is
            // returned with an empty item list.
            val instagramNetworks = networks.filter { it.isInstagram() }

            val combinedProfiles =  instagramNetworks.map {
                val network = it.socialEnum
                // For a network named "Jane" with handle "jane", the title becomes "Jane" and the
                // subtitle "@jane"; with an empty name, both become "@jane".
                val accountMain = Label.Literal("@" + it.userOrScreenName)
                val accountSpecial = Label.Literal(it.name)
                val accountSpecialFinal = if (accountSpecial.isNotEmpty()) {
                    Label.Literal(it.name)
                } else {
                    // fall back to the handle when the name is empty
                    accountMain
                }
                val accountMainFinal = if (accountMain.isNotEmpty()) {
                    accountMain
                } else {
                    // fall back to the name when the handle is empty
                    accountSpecial
                }
                // The approval badge is shown only when the permissions mark this network as
                // draft-only within the snapshot group; otherwise the item gets no badge.
                val draftRes = run {
                    // if the network is a draft only, set the draft icon to the correct resource
                    val isDraft = permissionHelper.permissions.isNetworkDraftOnly(it.id, group)
                    if (isDraft) {
                        R.drawable.ic_approval_circle
                    }  else {
                        null
                    }
                }
                // The validator decides the item's state from the network alone, independent of
                // the selection.
                val network_idItemState = profileValidator.getItemState(it)
                val item = Item.IconItem(
                    it.id,
                    network_idItemState,
                    accountSpecialFinal,
                    accountMainFinal,
                    it.imageUrl,
                    draftRes,
                    GROUP_NAMES[network] ?: R.string.unknown
                ).apply {
                    // Preselection depends on Network equality, so a selected network is matched
                    // only if it equals an entry in networks.
                    isSelected = selectedNetworks.contains(it)
                }
                // The !! throws a NullPointerException for a network without a socialEnum, which
                // aborts the whole mapping.
                SocialItem(network!!, item)
            }

            // GROUP_NAMES contains an INSTAGRAM entry, so that name replaces the unknown default
            // here.
            var name = R.string.unknown
            val name_field = GROUP_NAMES[SocialEnum.INSTAGRAM]
            if (name_field != null) {
                name = name_field
            }
            // Unlike toGroupItems, this group has a fixed Instagram icon, SINGLE selection, an
            // Independent relationship and State(true, true) instead of a stored state.
            return listOf(
                Group(
                    R.drawable.ic_instagram_circle,
                    name,
                    combinedProfiles.map { item -> item.item },
                    Group.Selection.SINGLE,
                    Group.Relationship.Independent,
                    Group.State(true, true),
                )
            )
    }

    /**
     * Builds every network's item with a label chosen by its social type, then returns one group
     * per distinct parentId. hasMobileNotifier forces single selection in every group.
     */
    internal suspend fun toGroupItems(networks: List<Network>, selectedNetworks: List<Network>, hasMobileNotifier: Boolean): List<Group> {
        val group = groupRepository.legacySelectedGroupFlow.first()
        val permissionHelper = permissionRepository.permissionsFlow.first()

        // Sorting before grouping is what fixes the order of both the items inside each group and
        // the groups themselves.
        val socialItems = networks.asSequence()
            .sortedWith(NetworkMapperToGroupItemsInlinedSortedByClosure())
            .map { network ->
                val socialEnum = network.socialEnum
                // The subtitle depends on the social type: Instagram and X get "@handle", page and
                // profile types get a fixed string resource, and any type not listed shows the raw
                // handle.
                val accountMain: Label = when (socialEnum) {
                    SocialEnum.INSTAGRAM,
                    SocialEnum.INSTAGRAM_BUSINESS -> Label.Literal("@" + network.userOrScreenName)
                    SocialEnum.YOUTUBE -> Label.Resource.Simple(R.string.you_tube_channel)
                    // An X network with pro media gets a parameterized resource label that
                    // includes the handle, instead of the plain "@handle".
                    SocialEnum.X -> if (network.hasProMedia()) {
                        Label.Resource.ParameterizedAsString(R.string.x_pro_media, network.userOrScreenName)
                    } else Label.Literal("@" + network.userOrScreenName)
                    SocialEnum.FACEBOOK -> {
                        if (network.isFacebookBusinessPage()) {
                            Label.Resource.Simple(R.string.facebook_page)
                        } else {
                            Label.Literal(network.userOrScreenName)
                        }

                    }
                    SocialEnum.LINKEDIN_COMPANY -> Label.Resource.Simple(R.string.company_page)
                    SocialEnum.LINKEDIN -> Label.Resource.Simple(R.string.personal_profile)
                    // Google My Business shows the network's address rather than a handle.
                    SocialEnum.GOOGLE_MY_BUSINESS -> Label.Literal(network.address)
                    SocialEnum.PINTEREST -> Label.Resource.Simple(R.string.pinterest_profile)
                    else -> Label.Literal(network.userOrScreenName)
                }
                val accountSpecial0 = Label.Literal(network.name)
                val accountSpecial = if (accountSpecial0.isNotEmpty()) {
                    Label.Literal(network.name)
                } else {
                    // fall back to the account label when the name is empty
                    accountMain
                }
                // If the type label is empty, the subtitle falls back to the raw name; for a
                // resource label, the outcome depends on how Label.isNotEmpty treats it.
                val accountMain0 = if (!accountMain.isNotEmpty()) {
                    accountSpecial0
                } else {
                    accountMain
                }
                val draftRes = run {
                    // if the network is a draft only, set the draft icon to the correct resource
                    val isDraft = permissionHelper.permissions.isNetworkDraftOnly(network.id, group)
                    if (isDraft) {
                        R.drawable.ic_approval_circle
                    }  else {
                        null
                    }
                }
                val network_idItemState = profileValidator.getItemState(network)
                val item = Item.IconItem(
                    network.id,
                    network_idItemState,
                    accountSpecial,
                    accountMain0,
                    network.imageUrl,
                    draftRes,
                    GROUP_NAMES[socialEnum] ?: R.string.unknown
                ).apply {
                    isSelected = selectedNetworks.contains(network)
                }
                // The !! throws for a network without a socialEnum, and one such network fails the
                // whole call.
                SocialItem(socialEnum!!, item)
            }
        // group all by parent id and return list group
        return socialItems.groupBy { it.item.parentId }.map { (id, items) ->
            val socialEnum = items.first().social
            Group(
                socialEnum.networkIconDrawableResLarge(),
                id,
                items.map { it.item },
                if (socialEnum in SINGLE_SELECTION_SOCIALS || hasMobileNotifier) {
                    // For example, a Facebook group is MULTI when hasMobileNotifier is false and
                    // SINGLE when it is true, while an X group is always SINGLE.
                    Group.Selection.SINGLE
                } else {
                    Group.Selection.MULTI
                },
                when (socialEnum) {
                    // The personal and business Instagram groups each carry the error that names
                    // the other kind, marking them as not selectable together.
                    SocialEnum.INSTAGRAM ->
                        Group.Relationship.Disjointed(ProfileValidator.Error.Disjointed.InstagramBusiness)
                    SocialEnum.INSTAGRAM_BUSINESS ->
                        Group.Relationship.Disjointed(ProfileValidator.Error.Disjointed.InstagramPersonal)
                    else -> Group.Relationship.Independent
                },
                Group.State(profileRepository.loadProfileGroupState(id.toString()), true)
            )
        }
    }

    companion object {

        /**
         * Maps each social type to its display-name string resource, which serves as the item's
         * group-name argument. LINKEDIN and LINKEDIN_COMPANY share one resource, and any type
         * missing from the map falls back to R.string.unknown at the call sites.
         */
        @JvmField
        val GROUP_NAMES = mapOf(
            SocialEnum.X to SocialEnum.X.displayNameStringRes(),
            SocialEnum.FACEBOOK to SocialEnum.FACEBOOK.displayNameStringRes(),
            SocialEnum.INSTAGRAM_BUSINESS to SocialEnum.INSTAGRAM_BUSINESS.displayNameStringRes(),
            SocialEnum.INSTAGRAM to SocialEnum.INSTAGRAM.displayNameStringRes(),
            (SocialEnum.LINKEDIN to R.string.linkedin),
            (SocialEnum.LINKEDIN_COMPANY to R.string.linkedin),
            SocialEnum.PINTEREST to SocialEnum.PINTEREST.displayNameStringRes(),
            SocialEnum.GOOGLE_MY_BUSINESS to SocialEnum.GOOGLE_MY_BUSINESS.displayNameStringRes(),
            SocialEnum.YOUTUBE to SocialEnum.YOUTUBE.displayNameStringRes(),
            SocialEnum.TIKTOK to SocialEnum.TIKTOK.displayNameStringRes()
        )

        /**
         * Socials that should be treated with single selection
         */
        @JvmField
        val SINGLE_SELECTION_SOCIALS = listOf(
            SocialEnum.X,
            SocialEnum.PINTEREST,
            SocialEnum.INSTAGRAM,
            SocialEnum.YOUTUBE
        )
    }
}

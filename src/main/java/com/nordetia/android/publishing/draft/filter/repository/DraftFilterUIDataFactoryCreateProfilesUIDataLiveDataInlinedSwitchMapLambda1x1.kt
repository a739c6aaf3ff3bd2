/*
 * Turns the current list of networks into flat rows for the draft profile filter, grouped by
 * social platform, using one draft config snapshot. Within each group, a header with an icon and a
 * bulk select or deselect action comes first, followed by one row per network of that kind, marked
 * as selected when the config's enabledNetworks contains it. The groups are emitted in a fixed
 * order: Twitter, Facebook, Instagram, LinkedIn, Pinterest, YouTube, then Google My Business. A
 * group is added only when at least one network matches its predicate, and networks that match
 * none of the predicates produce no rows. The bulk actions come from the factory held by the
 * switch-map closure, using that closure's onBulkSelect callback.
 */
package com.nordetia.android.publishing.draft.filter.repository

import androidx.arch.core.util.Function
import com.nordetia.android.R
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.publishing.draft.filter.repository.model.DraftConfigDTO
import com.nordetia.android.publishing.draft.filter.view.profiles.DraftFilterProfileUIData
import com.nordetia.android.socialnetworks.Social

/**
 * One instance is bound to the config from a single switchMap emission, and apply runs again for
 * every networks emission until the next config replaces it.
 */
@Suppress("DEPRECATION")
class DraftFilterUIDataFactoryCreateProfilesUIDataLiveDataInlinedSwitchMapLambda1x1(
    private val config: DraftConfigDTO?,
    private val switchMapClosure: DraftFilterUIDataFactoryCreateProfilesUIDataLiveDataInlinedSwitchMapClosure
) : Function<List<NetworkDTO>, List<DraftFilterProfileUIData>> {

    /**
     * The output order follows the input network order inside each group, while the order of the
     * groups themselves is fixed by the sequence of blocks below.
     */
    override fun apply(networks: List<NetworkDTO>): List<DraftFilterProfileUIData> {
        // All groups append to this one list, so the position of each block decides where its rows
        // appear.
        val profileData = mutableListOf<DraftFilterProfileUIData>()

        // With no config, nothing is added and the empty list is returned.
        config?.let {
            // Membership checks use NetworkDTO equality against this list, so a network counts as
            // selected only if an equal DTO is in it.
            val enabledNetworks = config.enabledNetworks
            // add twitter if available
            if (networks.any { it.social.isTwitter }) {
                // This flag is true only when no Twitter network is enabled. For example, with two
                // Twitter networks and one of them enabled, the flag is false and the header
                // offers deselect-all instead of select-all.
                val anyUnSelected = !enabledNetworks.any { it.social.isTwitter }
                // The header covers only TWITTER, so the bulk callback receives a one-item list.
                val actionData = switchMapClosure.factory.getBulkActionData(
                    listOf(Social.TWITTER),
                    anyUnSelected,
                    switchMapClosure.onBulkSelect
                )
                // The title comes from the Social enum's own display name resource, paired with
                // the Twitter icon.
                profileData.add(
                    DraftFilterProfileUIData.HeaderData(
                        Social.TWITTER.displayNameResId,
                        R.drawable.fa_5_mobile_24_px_twitter_square,
                        bulkActionData = actionData
                    )
                )

                // add twitter network settings
                networks.filter { it.social.isTwitter }.forEach { network ->
                    val isEnabled = enabledNetworks.contains(network)
                    // The unnamed third argument is passed as null for these rows.
                    profileData.add(
                        DraftFilterProfileUIData.NetworkData(
                            networkDTO = network,
                            isSelected = isEnabled,
                            null
                        )
                    )
                }
            }

            // add facebook if available
            if (networks.any { it.social.isFacebook }) {
                // Each group after Twitter adds a Divider whenever that group is present, whether
                // or not an earlier group was added.
                profileData.add(DraftFilterProfileUIData.Divider)

                // Same rule as for Twitter: select-all is offered only when no Facebook network is
                // enabled.
                val anyUnSelected = !enabledNetworks.any { it.social.isFacebook }
                val actionData = switchMapClosure.factory.getBulkActionData(
                    listOf(Social.FACEBOOK),
                    anyUnSelected,
                    switchMapClosure.onBulkSelect
                )
                // The header is appended after the Divider and before the Facebook rows.
                profileData.add(
                    DraftFilterProfileUIData.HeaderData(
                        Social.FACEBOOK.displayNameResId,
                        R.drawable.fa_5_mobile_24_px_facebook_official,
                        bulkActionData = actionData
                    )
                )

                // add facebook network settings
                networks.filter { it.social.isFacebook }.forEach { network ->
                    val isEnabled = enabledNetworks.contains(network)
                    profileData.add(
                        DraftFilterProfileUIData.NetworkData(
                            networkDTO = network,
                            isSelected = isEnabled,
                            null
                        )
                    )
                }
            }

            // add instagram if available
            if (networks.any { it.social.isInstagram }) {
                // The Divider comes before the Instagram header, following the same pattern as the
                // groups above.
                profileData.add(DraftFilterProfileUIData.Divider)

                val anyUnSelected = !enabledNetworks.any { it.social.isInstagram }

                // The presence and selection tests use isInstagram, while the bulk action covers
                // both INSTAGRAM and INSTAGRAM_BUSINESS, so the callback receives both types.
                val actionData = switchMapClosure.factory.getBulkActionData(
                    listOf(Social.INSTAGRAM, Social.INSTAGRAM_BUSINESS),
                    anyUnSelected,
                    switchMapClosure.onBulkSelect
                )
                // The title uses INSTAGRAM's display name for the whole group.
                profileData.add(
                    DraftFilterProfileUIData.HeaderData(
                        Social.INSTAGRAM.displayNameResId,
                        R.drawable.fa_5_mobile_24_px_instagram,
                        bulkActionData = actionData
                    )
                )

                // add instagram network settings
                networks.filter { it.social.isInstagram }.filter { it.social.isInstagram }
                    .forEach { network ->
                        val isEnabled = enabledNetworks.contains(network)
                        profileData.add(
                            DraftFilterProfileUIData.NetworkData(
                                networkDTO = network,
                                isSelected = isEnabled,
                                null
                            )
                        )
                    }
            }

            // add linked in if available
            if (networks.any { it.social.isLinkedIn || it.social.isLinkedInCompany }) {
                // Personal and company LinkedIn accounts form a single group, so one match of
                // either kind adds the whole block.
                profileData.add(DraftFilterProfileUIData.Divider)

                // Select-all is offered only when no network of either LinkedIn kind is enabled.
                val anyUnSelected =
                    !enabledNetworks.any { it.social.isLinkedIn || it.social.isLinkedInCompany }
                // A single bulk action covers both LINKED_IN and LINKED_IN_COMPANY.
                val actionData = switchMapClosure.factory.getBulkActionData(
                    listOf(Social.LINKED_IN, Social.LINKED_IN_COMPANY),
                    anyUnSelected,
                    switchMapClosure.onBulkSelect
                )
                // The title is a fixed linkedin string rather than an enum display name, because
                // the group spans two Social values.
                profileData.add(
                    DraftFilterProfileUIData.HeaderData(
                        R.string.linkedin,
                        R.drawable.fa_5_mobile_24_px_linkedin,
                        bulkActionData = actionData
                    )
                )

                // add linked in network settings
                networks.filter { it.social.isLinkedIn || it.social.isLinkedInCompany }
                    .forEach { network ->
                        val isEnabled = enabledNetworks.contains(network)
                        profileData.add(
                            DraftFilterProfileUIData.NetworkData(
                                networkDTO = network,
                                isSelected = isEnabled,
                                null
                            )
                        )
                    }
            }

            // add pinterest if available
            if (networks.any { it.social.isPinterest }) {
                profileData.add(DraftFilterProfileUIData.Divider)

                // Same presence and selection rule, applied to Pinterest networks.
                val anyUnSelected = !enabledNetworks.any { it.social.isPinterest }
                // The bulk action covers only PINTEREST.
                val actionData = switchMapClosure.factory.getBulkActionData(
                    listOf(Social.PINTEREST),
                    anyUnSelected,
                    switchMapClosure.onBulkSelect
                )
                profileData.add(
                    DraftFilterProfileUIData.HeaderData(
                        Social.PINTEREST.displayNameResId,
                        R.drawable.fa_5_mobile_24_px_pinterest_square,
                        bulkActionData = actionData
                    )
                )

                // add pinterest network settings
                networks.filter { it.social.isPinterest }.forEach { network ->
                    val isEnabled = enabledNetworks.contains(network)
                    profileData.add(
                        DraftFilterProfileUIData.NetworkData(
                            networkDTO = network,
                            isSelected = isEnabled,
                            null
                        )
                    )
                }
            }

            // add youtube if available
            if (networks.any { it.social.isYouTube }) {
                profileData.add(DraftFilterProfileUIData.Divider)

                // Select-all is offered only when no YouTube network is enabled.
                val anyUnSelected = !enabledNetworks.any { it.social.isYouTube }
                // The bulk action covers only YOUTUBE.
                val actionData = switchMapClosure.factory.getBulkActionData(
                    listOf(Social.YOUTUBE),
                    anyUnSelected,
                    switchMapClosure.onBulkSelect
                )
                profileData.add(
                    DraftFilterProfileUIData.HeaderData(
                        Social.YOUTUBE.displayNameResId,
                        R.drawable.fa_5_mobile_24_px_youtube_square,
                        bulkActionData = actionData
                    )
                )

                // add youtube network settings
                networks.filter { it.social.isYouTube }.forEach { network ->
                    val isEnabled = enabledNetworks.contains(network)
                    profileData.add(
                        DraftFilterProfileUIData.NetworkData(
                            networkDTO = network,
                            isSelected = isEnabled,
                            null
                        )
                    )
                }
            }

            // add GMB if available
            if (networks.any { it.social.isGoogleMyBusiness }) {
                profileData.add(DraftFilterProfileUIData.Divider)

                // Select-all is offered only when no Google My Business network is enabled.
                val anyUnSelected = !enabledNetworks.any { it.social.isGoogleMyBusiness }
                val actionData = switchMapClosure.factory.getBulkActionData(
                    listOf(Social.GOOGLE_MY_BUSINESS),
                    anyUnSelected,
                    switchMapClosure.onBulkSelect
                )
                // This header uses a network-specific icon resource rather than an fa_5 one.
                profileData.add(
                    DraftFilterProfileUIData.HeaderData(
                        Social.GOOGLE_MY_BUSINESS.displayNameResId,
                        R.drawable.network_official_icon_google_my_business,
                        bulkActionData = actionData
                    )
                )

                // add GMB network settings
                networks.filter { it.social.isGoogleMyBusiness }.forEach { network ->
                    val isEnabled = enabledNetworks.contains(network)
                    // Unlike the other groups, these rows omit the third argument, so its declared
                    // default applies.
                    profileData.add(
                        DraftFilterProfileUIData.NetworkData(
                            networkDTO = network,
                            isSelected = isEnabled
                        )
                    )
                }
            }
        }

        // A read-only copy is returned so that the emitted value is not the mutable builder list.
        return profileData.toList()
    }
}

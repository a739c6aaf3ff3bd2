/*
 * Builds the flat row list for the networks filter from the current network list and one config,
 * in fixed group order: Google My Business, Facebook, Tripadvisor. Each group present gets a
 * header carrying bulk action data from parent.factory with parent.onBulkSelect, then one row per
 * network marked enabled or not. Dividers go only between groups. The parent closure supplies the
 * factory and callback, and this function is rebuilt for every config emission.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.arch.core.util.Function
import com.nordetia.android.R
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.reviews.filter.view.networks.ReviewsFilterNetworksUIData
import com.nordetia.android.socialnetworks.Social

internal class NetworksUIListFunction(
    private val config: ReviewsConfigDTO?,
        private val parent: ReviewsFilterUIDataFactoryCreateNetworksUILiveDataInlinedSwitchMapClosure
) : Function<List<NetworkDTO>, List<ReviewsFilterNetworksUIData>?> {

    override fun apply(networks: List<NetworkDTO>): List<ReviewsFilterNetworksUIData>? {
        // A null config yields an empty list; both return paths give a non-null list.
        config ?: return emptyList()

        val viewData: MutableList<ReviewsFilterNetworksUIData> = mutableListOf()

        // enabledNetworks drives both the header bulk state and each row's enabled flag.
        val enabledNetworks = config.enabledNetworks

        //display GOOGLE networks
        if (networks.any { it.social.isGoogleMyBusiness }) {
            // The bulk action starts selected only when no enabled network is a Google one; e.g.
            // two Google networks, neither enabled, gives true, and one of them enabled gives
            // false.
            val isBulkInitiallySelected = !enabledNetworks.any { it.social.isGoogleMyBusiness }
            val googleData = parent.factory.getBulkNetworkActionData(
                Social.GOOGLE_MY_BUSINESS,
                isBulkInitiallySelected,
                parent.onBulkSelect
            )
            viewData.add(
                ReviewsFilterNetworksUIData.HeaderData(
                    Social.GOOGLE_MY_BUSINESS.displayNameResId,
                    Social.GOOGLE_MY_BUSINESS.iconResourceId,
                    googleData
                )
            )
            networks.filter { it.social.isGoogleMyBusiness }.forEach { network ->
                val networkDTO = network as NetworkDTO.GoogleMyBusinessNetworkDTO
                // contains compares with NetworkDTO equality against the config's enabled list.
                val enabled = enabledNetworks.contains(networkDTO)

                // The address becomes the row's second value, and getNetworkUIState receives the
                // negation of oauthIsValid, so true means the OAuth is not valid.
                val networkData = ReviewsFilterNetworksUIData.NetworkData(
                    networkDTO,
                    networkDTO.address,
                    enabled,
                    parent.factory.getNetworkUIState(!networkDTO.oauthIsValid)
                )
                viewData.add(networkData)
            }
        }

        //display FACEBOOK networks
        if (networks.any { it.social.isFacebook }) {
            // A divider is added only when an earlier group produced rows, so a list with only
            // Facebook networks starts with its header and never with a divider.
            if (viewData.isNotEmpty()) {
                viewData.add(ReviewsFilterNetworksUIData.Divider)
            }

            val isBulkInitiallySelected = !enabledNetworks.any { it.social.isFacebook }
            val facebookData = parent.factory.getBulkNetworkActionData(
                Social.FACEBOOK,
                isBulkInitiallySelected,
                parent.onBulkSelect
            )

            // Unlike the Google header, this one uses a fixed drawable rather than the Social icon
            // resource.
            viewData.add(
                ReviewsFilterNetworksUIData.HeaderData(
                    Social.FACEBOOK.displayNameResId,
                    R.drawable.fa_5_mobile_24_px_facebook_official,
                    facebookData
                )
            )
            networks.filter { it.social.isFacebook }.forEach { network ->
                val enabled = enabledNetworks.contains(network)
                // Facebook rows need no cast and pass null where the other groups pass an address.
                val networkData = ReviewsFilterNetworksUIData.NetworkData(
                    network,
                    null,
                    enabled,
                    parent.factory.getNetworkUIState(!network.oauthIsValid)
                )

                viewData.add(networkData)
            }
        }

        //display TRIPADVISOR networks
        if (networks.any { it.social.isTripadvisor }) {
            // Same rule as above: no divider when Tripadvisor is the first group shown.
            if (viewData.isNotEmpty()) {
                viewData.add(ReviewsFilterNetworksUIData.Divider)
            }

            val isBulkInitiallySelected = !enabledNetworks.any { it.social.isTripadvisor }
            val data = parent.factory.getBulkNetworkActionData(
                Social.TRIPADVISOR,
                isBulkInitiallySelected,
                parent.onBulkSelect
            )

            viewData.add(
                ReviewsFilterNetworksUIData.HeaderData(
                    Social.TRIPADVISOR.displayNameResId,
                    R.drawable.network_official_icon_tripadvisor,
                    data
                )
            )
            networks.filter { it.social.isTripadvisor }.forEach { network ->
                val networkDTO = network as NetworkDTO.TripadvisorNetworkDTO
                val enabled = enabledNetworks.contains(networkDTO)

                val networkData = ReviewsFilterNetworksUIData.NetworkData(
                    networkDTO,
                    networkDTO.address,
                    enabled,
                    parent.factory.getNetworkUIState(!networkDTO.oauthIsValid)
                )

                viewData.add(networkData)
            }
        }

        // toList returns a read-only copy, so observers cannot change the builder list.
        return viewData.toList()
    }

}

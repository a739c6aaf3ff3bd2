/*
 * Shows the location rows for Twitter, Facebook and Instagram Business and keeps them in step with
 * a view model bound from the parent. The supported networks decide which rows become visible, and
 * the locations map fills each row, with a hint shown when a network has no entry. Tapping a row
 * records that network in the view model and asks it to navigate to the suggested location screen,
 * while the row's delete icon asks it to remove that network's location.
 */
package com.nordetia.android.publishing.location.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.publishing.location.viewmodel.LocationViewModel
import com.nordetia.android.socialnetworks.Social
import kotlinx.android.synthetic.main.fragment_network_list.*
import javax.inject.Inject

class LocationNetworkListFragment : InjectableFragment() {

    @Inject
    lateinit var hostActivity: LocationActivity

    override fun getScreenTitle(): String = this.javaClass.simpleName

    override val layoutResourceId: Int = R.layout.fragment_network_list

    internal val locationViewModel: LocationViewModel by bindViewModelFromParent()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
        bindViewsClickListeners()
    }

    private fun observeEvents() {
        with(locationViewModel) {
            // Both observers use viewLifecycleOwner, so updates stop when the fragment's view is
            // destroyed.
            supportedSocials.observe(viewLifecycleOwner, { social ->
                showLocationNetworkList(social)
            })
            // A network missing from the map yields null, which puts its row in the hint state.
            locations.observe(viewLifecycleOwner, { location ->
                twitter_location_item.setContent(Social.TWITTER, location[Social.TWITTER]) {
                    locationViewModel.deleteNetworkLocation(Social.TWITTER)
                }
                facebook_location_item.setContent(Social.FACEBOOK, location[Social.FACEBOOK]) {
                    locationViewModel.deleteNetworkLocation(Social.FACEBOOK)
                }
                instagram_location_item.setContent(Social.INSTAGRAM_BUSINESS, location[Social.INSTAGRAM_BUSINESS]) {
                    locationViewModel.deleteNetworkLocation(Social.INSTAGRAM_BUSINESS)
                }
            })
        }
    }

    private fun showLocationNetworkList(socials: List<Social>) {
        // Only makes rows visible and never hides them, so rows for networks absent from the list
        // keep their layout visibility, and any other network is ignored.
        for (social in socials) when (social) {
            Social.TWITTER -> {
                twitter_location_item.visibility = View.VISIBLE
                network_twitter_hint.visibility = View.VISIBLE
                // Lets links inside the Twitter hint text respond to taps.
                network_twitter_hint.movementMethod = LinkMovementMethod.getInstance()
            }
            Social.FACEBOOK -> facebook_location_item.visibility = View.VISIBLE
            Social.INSTAGRAM_BUSINESS -> instagram_location_item.visibility = View.VISIBLE
            else -> { } // No-op
        }
    }

    private fun bindViewsClickListeners() {
        twitter_location_item.setOnClickListener { setupLocationItemClickAction(Social.TWITTER) }
        facebook_location_item.setOnClickListener { setupLocationItemClickAction(Social.FACEBOOK) }
        instagram_location_item.setOnClickListener { setupLocationItemClickAction(Social.INSTAGRAM_BUSINESS) }
    }

    private fun setupLocationItemClickAction(social: Social) {
        // Set before navigating, so the selected network is already stored in the view model when
        // the navigation request is made.
        locationViewModel.selectedSocial = social
        locationViewModel.navigateTo(SuggestedLocationFragment.TAG)
    }

    companion object {
        @JvmField
        val TAG: String = LocationNetworkListFragment::class.java.simpleName
    }
}

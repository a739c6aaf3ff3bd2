/*
 * Manages a screen with a fixed Facebook row and a fixed Instagram business row, both driven by a
 * LocationViewModel shared at activity scope. Two observers feed the rows: one makes the supported
 * networks' rows visible, and the other fills each row from the network-to-location map. The
 * delete action on a row asks the model to remove that network's location. Tapping a row stores
 * the network as selected and then requests navigation to the suggestion screen.
 */
package com.nordetia.android.legacy.publishing.location.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.FragmentNetworkListBinding
import com.nordetia.android.legacy.publishing.location.viewmodel.LocationViewModel
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationNetworkListFragment : Hilt_LocationNetworkListFragment() {

    companion object {
        const val TAG = "LocationNetworkListFragment"
    }

    private var _binding: FragmentNetworkListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the selection and locations set here stay in the same model
     * instance for other fragments of that activity.
     */
    private val locationViewModel: LocationViewModel by viewModels({requireActivity()})

    override fun getScreenTitle(): String {
        return javaClass.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNetworkListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop with the view and never touch a
        // cleared binding.
        observeEvents()
        bindViewsClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment itself may
        // live on.
        _binding = null
    }

    private fun observeEvents() {
        locationViewModel.getSupportedSocials().observe(viewLifecycleOwner) { supportedSocials ->
            showLocationNetworkList(supportedSocials)
        }

        // Each emission rewrites both rows; a network absent from the map gives null, which puts
        // its row back into hint mode.
        locationViewModel.getLocations().observe(viewLifecycleOwner) { map ->
            binding.facebookLocationItem.setContent(
                SocialEnum.FACEBOOK,
                map[SocialEnum.FACEBOOK]
            ) {
                locationViewModel.deleteNetworkLocation(SocialEnum.FACEBOOK)
            }

            binding.instagramLocationItem.setContent(
                SocialEnum.INSTAGRAM_BUSINESS,
                map[SocialEnum.INSTAGRAM_BUSINESS]
            ) {
                locationViewModel.deleteNetworkLocation(SocialEnum.INSTAGRAM_BUSINESS)
            }
        }
    }

    /**
     * Rows are only ever switched to VISIBLE here: for example, a list of [FACEBOOK] shows the
     * Facebook row and leaves the Instagram row as the layout defines it.
     */
    private fun showLocationNetworkList(socials: List<SocialEnum>) {
        for (social in socials) {
            when (social) {
                SocialEnum.FACEBOOK -> {
                    binding.facebookLocationItem.visibility = View.VISIBLE
                }

                SocialEnum.INSTAGRAM_BUSINESS -> {
                    binding.instagramLocationItem.visibility = View.VISIBLE
                }

                else -> {
                    // NO-OP
                }
            }
        }
    }

    private fun bindViewsClickListeners() {
        binding.facebookLocationItem.setOnClickListener {
            setupLocationItemClickAction(SocialEnum.FACEBOOK)
        }
        binding.instagramLocationItem.setOnClickListener {
            setupLocationItemClickAction(SocialEnum.INSTAGRAM_BUSINESS)
        }
    }

    private fun setupLocationItemClickAction(social: SocialEnum) {
        // The network is stored before navigation is requested, so it is already in the shared
        // model when navigation happens.
        locationViewModel.setSelectedSocial(social)
        locationViewModel.navigateTo(SuggestedLocationFragment.TAG)
    }

}

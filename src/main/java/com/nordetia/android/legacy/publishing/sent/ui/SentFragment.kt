/*
 * Hosts the sent message navigation graph in a ComposeView. When the view model reports the
 * utility bar's filter event, it shows the network type filter sheet in the parent fragment
 * manager. The event is observed with the view's lifecycle owner, so a recreated view observes
 * again and a destroyed one stops.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.publishing.sent.filter.view.networktypes.SentFilterNetworkTypesFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Publishing's sent messages page of the main screen: the sent messages navigation graph, and the
 * network type filter sheet that the utility bar opens.
 */
@AndroidEntryPoint
class SentFragment : Hilt_SentFragment() {

    private val viewModel: SentMessageListViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle is destroyed, so it ends with
            // each view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SproutTheme {
                    SentMessageNavGraph()
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checking the tag first keeps a repeated event from opening a second sheet while one is
        // still in the parent manager.
        viewModel.utilityBarUIEventLiveData.observe(viewLifecycleOwner, EventObserver { uiEvent ->
            if (uiEvent is UtilityBarUIEvent.ShowSentNetworkTypeFilterSheet &&
                parentFragmentManager.findFragmentByTag(FILTER_TAG) == null
            ) {
                SentFilterNetworkTypesFragment().show(parentFragmentManager, FILTER_TAG)
            }
        })
    }

    private companion object {
        const val FILTER_TAG = "sent_filter_network_types_fragment"
    }
}

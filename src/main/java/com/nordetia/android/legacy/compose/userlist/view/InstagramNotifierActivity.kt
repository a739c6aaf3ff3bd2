/*
 * Shows a searchable list of team members, lets the user toggle each one, and mirrors the view
 * model's state in that list. onCreate builds the view, wires the search bar to the adapter's
 * filter and sets up the toolbar and list. It forwards member clicks to the view model, then
 * starts observing. Selection round-trips: a click goes to the view model, and the adapter is
 * updated only when `selectedNotifiers` emits.
 */
package com.nordetia.android.legacy.compose.userlist.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.nordetia.android.R
import com.nordetia.android.databinding.InstagramNotifierActivityBinding
import com.nordetia.android.legacy.compose.userlist.view.recyclerview.InstagramNotifierAdapter
import com.nordetia.android.legacy.compose.userlist.viewmodel.InstagramNotifierViewModel
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class InstagramNotifierActivity : Hilt_InstagramNotifierActivity() {
    private lateinit var binding: InstagramNotifierActivityBinding
    private val viewModel: InstagramNotifierViewModel by viewModels()

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var teamMemberAdapter: InstagramNotifierAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InstagramNotifierActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSearchBar()
        // The loader is built from this activity, so image loading in the list is tied to this
        // screen.
        teamMemberAdapter.setImageLoader(imageLoaderFactory.from(this))
        binding.filterToolbar.apply {
            // Tapping the toolbar itself jumps the list back to the first row.
            setOnClickListener { binding.recyclerView.scrollToPosition(0) }
            // The start and end icons both just close the screen.
            setStartIconClickListener { finish() }
            setEndIconClickListener { finish() }
            toggleOverflowMenu(false)
            toggleHandleBarVisibility(false)
            title = R.string.assign_mobile_publisher
            startIcon = R.drawable.ic_arrow_left
            isStartIconVisible = true
        }
        binding.recyclerView.apply {
            adapter = teamMemberAdapter
            addItemDecoration(itemDecorator)
        }
        // The adapter's own selection is not changed here; it changes when `selectedNotifiers`
        // emits.
        teamMemberAdapter.setOnClickAuthor { author, isOpen ->
            viewModel.onClickTeamMember(author, isOpen)
        }

        observeEvents()
    }

    private fun observeEvents() {
        // Both flows are collected in child coroutines of this lifecycle-bound block, so
        // collection stops with the activity's lifecycle.
        lifecycleScope.launchWhenStarted {
            viewModel.instagramNotifiersLoadingState.onEach { loadingState ->
                when (loadingState) {
                    InstagramNotifierLoadingState.Preloading,
                    InstagramNotifierLoadingState.Loading -> {
                        // Nothing is shown while loading
                    }
                    is InstagramNotifierLoadingState.Error -> {
                        // On error the list keeps whatever data it last received; only a generic
                        // message is shown.
                        SproutSnackbar.showWithFallback(
                            applicationContext,
                            R.string.error_something_went_wrong
                        )
                    }
                    is InstagramNotifierLoadingState.Success -> {
                        teamMemberAdapter.setTeamMembersData(loadingState.sproutUsers)
                    }
                }
            }.launchIn(this)
            viewModel.selectedNotifiers.onEach { selectedTeamMembers ->
                teamMemberAdapter.updateSelectedTeamMembers(selectedTeamMembers)
            }.launchIn(this)
        }
    }

    override fun onDestroy() {
        // The decorator is an injected instance, so it is detached from the list before teardown.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        super.onDestroy()
    }

    private fun setupSearchBar() {
        binding.filterToolbar.apply {
            toggleSearchBar(true)
            hint = getString(R.string.search_team_members)
            // Each query change re-runs the adapter's filter over the data set by the last Success
            // state.
            setOnQueryChanged { query ->
                teamMemberAdapter.filter.filter(query)
            }
        }
    }
}

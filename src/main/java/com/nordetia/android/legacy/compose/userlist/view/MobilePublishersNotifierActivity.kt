/*
 * Shows a searchable list of team members so the user can pick which mobile publishers to notify.
 * Clicking a row in the injected adapter reports the author and its selected flag to the view
 * model. The view model's loading-state flow fills the adapter on success. A separate
 * selected-notifiers flow keeps the adapter's selection in step. Toolbar search text goes to the
 * adapter's filter.
 */
package com.nordetia.android.legacy.compose.userlist.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.databinding.MobilePublishersNotifierActivityBinding
import com.nordetia.android.legacy.compose.userlist.view.recyclerview.MobilePublishersNotifierAdapter
import com.nordetia.android.legacy.compose.userlist.viewmodel.MobilePublishersViewModel
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MobilePublishersNotifierActivity : Hilt_MobilePublishersNotifierActivity() {

	@Inject
	lateinit var imageLoaderFactory: ImageLoaderFactory

	@Inject
	lateinit var itemDecorator: ListMenuItemDecorator

	@Inject
	lateinit var teamMemberAdapter: MobilePublishersNotifierAdapter

	private val viewModel: MobilePublishersViewModel by viewModels()

	private lateinit var binding: MobilePublishersNotifierActivityBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = MobilePublishersNotifierActivityBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// Must run after binding is assigned, since it reads binding.filterToolbar.
		setupSearchBar()
		teamMemberAdapter.imageLoader = imageLoaderFactory.from(this)
		binding.filterToolbar.apply {
			// Tapping the toolbar itself scrolls the list back to the first row, while either icon
			// closes the screen.
			setOnClickListener { this@MobilePublishersNotifierActivity.binding.recyclerView.scrollToPosition(0) }
			setStartIconClickListener { finish() }
			setEndIconClickListener { finish() }
			toggleOverflowMenu(show = false)
			toggleHandleBarVisibility(show = false)
			setTitle(R.string.assign_mobile_publisher)
			setStartIcon(R.drawable.ic_arrow_left)
			setStartIconVisible(show = true)
		}
		binding.recyclerView.apply {
			adapter = teamMemberAdapter
			addItemDecoration(itemDecorator)
		}
		teamMemberAdapter.onClickAuthor = { author, isSelected -> viewModel.onClickTeamMember(author, isSelected) }
		observeEvents()
	}

	private fun observeEvents() {
		with(lifecycleScope) {
			// Both collectors are launched in this block's scope, so they begin once the activity
			// is started and end with the lifecycle scope.
			launchWhenStarted {
				viewModel.mobilePublisherNotifiersLoadingState.onEach { loadingState ->
					when (loadingState) {
						is MobilePublishersNotifierLoadingState.Success -> {
							teamMemberAdapter.setTeamMembersData(loadingState.sproutUsers)
						}

						is MobilePublishersNotifierLoadingState.Error -> {
							// The throwable is not used, so every error shows the same generic
							// message.
							SproutSnackbar.showWithFallback(
								applicationContext,
								R.string.error_something_went_wrong
							)
						}

						// These states carry no data, so the list keeps whatever it last showed.
						MobilePublishersNotifierLoadingState.Loading,
						MobilePublishersNotifierLoadingState.Preloading -> {
							/*nop*/
						}
					}
				}.launchIn(this)

				// Selection comes from its own flow, so a change in the selected ids updates the
				// rows without a new Success list.
				viewModel.selectedNotifiers.onEach { teamMemberAdapter.updateSelectedTeamMembers(selectedNotifierIds = it) }
					.launchIn(this)
			}
		}
	}

	override fun onDestroy() {
		// Detaches the injected decorator from this activity's list before teardown.
		binding.recyclerView.removeItemDecoration(itemDecorator)
		super.onDestroy()
	}

	private fun setupSearchBar() {
		binding.filterToolbar.apply {
			toggleSearchBar(show = true)
			hint = getString(R.string.search_team_members)
			// Each query change runs the adapter's Filter with the new text.
			onQueryChanged = { teamMemberAdapter.filter.filter(it) }
		}
	}
}

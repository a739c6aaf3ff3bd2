/*
 * Lists the team from TaskAssignmentViewModel as SproutUser rows, marks the id passed in as
 * selected and sends the tapped row's id back to the caller. Nothing is shown until both the team
 * and the repository's global data have arrived, because the adapter also needs the current user
 * from the global data. Each later emission of either LiveData builds a new adapter.
 */
package com.nordetia.android.legacy.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import com.nordetia.android.R
import com.nordetia.android.databinding.ActivityPickerBinding
import com.nordetia.android.legacy.adapters.SproutUserAdapter
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.tasks.viewmodel.TaskAssignmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Picks the team member a task is assigned to. Started by TaskDetailActivity with the current
 * assignee's id in [TaskDetailActivity.INTENT_EXTRA_SELECTED_TEAM_MEMBER_ID]; a tap on a member
 * returns that member's id under the same extra with RESULT_OK.
 */
@AndroidEntryPoint
class TaskAssignmentActivity : Hilt_TaskAssignmentActivity() {

    @Inject
    lateinit var globalDataRepository: GlobalDataRepository

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    private val viewModel: TaskAssignmentViewModel by viewModels()

    private lateinit var binding: ActivityPickerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.pickerTitleText.text = getString(R.string.team_members)

        // A missing extra yields 0, and 0 is still passed to the adapter as the one selected id.
        val selectedId = intent.getIntExtra(TaskDetailActivity.INTENT_EXTRA_SELECTED_TEAM_MEMBER_ID, 0)
        viewModel.teamLiveData.observe(this) { team ->
            val users = team.map {
                SproutUser(it.id, it.firstName, it.lastName, it.email, it.avatarUrl, it.isOnline)
            }
            val globalDataLiveData = globalDataRepository.globalDataLiveData
            // Each team emission registers a new global-data observer. Removing this activity's
            // observers first keeps only one, and that one is bound to the newest users list.
            globalDataLiveData.removeObservers(this)
            globalDataLiveData.observe(this) { globalData ->
                binding.networkPickerListView.adapter = SproutUserAdapter(
                    users, listOf(selectedId), globalData.user, imageLoaderFactory.from(this), true
                )
                // The spinner stays visible until both LiveData have emitted at least once.
                binding.loadingSpinner.visibility = View.GONE
            }
        }
        // The tag cast requires every row view to carry its SproutUser as its tag; any other tag
        // throws ClassCastException.
        binding.networkPickerListView.setOnItemClickListener { _, view, _, _ ->
            val user = view.tag as SproutUser
            setResult(
                RESULT_OK,
                Intent().putExtra(TaskDetailActivity.INTENT_EXTRA_SELECTED_TEAM_MEMBER_ID, user.id)
            )
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow enabled in onCreate only finishes the activity; with no setResult call the
        // caller receives RESULT_CANCELED.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

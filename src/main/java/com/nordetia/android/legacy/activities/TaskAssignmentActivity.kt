package com.nordetia.android.legacy.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import androidx.activity.viewModels
import com.nordetia.android.R
import com.nordetia.android.legacy.adapters.SproutUserAdapter
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.team.extensions.toLegacy
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.tasks.viewmodel.TaskAssignmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Picks the team member a task is assigned to (written for the start cycle from TaskDetailActivity, its caller):
 * lists the team of TaskAssignmentViewModel with the current assignee checked; a tap returns that member's id in
 * [TaskDetailActivity.INTENT_EXTRA_SELECTED_TEAM_MEMBER_ID] with RESULT_OK, back leaves the assignee as it was.
 */
@AndroidEntryPoint
class TaskAssignmentActivity : Hilt_TaskAssignmentActivity(), AdapterView.OnItemClickListener {

    @Inject
    lateinit var globalDataRepository: GlobalDataRepository

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    private val viewModel: TaskAssignmentViewModel by viewModels()

    private var users: List<SproutUser> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val listView = ListView(this)
        setContentView(listView)
        title = getString(R.string.team_members)
        listView.onItemClickListener = this

        val selectedTeamMemberId = intent.getIntExtra(TaskDetailActivity.INTENT_EXTRA_SELECTED_TEAM_MEMBER_ID, 0)
        viewModel.teamLiveData.observe(this) { team ->
            users = team.map { it.toLegacy() }
            globalDataRepository.globalDataLiveData.observe(this) { globalData ->
                listView.adapter = SproutUserAdapter(
                    users, listOf(selectedTeamMemberId), globalData.user, imageLoaderFactory.from(this), false
                )
            }
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        setResult(RESULT_OK, Intent().putExtra(TaskDetailActivity.INTENT_EXTRA_SELECTED_TEAM_MEMBER_ID, users[position].id))
        finish()
    }
}

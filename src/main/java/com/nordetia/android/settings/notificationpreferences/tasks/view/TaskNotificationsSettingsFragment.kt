/*
 * Shows three task notification switches and keeps them in step with TasksViewManager. Once the
 * view exists, the fragment has the manager set the toolbar title, binds each switch's checked
 * state to one of the manager's LiveData, and forwards each user toggle to the matching manager
 * call. The manager comes from a SettingsViewModel scoped to the host activity.
 */
package com.nordetia.android.settings.notificationpreferences.tasks.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.settings.notificationpreferences.tasks.viewmanager.TasksViewManager
import com.nordetia.android.settings.view.SettingsActivity
import com.nordetia.android.settings.view.components.SettingsSwitchItem
import com.nordetia.android.settings.viewmodel.SettingsViewModel
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class TaskNotificationsSettingsFragment : InjectableFragment() {
    override val layoutResourceId: Int = R.layout.settings_tasks_fragment
    override val screenTitle: String
        get() = javaClass.simpleName

    @Inject
    lateinit var hostContext: SettingsActivity

    /**
     * Built on first use, which must come after hostContext is injected. Because the
     * ViewModelProvider is scoped to the activity, the same manager outlives a recreated fragment.
     * NONE skips locking, so access should stay on the main thread.
     */
    private val viewManager: TasksViewManager by lazy(LazyThreadSafetyMode.NONE) {
        val vm = ViewModelProvider(hostContext as ViewModelStoreOwner, viewModelFactory).get(SettingsViewModel::class.java)
        vm.tasksViewManager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * Runs from onViewCreated because setupClickListeners reads view with !!, which would throw
     * before the view exists.
     */
    private fun setup() {
        viewManager.setupToolbar()
        setupObservers()
        setupClickListeners()
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops the callbacks once the view is destroyed, so
        // view!! inside them refers to a live view.
        viewManager.tasksNewCommentsEnabledLiveData.observe(viewLifecycleOwner, Observer { isEnabled ->
            this.view!!.findViewById<SettingsSwitchItem>(R.id.tasks_new_comments_view).setChecked(isEnabled)
        })

        viewManager.tasksNewEnabledLiveData.observe(viewLifecycleOwner, Observer { isEnabled ->
            this.view!!.findViewById<SettingsSwitchItem>(R.id.tasks_new_view).setChecked(isEnabled)
        })

        viewManager.tasksStatusChangesLiveData.observe(viewLifecycleOwner, Observer { isEnabled ->
            this.view!!.findViewById<SettingsSwitchItem>(R.id.tasks_status_change_view).setChecked(isEnabled)
        })
    }

    /**
     * The listeners only report changes. The checked state that the observers set comes from the
     * manager's LiveData.
     */
    private fun setupClickListeners() {
        view!!.findViewById<SettingsSwitchItem>(R.id.tasks_new_comments_view).setCheckChangedListener(lifecycle) { isChecked ->
            viewManager.onToggleNewComments(isChecked)
        }

        view!!.findViewById<SettingsSwitchItem>(R.id.tasks_new_view).setCheckChangedListener(lifecycle) { isChecked ->
            viewManager.onToggleNewTasks(isChecked)
        }

        view!!.findViewById<SettingsSwitchItem>(R.id.tasks_status_change_view).setCheckChangedListener(lifecycle) { isChecked ->
            viewManager.onToggleStatusChanges(isChecked)
        }
    }
}

/*
 * Base class for picker screens: it shows a toolbar with an up button and a loading spinner, then
 * observes the repository's global data to store the current group and permissions before calling
 * the subclass's setupListView. The adapter reads group and permissions through the provider
 * getters, so it works only after the first emission.
 */
package com.nordetia.android.legacy.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.nordetia.android.databinding.ActivityPickerBinding
import com.nordetia.android.legacy.adapters.NetworkPickerAdapter
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.PermissionsResult
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility
import javax.inject.Inject

abstract class NetworkListActivity : AppCompatActivity(), NetworkPickerAdapter.NetworkPickerDataProvider {

    @Inject lateinit var globalDataRepository: GlobalDataRepository
    @Inject lateinit var publishingViewModelUtility: PublishingViewModelUtility

    /**
     * This is set once the observer is registered, which can happen before any data is delivered.
     */
    var isBaseDataLoaded = false

    private lateinit var currentGroup: Group
    private lateinit var currentPermissions: PermissionsResult

    /**
     * Both getters throw UninitializedPropertyAccessException until the first global data emission
     * has been handled.
     */
    override fun getPermissions() = currentPermissions
    override fun getGroup() = currentGroup

    lateinit var binding: ActivityPickerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()

        // This must run after inflation, because the observer hides binding.loadingSpinner.
        loadBaseData()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setTitle(null)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun loadBaseData() {
        onBaseDataLoaded()
        isBaseDataLoaded = true
        supportInvalidateOptionsMenu() // need to tell the system we've provided the options menu
    }

    private fun onBaseDataLoaded() {
        // With the activity as lifecycle owner, updates arrive only while it is started. Of the
        // destructured components, only the third and sixth are used.
        globalDataRepository.globalDataLiveData.observe(this) { (_, _, group, _, _, permissionHelper) ->
            currentGroup = group
            currentPermissions = permissionHelper.permissions
            binding.loadingSpinner.visibility = View.GONE
            // This runs on every emission, so subclasses must tolerate rebuilding their list each
            // time the data changes.
            setupListView()
        }
    }

    protected abstract fun setupListView()
}

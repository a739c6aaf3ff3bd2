/*
 * Base screen for picking users from a list, where subclasses supply the selection limit, its
 * error message and the save action. onCreate restores the selected IDs from saved state or from
 * the launching intent. Users then arrive through onUsersRetrieved, which sorts them and, once the
 * shared global data is observed, builds the adapter. Each tap toggles an ID and refreshes the
 * adapter, while both Back and the toolbar Up button call runSave.
 */
package com.nordetia.android.legacy.compose.userlist

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import com.nordetia.android.R
import com.nordetia.android.databinding.ActivityPickerBinding
import com.nordetia.android.legacy.adapters.SproutUserAdapter
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.interfaces.OnUsersRetrievedListener
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.util.comparator.SproutUserComparator
import java.util.Collections
import javax.inject.Inject

abstract class SelectUserActivity : AppCompatActivity(), OnItemClickListener, OnUsersRetrievedListener {
  @Inject
  lateinit var globalDataRepository: GlobalDataRepository
  @Inject
  lateinit var imageLoaderFactory: ImageLoaderFactory
  /**
   * Null when neither the saved state nor the intent carried the key; add and remove then do
   * nothing, though the adapter is still refreshed.
   */
  protected var selectedUserIds: ArrayList<Int>? = null

  lateinit var binding: ActivityPickerBinding

  lateinit var adapter: SproutUserAdapter
  lateinit var users: List<SproutUser>
  protected abstract fun getSelectionErrorMessage(): Int
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityPickerBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setupToolbar()
    // Saved state takes precedence, so selections made before recreation survive.
    selectedUserIds = if (savedInstanceState != null) {
      savedInstanceState.getIntegerArrayList(INTENT_EXTRA_SELECTED_USER_IDS)
    } else {
      intent.getIntegerArrayListExtra(INTENT_EXTRA_SELECTED_USER_IDS)
    }
    binding.networkPickerListView.onItemClickListener = this
  }

  private fun setupToolbar() {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayShowTitleEnabled(false)
    supportActionBar?.title = null
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    binding.pickerTitleText.text = getString(R.string.message_approval_notifiers_title)
  }

  override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
    val userId = users[position].id
    if (selectedUserIds?.contains(userId) == true) {
      selectedUserIds?.remove(userId)
    } else {
      // The limit applies only to adding, so a user can still be deselected at the cap; a blocked
      // tap leaves the adapter untouched.
      if (hasReachedMaxSelectionLimit()) {
        SproutSnackbar.showWithFallback(this, getSelectionErrorMessage())
        return
      }
      selectedUserIds?.add(userId)
    }
    adapter.setSelectedUserIds(selectedUserIds)
    adapter.notifyDataSetChanged()
  }

  protected abstract fun hasReachedMaxSelectionLimit(): Boolean

  @Deprecated("Deprecated in Java")
  override fun onBackPressed() {
    // The activity is not finished here, so leaving the screen depends on runSave; the Up button
    // calls finish itself.
    runSave()
  }

  protected abstract fun runSave()
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      runSave()
      finish()
    }
    // Every item is reported handled, including ones with no action.
    return true
  }

  override fun onUsersRetrieved(users: List<SproutUser>?) {
    if (users != null) {
      // Sorts the caller's list in place, so its runtime object must be mutable.
      Collections.sort(users, SproutUserComparator(this))
      this.users = users
    }
    // Runs even when users is null, reusing the last assigned list; with no list ever assigned
    // the loading spinner is hidden instead.
    if (this::users.isInitialized) {
      setupList()
    } else {
      onUsersNotRetrieved()
    }
  }

  override fun onUsersNotRetrieved() {
    binding.loadingSpinner.visibility = View.GONE
  }

  private fun setupList() {
    val globalDataLiveData: LiveData<GlobalData> = globalDataRepository.globalDataLiveData
    // Every emission rebuilds the adapter from the sorted users and reapplies the current
    // selection.
    globalDataLiveData.observe(this
    ) { globalData ->
        adapter = SproutUserAdapter(users, globalData.user,
            imageLoaderFactory.from(this), false)
        adapter.setSelectedUserIds(selectedUserIds)
        binding.networkPickerListView.adapter = adapter
        binding.loadingSpinner.visibility = View.GONE
      }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Written under the intent key so that the saved-state branch in onCreate reads it back.
    outState.putIntegerArrayList(INTENT_EXTRA_SELECTED_USER_IDS, selectedUserIds)
  }

  companion object {
    const val INTENT_EXTRA_SELECTED_USER_IDS = "intent_extra_selected_user_ids"
  }
}

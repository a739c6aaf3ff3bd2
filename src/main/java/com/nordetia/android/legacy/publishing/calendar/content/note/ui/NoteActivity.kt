/*
 * Hosts the note screens in one container and picks a preview fragment or a details fragment from
 * the UI events that NoteViewModel emits. onCreate inflates the binding before the toolbar and
 * observers use it. Action status from the view model drives a progress indicator. Success hides
 * the indicator and pops the back stack, and an error hides it and shows a snackbar. The activity
 * finishes once the back stack is empty, and it removes that back stack listener in onDestroy.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.nordetia.android.R
import com.nordetia.android.databinding.ActivityNoteBinding
import com.nordetia.android.legacy.extensions.addFragmentTransactionWithAnimations
import com.nordetia.android.legacy.publishing.calendar.content.note.viewmodel.NoteViewModel
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.legacy.util.SproutSnackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoteActivity : Hilt_NoteActivity(), FragmentManager.OnBackStackChangedListener {

    lateinit var binding: ActivityNoteBinding

    private val viewModel: NoteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        registerObservers()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun registerObservers() {
        viewModel.uiEvent.observe(this) {
            when (val event = it.peekContent()) {
                is UIEvent.Calendar.ViewNote -> {
                    // A fragment already registered under the tag is reused before a new one is
                    // built, so repeated events don't create a second instance of the same screen.
                    val fragment = supportFragmentManager.findFragmentByTag(NotePreviewFragment.TAG) ?: NotePreviewFragment()
                    showFragment(fragment, NotePreviewFragment.TAG)
                }
                is UIEvent.CalendarNote.Edit, UIEvent.CalendarMenuContent.CreateNote, UIEvent.MainEvent.CreateNote -> {
                    // Edit and both create events share this one details fragment, found by its
                    // tag.
                    val fragment = supportFragmentManager.findFragmentByTag(NoteDetailsFragment.TAG) ?: NoteDetailsFragment()
                    showFragment(fragment, NoteDetailsFragment.TAG)
                }
                else -> Unit
            }
        }
        viewModel.actionStatus.observe(this) { resource ->
            resource?.let {
                // Null resources are ignored. SUCCESS also pops the top fragment, which can reach
                // onBackStackChanged and finish the activity when no entry is left.
                when (resource.status) {
                    Status.LOADING -> binding.actionProgress.isVisible = true
                    Status.SUCCESS -> {
                        binding.actionProgress.isVisible = false
                        supportFragmentManager.popBackStack()
                    }
                    Status.ERROR -> {
                        binding.actionProgress.isVisible = false
                        SproutSnackbar.showWithFallback(this, it.messageResourceId)
                    }
                }
            }

        }
        // Registered once here and paired with the removal in onDestroy, so the listener does not
        // outlive the activity.
        supportFragmentManager.addOnBackStackChangedListener(this)
    }

    private fun showFragment(fragment: Fragment, tag: String) {
        // Replacing R.id.container keeps only one note fragment visible at a time. The tag goes
        // both to replace and to the extension.
        addFragmentTransactionWithAnimations({
            replace(R.id.container, fragment, tag)
        }, tag)

    }

    override fun onBackStackChanged() {
        // With zero entries no note screen remains, so the activity closes instead of showing an
        // empty container.
        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        }
    }

    override fun onBackPressed() {
        // With exactly one entry left, popping it would leave the container empty, so finish is
        // called first. super still runs afterwards.
        if (supportFragmentManager.backStackEntryCount == 1) finish()
        super.onBackPressed()
    }

    override fun onDestroy() {
        supportFragmentManager.removeOnBackStackChangedListener(this)
        super.onDestroy()
    }
}

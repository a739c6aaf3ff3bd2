/*
 * Shows a wrapped bottom sheet offering a note, a draft, a scheduled post or content search. Each
 * tap records the choice in MenuViewModel and dismisses the sheet. The activity is launched
 * afterwards, from onDismiss, by observing the view model's uiEvent. Two observers set up with the
 * view keep the header date and the visibility of the message options in step with the view model.
 */
package com.nordetia.android.legacy.publishing.calendar.content.menu.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import com.nordetia.android.R
import com.nordetia.android.legacy.common.di.NectarBottomSheetDialogFragment
import com.nordetia.android.legacy.compose.analytics.ScreenOpenedEvent
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.compose.view.ComposeActivity
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.publishing.calendar.content.menu.viewmodel.MenuViewModel
import com.nordetia.android.legacy.publishing.calendar.content.note.ui.NoteActivity
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MenuBottomSheetDialogFragment : Hilt_MenuBottomSheetDialogFragment(),
  DialogInterface.OnDismissListener {

  private val viewModel: MenuViewModel by viewModels()

  // Height wraps the content; the collapsed state is skipped and the sheet can be hidden.
  override val bottomSheetType = NectarBottomSheetDialogFragment.BottomSheetType.WRAPPED

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
    inflater.inflate(R.layout.calendar_content_menu_bottom_sheet, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
    registerObservers()
  }

  /**
   * Navigation is deferred to dismissal, so the new activity opens only after the sheet closes.
   * Note creation opens NoteActivity. Both message types start ComposeActivity with the
   * source-navigation analytics event. Any other event, including the find-content choice, starts
   * nothing here.
   */
  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    viewModel.uiEvent.observe(viewLifecycleOwner) { event ->
      when (event.peekContent()) {
        is UIEvent.CalendarMenuContent.CreateNote -> {
          startActivity(Intent(requireActivity(), NoteActivity::class.java))
        }
        is UIEvent.CreateMessage -> {
          startActivity(
            Intent(requireActivity(), ComposeActivity::class.java)
              .putExtra("intent_extra_analytics_screen_view_event", ScreenOpenedEvent.SourceNavigation)
          )
        }
        else -> Unit
      }
    }
  }

  /**
   * All four handlers follow the same order: the view model call runs before dismiss(), so the
   * event is set by the time onDismiss observes it.
   */
  private fun setupViews() {
    requireView().findViewById<TextView>(R.id.note).setOnClickListener {
      viewModel.createNote()
      dismiss()
    }

    requireView().findViewById<TextView>(R.id.draft).setOnClickListener {
      viewModel.createMessage(ComposeType.DRAFT)
      dismiss()
    }

    requireView().findViewById<TextView>(R.id.post).setOnClickListener {
      viewModel.createMessage(ComposeType.SCHEDULE)
      dismiss()
    }

    requireView().findViewById<TextView>(R.id.find_content).setOnClickListener {
      viewModel.navigateTo(MainNavigationItemDTO.Type.FindContent())
      dismiss()
    }
  }

  private fun registerObservers() {
    // GONE rather than INVISIBLE, so the hidden message rows take no space in the wrapped sheet.
    viewModel.canCreateMessage.observe(viewLifecycleOwner) {
      if (it) {
        requireView().findViewById<Group>(R.id.message_types).visibility = View.VISIBLE
      } else {
        requireView().findViewById<Group>(R.id.message_types).visibility = View.GONE
      }
    }

    viewModel.dateTime.observe(viewLifecycleOwner) {
      // A null date is skipped, leaving the label with its last text.
      if (it != null) {
        requireView().findViewById<TextView>(R.id.date).text = it
      }
    }
  }

}

/*
 * Handles taps on the text context field. It builds a popup list from the activity's injected
 * factory and adapter, turns the chosen entry into one of three view model calls, and then
 * dismisses the popup.
 */
package com.nordetia.android.assetlibrary.upload.view

import android.view.View
import android.widget.EditText

import com.nordetia.android.R

// Shows the text context popup anchored to the context field.
internal class AssetUploadTextActivitySetupTextFieldsClosure3(
    private val activity: AssetUploadTextActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A new popup is built on each tap.
        val popupWindow = activity.popupFactory.get(activity.textContextAdapter, "")

        popupWindow.anchorView = activity.findViewById<EditText>(R.id.edit_text_context)

        popupWindow.setOnItemClickListener { _, _, position, _ ->
            val item = activity.textContextAdapter.getItem(position) as String
            // Items are matched against the localized compose and reply strings; any other entry,
            // whatever its text, is treated as compose and reply.
            when (item) {
                activity.getString(R.string.compose) -> activity.viewModel.onClickTextContextCompose()
                activity.getString(R.string.reply) -> activity.viewModel.onClickTextContextReply()
                else -> activity.viewModel.onClickTextContextComposeAndReply()
            }
            popupWindow.dismiss()
        }

        popupWindow.show()
    }
}

/*
 * Lets the user edit the link preview (name, caption, description and thumbnail) held in the
 * compose repository's messageLinkMetaData. onCreate reads the current LinkMetaData into the text
 * fields and a one-page image pager. It also watches the selected network types to hide the
 * caption and cap field lengths for LinkedIn company profiles. setDataFromViews writes the edits
 * back as a copy, with shouldOverride set by comparing them to the stored value. It runs on the
 * Save menu item and also in onSaveInstanceState, so a configuration change already pushes unsaved
 * edits into the repository.
 */
package com.nordetia.android.legacy.compose.metadata.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.nordetia.android.R
import com.nordetia.android.databinding.FacebookMetaDataBinding
import com.nordetia.android.legacy.adapters.ImagePagerAdapter
import com.nordetia.android.legacy.compose.repository.domain.LinkMetaData
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MessageMetaDataActivity : Hilt_MessageMetaDataActivity() {


    private lateinit var binding: FacebookMetaDataBinding
    private var imagePagerAdapter: ImagePagerAdapter? = null

    /**
     * Both flags are recomputed by the network-type observer and also restored from the saved
     * bundle. They are written to the bundle in onSaveInstanceState.
     */
    private var linkedInCompanyOnly: Boolean = false
    private var linkedInCompanySelected: Boolean = false

    @Inject
    lateinit var publishingManager: PublishingManager

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FacebookMetaDataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        // The safe cast yields null when the repository holds no LinkMetaData. The fields are then
        // filled with empty text and no pager is built.
        val linkMetaData = publishingManager.composeRepository.messageLinkMetaData.value as? LinkMetaData
        // At most one URL is passed, so the pager has a single page and updateChevronsForPosition
        // hides both chevrons.
        linkMetaData?.thumbnailLink?.let { setupImagePager(listOf(it)) }

        binding.attachLinkName.setText(linkMetaData?.name ?: "")
        binding.attachCaption.setText(linkMetaData?.caption ?: "")
        binding.attachDescription.setText(linkMetaData?.description ?: "")

        publishingManager.profileRepository.selectedDistinctNetworkTypes.observe(this) { selectedDistinctNetworkTypes ->
            linkedInCompanyOnly = selectedDistinctNetworkTypes.all { it.socialEnum == SocialEnum.LINKEDIN_COMPANY }
            linkedInCompanySelected = selectedDistinctNetworkTypes.any { it.socialEnum == SocialEnum.LINKEDIN_COMPANY }

            binding.attachCaption.visibility = if (linkedInCompanyOnly) View.GONE else View.VISIBLE
            binding.captionHeader.visibility = if (linkedInCompanyOnly) View.GONE else View.VISIBLE

            // Assigning a new filters array replaces any filters the field had. The limits are
            // never removed if LinkedIn company is later deselected. Text set above, before the
            // filters existed, is not cut back to the limits.
            if(linkedInCompanySelected) {
                //Force their message to stay under LinkedIn's character limits
                val linkedInPreviewNameFilter = InputFilter.LengthFilter(200)
                val linkedInPreviewDescriptionFilter = InputFilter.LengthFilter(256)
                binding.attachLinkName.filters = arrayOf(linkedInPreviewNameFilter)
                binding.attachDescription.filters = arrayOf(linkedInPreviewDescriptionFilter)
            }
        }

        setupClickListeners()
    }

    /**
     * The action bar title is cleared and the custom titleText view shows the heading instead.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            title = null
        }
        binding.titleText.setText(R.string.edit_metadata)
    }


    /**
     * Builds the adapter only for a non-empty list; a null or empty list leaves the pager, remove
     * button and chevrons as the layout set them.
     */
    private fun setupImagePager(imageURLs: List<String>?) {
        if(!imageURLs.isNullOrEmpty()) {

            imagePagerAdapter = ImagePagerAdapter(imageLoaderFactory.from(this), imageURLs)
            binding.imagePager.adapter = imagePagerAdapter

            binding.imagePager.visibility = View.VISIBLE
            binding.imagePager.isEnabled = false

            imagePagerAdapter?.notifyDataSetChanged()
            binding.removeContainer.visibility = View.VISIBLE

            updateChevronsForPosition(0)
        }
    }

    /**
     * Example with 3 pages: position 0 shows only right, 1 shows both, 2 shows only left. With 0
     * or 1 pages both are hidden. Nothing changes while no adapter exists.
     */
    private fun updateChevronsForPosition(position: Int) {
        imagePagerAdapter?.count?.let { adapterCount ->
            if (adapterCount == 0 || adapterCount == 1) {
                binding.chevronLeft.visibility = View.GONE
                binding.chevronRight.visibility = View.GONE
            } else if (position == adapterCount - 1) {
                // Show Left
                binding.chevronLeft.visibility = View.VISIBLE
                binding.chevronRight.visibility = View.GONE
            } else if (position == 0 && adapterCount > 1) {
                // Show Right
                binding.chevronLeft.visibility = View.GONE
                binding.chevronRight.visibility = View.VISIBLE
            } else {
                // Show Right and Left
                binding.chevronLeft.visibility = View.VISIBLE
                binding.chevronRight.visibility = View.VISIBLE
            }
        }
    }

    private fun setupClickListeners() {
        binding.chevronRight.setOnClickListener {
            val nextPosition = 1 + binding.imagePager.currentItem
            // Advances only while the next index is within the adapter's last index, so the pager
            // never moves past the end.
            if (nextPosition <= imagePagerAdapter!!.count - 1) {
                binding.imagePager.currentItem = nextPosition
                updateChevronsForPosition(nextPosition)
            }
        }
        binding.chevronLeft.setOnClickListener {
            val previousPosition = binding.imagePager.currentItem - 1
            // Stops at index 0, the first page.
            if (previousPosition >= 0) {
                binding.imagePager.currentItem = previousPosition
                updateChevronsForPosition(previousPosition)
            }
        }
        binding.removeImageButton.setOnClickListener {
            // The repository keeps its thumbnailLink until a save. setDataFromViews reads the
            // thumbnail only while the pager is visible, so hiding it below makes a save store null.
            binding.removeContainer.visibility = View.GONE
            binding.imagePager.visibility = View.GONE
        }
    }

    /**
     * Does nothing when the repository value is not LinkMetaData. Otherwise it stores a copy
     * carrying the field texts, so fields not edited here keep their values.
     */
    private fun setDataFromViews() {
        val linkMetaData = publishingManager.composeRepository.messageLinkMetaData.value as? LinkMetaData
        linkMetaData?.let {
            val attachCaption = binding.attachCaption.text.toString()
            val attachLinkName = binding.attachLinkName.text.toString()
            val attachDescription = binding.attachDescription.text.toString()
            // Takes the URL of the page currently shown; a hidden pager means the thumbnail was
            // removed, so null is stored.
            val attachThumbLink =
                if (binding.imagePager.visibility == View.VISIBLE) imagePagerAdapter?.getUrlForPosition(
                    binding.imagePager.currentItem
                ) else null

            publishingManager.composeRepository.setMessageLinkMetaData(linkMetaData.copy(
                name = attachLinkName,
                caption = attachCaption,
                description = attachDescription,
                thumbnailLink = attachThumbLink,
                shouldOverride = shouldOverrideMetaData(
                    attachCaption,
                    attachLinkName,
                    attachDescription,
                    attachThumbLink
                )
            ))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writing the edits to the repository here lets a recreated activity read them back in
        // onCreate.
        setDataFromViews()
        outState.putBoolean(INTENT_EXTRA_LINKED_IN_COMPANY_ONLY, linkedInCompanyOnly)
        outState.putBoolean(INTENT_EXTRA_LINKED_IN_COMPANY_SELECTED, linkedInCompanySelected)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The observer in onCreate sets these again whenever it delivers a value.
        linkedInCompanyOnly  = savedInstanceState.getBoolean(INTENT_EXTRA_LINKED_IN_COMPANY_ONLY, false)
        linkedInCompanySelected  = savedInstanceState.getBoolean(INTENT_EXTRA_LINKED_IN_COMPANY_SELECTED, false)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_metadata_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // Up navigation closes without writing anything, discarding the edits.
            item.itemId == android.R.id.home -> {
                finish()
                return true
            }
            item.itemId == R.id.menu_save -> {
                val returnIntent = Intent()
                // The edits are written before setResult, and the result intent carries no extras,
                // so the caller must read the repository.
                setDataFromViews()
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
                return true
            }
            else -> return false
        }
    }

    /*
     * Returns true if the current meta data is already flagged to override. Otherwise compares the
     * user modified data with the original fetched data (empty values count as missing), and if
     * they are the same returns false.
     */
    private fun shouldOverrideMetaData(
        attachCaption: String,
        attachLinkName: String,
        attachDesc: String,
        attachThumbLink: String?
    ): Boolean {
        val linkMetaData = publishingManager.composeRepository.messageLinkMetaData.value as? LinkMetaData
        return if (linkMetaData?.shouldOverride == true) {
            true
        } else {
            // Example: stored caption null and field "" both become null, so they count as equal.
            // Stored caption "A" with field "B" differs, so the result is true. Any single
            // differing field makes the whole result true.
            linkMetaData?.caption?.takeIf { it.isNotEmpty() } != attachCaption.takeIf { it.isNotEmpty() } ||
                    linkMetaData?.name?.takeIf { it.isNotEmpty() } != attachLinkName.takeIf { it.isNotEmpty() } ||
                    linkMetaData?.description?.takeIf { it.isNotEmpty() } != attachDesc.takeIf { it.isNotEmpty() } ||
                    linkMetaData?.thumbnailLink?.takeIf { it.isNotEmpty() } != attachThumbLink?.takeIf { it.isNotEmpty() }

        }
    }

    companion object {
        /**
         * Bundle keys for the two LinkedIn flags.
         */
        private const val INTENT_EXTRA_LINKED_IN_COMPANY_ONLY = "linked_in_company_only"
        private const val INTENT_EXTRA_LINKED_IN_COMPANY_SELECTED = "linked_in_company_selected"
    }
}

/*
 * Loads a message's link metadata from the compose repository into three edit fields and an
 * optional one-image thumbnail pager, then writes the edited values back when the user saves or
 * when instance state is saved. Two LiveData observers react to global feature flags and to the
 * selected network types by showing a warning, hiding the caption and capping field lengths.
 * setDataFromViews reads the views back, and shouldOverrideMetaData compares them with the stored
 * metadata to set the override flag. setContentView must run before any findViewById call, and
 * setupImagePager must run before updateChevronsForPosition because the latter dereferences the
 * adapter.
 */
package com.nordetia.android.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.adapters.ImagePagerAdapter
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.util.OrientationLogger
import com.nordetia.android.views.NonSwipeableViewPager
import javax.inject.Inject

/***
 * Provides the UI for editing the link meta data (name, caption, description and thumbnail) of a message
 */
class MessageMetaDataActivity : SproutFragmentActivity() {

    /**
     * Keys used only with the instance-state bundle in onSaveInstanceState and
     * onRestoreInstanceState.
     */
    companion object {
        private const val INTENT_EXTRA_LINKED_IN_COMPANY_ONLY = "linked_in_company_only"
        private const val INTENT_EXTRA_LINKED_IN_COMPANY_SELECTED = "linked_in_company_selected"
    }

    /**
     * Set only when setupImagePager receives a non-empty list; later uses assert it non-null with
     * !!.
     */
    private var imagePagerAdapter: ImagePagerAdapter? = null
    /**
     * Both flags are recomputed by the network-type observer and carried across recreation through
     * the saved-state bundle.
     */
    private var linkedInCompanyOnly = false
    private var linkedInCompanySelected = false

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var publishingManager: PublishingManager

    /**
     * Returns the class's simple name, "MessageMetaDataActivity".
     */
    override fun getScreenTitle(): String {
        return javaClass.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        OrientationLogger.logOrientation("MessageMetaDataActivity", resources.configuration.orientation)
        setContentView(R.layout.facebook_meta_data)

        setupToolbar()

        //fill in data from meta data model
        val messageMetaData = publishingManager.composeRepository.messageMetaData.value
        // Missing metadata or missing fields become empty strings, so the fields start blank
        // rather than showing "null".
        val linkName = messageMetaData?.name ?: ""
        val linkCaption = messageMetaData?.caption ?: ""
        val linkDescription = messageMetaData?.description ?: ""

        findViewById<AppCompatEditText>(R.id.attach_link_name).setText(linkName)
        findViewById<AppCompatEditText>(R.id.attach_caption).setText(linkCaption)
        findViewById<AppCompatEditText>(R.id.attach_description).setText(linkDescription)


        // The pager only ever gets a one-element list here, so updateChevronsForPosition hides
        // both chevrons.
        val thumbnailLink = messageMetaData?.thumbnailLink
        if (thumbnailLink != null) {
            val thumbUrls = ArrayList<String>()
            thumbUrls.add(thumbnailLink)
            setupImagePager(thumbUrls)
        }

        // The warning is only ever made visible; a later update with the flag off does not hide it
        // again.
        globalDataRepository.globalDataLiveData.observe(this, Observer { data ->
            if (data.featureFlags.isLinkWarningOwnershipOn) {
                val fbPageMetaDataWarning: TextView = findViewById(R.id.fb_page_metadata_warning)
                fbPageMetaDataWarning.visibility = View.VISIBLE
            }
        })

        publishingManager.profileRepository.selectedDistinctNetworkTypes.observe(this, Observer { types ->
            /*********decide what to display ****/
            linkedInCompanyOnly = types.all {
                it.social.isLinkedInCompany
            }

            linkedInCompanySelected = types.any {
                it.social.isLinkedInCompany
            }

            // The caption field and its header are hidden only when every selected network is a
            // LinkedIn company.
            findViewById<AppCompatEditText>(R.id.attach_caption).visibility =
                    if (linkedInCompanyOnly) View.GONE else View.VISIBLE
            findViewById<AppCompatTextView>(R.id.caption_header).visibility =
                    if (linkedInCompanyOnly) View.GONE else View.VISIBLE

            // Limits of 200 and 256 characters replace the fields' filters when at least one
            // LinkedIn company is selected; a later update without one does not remove them.
            if (linkedInCompanySelected) {
                val linkNameMax = 200
                val descriptionMax = 256
                findViewById<AppCompatEditText>(R.id.attach_link_name).filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(linkNameMax))
                findViewById<AppCompatEditText>(R.id.attach_description).filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(descriptionMax))
            }

        })


        setupClickListeners()
    }

    /**
     * The built-in action bar title is cleared, and the edit_metadata string is shown in the
     * layout's own title view instead.
     */
    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()!!.setDisplayShowTitleEnabled(false)
        getSupportActionBar()!!.setTitle(null)
        findViewById<TextView>(R.id.title_text).setText(R.string.edit_metadata)
    }

    /**
     * A null or empty list leaves the pager hidden and the adapter null.
     */
    private fun setupImagePager(urls: List<String>?) {
        if (urls != null && urls.isNotEmpty()) {
            val imageLoader = imageLoaderFactory.from(this)
            imagePagerAdapter = ImagePagerAdapter(imageLoader, urls)
            findViewById<NonSwipeableViewPager>(R.id.image_pager).adapter = imagePagerAdapter
            findViewById<NonSwipeableViewPager>(R.id.image_pager).visibility = View.VISIBLE
            // The pager is disabled, so pages change only through the chevron buttons.
            findViewById<NonSwipeableViewPager>(R.id.image_pager).isEnabled = false
            imagePagerAdapter!!.notifyDataSetChanged()
            findViewById<RelativeLayout>(R.id.remove_container).visibility = View.VISIBLE
            updateChevronsForPosition(0)
        }
    }

    /**
     * For a count of 3, position 0 shows only the right chevron, position 2 shows only the left
     * one, and position 1 shows both; a count of 0 or 1 hides both.
     */
    private fun updateChevronsForPosition(position: Int) {
        val adapterSize = imagePagerAdapter!!.getCount()
        if (adapterSize == 0 || adapterSize == 1) {
            findViewById<ImageView>(R.id.chevron_left).visibility = View.GONE
            findViewById<ImageView>(R.id.chevron_right).visibility = View.GONE
        } else if (position == adapterSize - 1) {
            findViewById<ImageView>(R.id.chevron_left).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.chevron_right).visibility = View.GONE
        } else if (position == 0 && adapterSize > 1) {
            findViewById<ImageView>(R.id.chevron_left).visibility = View.GONE
            findViewById<ImageView>(R.id.chevron_right).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.chevron_left).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.chevron_right).visibility = View.VISIBLE
        }
    }

    private fun setupClickListeners() {


        findViewById<ImageView>(R.id.chevron_right).setOnClickListener(View.OnClickListener {
            // Bounds check: with one page, currentItem 0 gives itemToSet 1, which exceeds count -
            // 1 = 0, so nothing changes.
            val itemToSet = findViewById<NonSwipeableViewPager>(R.id.image_pager).currentItem + 1
            if (itemToSet <= imagePagerAdapter!!.getCount() - 1) {
                findViewById<NonSwipeableViewPager>(R.id.image_pager).currentItem = itemToSet
                updateChevronsForPosition(itemToSet)
            }
        })

        findViewById<ImageView>(R.id.chevron_left).setOnClickListener(View.OnClickListener {
            // Going left from page 0 gives -1 and is ignored.
            val itemToSet = findViewById<NonSwipeableViewPager>(R.id.image_pager).currentItem - 1
            if (itemToSet >= 0) {
                findViewById<NonSwipeableViewPager>(R.id.image_pager).currentItem = itemToSet
                updateChevronsForPosition(itemToSet)
            }
        })

        findViewById<TextView>(R.id.remove_image_button).setOnClickListener(View.OnClickListener {
            // Only hides the pager: the stored thumbnail stays until a save, where
            // setDataFromViews yields null because the pager is hidden.
            findViewById<RelativeLayout>(R.id.remove_container).visibility = View.GONE
            findViewById<NonSwipeableViewPager>(R.id.image_pager).visibility = View.GONE
        })
    }

    /**
     * If the repository holds no metadata, nothing is written and the edits are dropped.
     */
    private fun setDataFromViews() {
        //fill in meta data model from the edited views
        val messageMetaData = publishingManager.composeRepository.messageMetaData.value

        if (messageMetaData != null) {
            val attachCaption = findViewById<AppCompatEditText>(R.id.attach_caption).text.toString()
            val attachLinkName = findViewById<AppCompatEditText>(R.id.attach_link_name).text.toString()
            val attachDesc = findViewById<AppCompatEditText>(R.id.attach_description).text.toString()
            var attachThumbLink: String? = null
            // The pager's visibility decides whether a thumbnail is kept; a never-shown or removed
            // pager yields null.
            if (findViewById<NonSwipeableViewPager>(R.id.image_pager).visibility == View.VISIBLE) {
                attachThumbLink = imagePagerAdapter!!.getUrlForPosition(findViewById<NonSwipeableViewPager>(R.id.image_pager).currentItem)
            }

            // The copy's arguments, including shouldOverride, are evaluated before
            // setMessageMetaData runs, so shouldOverrideMetaData still compares against the
            // previously stored values.
            messageMetaData.copy(
                    caption = attachCaption,
                    name = attachLinkName,
                    description = attachDesc,
                    thumbnailLink = attachThumbLink,
                    shouldOverride = shouldOverrideMetaData(attachCaption, attachLinkName, attachDesc, attachThumbLink)
            ).apply {
                publishingManager.composeRepository.setMessageMetaData(this)
            }
        }
    }

    /**
     * Writes the current edits to the repository whenever state is saved, for example on rotation,
     * so the onCreate that follows reloads them.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        setDataFromViews()
        outState.putBoolean(INTENT_EXTRA_LINKED_IN_COMPANY_ONLY, linkedInCompanyOnly)
        outState.putBoolean(INTENT_EXTRA_LINKED_IN_COMPANY_SELECTED, linkedInCompanySelected)
    }

    /**
     * A missing key falls back to false.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState?.let {
            linkedInCompanyOnly =
                    it.getBoolean(INTENT_EXTRA_LINKED_IN_COMPANY_ONLY, false)
            linkedInCompanySelected = it.getBoolean(INTENT_EXTRA_LINKED_IN_COMPANY_SELECTED, false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = getMenuInflater()
        inflater.inflate(R.menu.edit_metadata_menu, menu)
        return true
    }

    /**
     * Home finishes without saving or setting a result; save writes the views to the repository
     * and returns RESULT_OK with an empty Intent.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.getItemId() == android.R.id.home) {
            finish()
            true
        } else if (item.getItemId() == R.id.menu_save) { // save button
            val resultIntent = Intent()
            setDataFromViews()
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
            true
        } else {
            false
        }
    }


    /**
     * Once the stored metadata has shouldOverride set, the result stays true; otherwise it is true
     * when any of the four values differs from the stored one.
     */
    private fun shouldOverrideMetaData(attachCaption: String, attachLinkName: String,
                                       attachDesc: String, attachThumbLink: String?): Boolean {
        val messageMetaData = publishingManager.composeRepository.messageMetaData.value
        return if (messageMetaData != null && messageMetaData.shouldOverride) {
            true
        } else {
            val orgCaption = messageMetaData?.caption ?: ""
            val orgLinkName = messageMetaData?.name ?: ""
            val orgDesc = messageMetaData?.description ?: ""
            // A null stored thumbnail becomes "", so it matches a null attachThumbLink under the
            // empty-equals-missing rule.
            val orgThumbLink = messageMetaData?.thumbnailLink ?: ""

            // empty values count as the same as missing ones
            val captionSame = ((orgCaption.isNullOrEmpty() && attachCaption.isNullOrEmpty()) ||
                    (!orgCaption.isNullOrEmpty() && !attachCaption.isNullOrEmpty()) && (orgCaption == attachCaption))
            val nameSame = ((orgLinkName.isNullOrEmpty() && attachLinkName.isNullOrEmpty()) ||
                    (!orgLinkName.isNullOrEmpty() && !attachLinkName.isNullOrEmpty()) && (orgLinkName == attachLinkName))
            val descSame = ((orgDesc.isNullOrEmpty() && attachDesc.isNullOrEmpty()) ||
                    (!orgDesc.isNullOrEmpty() && !attachDesc.isNullOrEmpty()) && (orgDesc == attachDesc))
            val thumbLinkSame = ((orgThumbLink.isNullOrEmpty() && attachThumbLink.isNullOrEmpty()) ||
                    (!orgThumbLink.isNullOrEmpty() && !attachThumbLink.isNullOrEmpty()) && (orgThumbLink == attachThumbLink))

            // If only the description was edited, descSame is false and the method returns true.
            !(captionSame && nameSame && descSame && thumbLinkSame)
        }
    }
}

package com.nordetia.android.legacy.views

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import com.nordetia.android.R
import com.nordetia.android.databinding.MultiImageViewBinding
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.util.ResourceUtil
import timber.log.Timber

/**
 * Shows up to four images in one view, with a "+N more" label when more urls are given.
 *
 * The layout switches between two constraint setups: one for up to three images and one
 * for the four image grid.
 */
class MultiImageView : FrameLayout {

	val binding: MultiImageViewBinding

	// Asynchronous image loader used to load the images
	private var imageLoader: ImageLoader? = null


	/**
	 * An empty string marks an unused slot; handleImagesLoading and fetchImage both test for it.
	 */
	private var firstImageUrl: String = ""
	private var secondImageUrl: String = ""
	private var thirdImageUrl: String = ""
	private var fourthImageUrl: String = ""

	// Base64 urls are no longer decoded; the flag only logs a deprecation notice
	private var isBase64: Boolean = false

	constructor(context: Context) : this(context, null)

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	constructor(context: Context, attrs: AttributeSet?, defStyleInt: Int) : super(context, attrs, defStyleInt) {
		val layoutInflater = LayoutInflater.from(context)
		binding = MultiImageViewBinding.inflate(layoutInflater, this, true)
	}

	/**
	 * Loader used by [fetchImages]; without it no image is loaded.
	 * @param imageLoader Loader that puts a URI into an image view
	 */
	fun setImageLoader(imageLoader: ImageLoader) {
		this.imageLoader = imageLoader
	}

	/**
	 * Nothing shown calls this method, so the label keeps the background given by the layout.
	 */
	private fun init() {
		val blackMask = ResourceUtil.getDrawable(context, R.drawable.mask_black)
		binding.multiImageLabelContainer.background = blackMask
	}

	/**
	 * Sets how the first image is scaled.
	 *
	 * @param isPortrait Image height is larger than the width
	 */
	fun setPortraitScaleType(isPortrait: Boolean) {
		// Portrait images are shown from the top edge without cropping; landscape images fill the
		// view and are cropped.
		var scaleType = ImageView.ScaleType.FIT_START
		if (!isPortrait) scaleType = ImageView.ScaleType.CENTER_CROP
		binding.multiImageOne.setScaleType(scaleType)
	}

	/**
	 * Reset the URLS to "" to be accurate with the image load state.
	 */
	private fun clearUrls() {
		firstImageUrl = ""
		secondImageUrl = ""
		thirdImageUrl = ""
		fourthImageUrl = ""
	}

	/**
	 * Restores the default constraints and hides all images and dividers.
	 */
	private fun resetState() {
		val set = ConstraintSet()
		set.clone(binding.multiImageContainer)
		set.connect(binding.multiImageThree.id, ConstraintSet.LEFT, binding.multiImageDividerTop.id, ConstraintSet.RIGHT)
		set.connect(binding.multiImageDividerRight.id, ConstraintSet.LEFT, binding.multiImageDividerTop.id, ConstraintSet.RIGHT)
		set.applyTo(binding.multiImageContainer)

		binding.multiImageOne.visibility = View.GONE
		binding.multiImageTwo.visibility = View.GONE
		binding.multiImageThree.visibility = View.GONE
		binding.multiImageFour.visibility = View.GONE
		binding.multiImageDividerTop.visibility = View.GONE
		binding.multiImageDividerRight.visibility = View.GONE
		binding.multiImageDividerBottom.visibility = View.GONE
		binding.multiImageDividerLeft.visibility = View.GONE
	}

	/**
	 * Marks the urls as base64 encoded.
	 *
	 * @return This object for method chaining.
	 */
	fun setEncoding(isBase64: Boolean): MultiImageView {
		this.isBase64 = isBase64
		return this
	}

	/**
	 * @param url         String passed into [fetchImages] will update the first image view.
	 * @return This object for method chaining.
	 */

	fun setImage(url: String, clickListener: View.OnClickListener?): MultiImageView {
		// Clearing all slots first makes a view reused after setImages fall back to the single
		// image layout.
		clearUrls()
		binding.multiImageLabelContainer.visibility = View.GONE
		firstImageUrl = url
		binding.multiImageOne.setOnClickListener(clickListener)
		return this
	}

	/**
	 * @param urls         Strings passed into [fetchImages] will update the image views in order.
	 * @return This object for method chaining.
	 */
	fun setImages(urls: List<String?>): MultiImageView {
		// An empty list leaves the previous urls and the "+N more" label untouched, so the next
		// fetch shows the old images.
		if (urls.isEmpty()) {
			Timber.e("Can't have empty list of image urls to display in MultiImageView.")
			return this
		}
		clearUrls()
		// Null entries become empty strings, which fetchImage draws as a gray placeholder instead
		// of loading.
		firstImageUrl = urls[0].orEmpty()
		if (urls.size > 1) secondImageUrl = urls[1].orEmpty()
		if (urls.size > 2) thirdImageUrl = urls[2].orEmpty()
		if (urls.size > 3) fourthImageUrl = urls[3].orEmpty()
		// Only four slots exist; the rest are counted in the label, for example 7 urls show four
		// images and a remainder of 3.
		if (urls.size > 4) {
			val remainder = urls.size - 4
			val formatted = context.getString(R.string.plus_a_number_more, remainder)
			binding.multiImageLabel.text = formatted
			binding.multiImageLabelContainer.visibility = View.VISIBLE
		} else binding.multiImageLabelContainer.visibility = View.GONE
		return this
	}

	/**
	 * Attach an on click delegate listener
	 *
	 * @return This object for method chaining.
	 */
	fun setClickListenerOne(listener: OnClickListener?): MultiImageView {
		binding.multiImageOne.setOnClickListener(listener)
		return this
	}

	/**
	 * Attach an on click delegate listener
	 *
	 * @return This object for method chaining.
	 */
	fun setClickListenerTwo(listener: OnClickListener?): MultiImageView {
		binding.multiImageTwo.setOnClickListener(listener)
		return this
	}

	/**
	 * Attach an on click delegate listener
	 *
	 * @return This object for method chaining.
	 */
	fun setClickListenerThree(listener: OnClickListener?): MultiImageView {
		binding.multiImageThree.setOnClickListener(listener)
		return this
	}

	/**
	 * Attach an on click delegate listener
	 *
	 * @return This object for method chaining.
	 */
	fun setClickListenerFour(listener: OnClickListener?): MultiImageView {
		binding.multiImageFour.setOnClickListener(listener)
		return this
	}

	/**
	 * Loads images using string urls that were set with [setImage]
	 * or [setImages]
	 */
	fun fetchImages() = handleImagesLoading()

	/**
	 * Paired with [setImage] or [setImages]; the given loader replaces the current one
	 * and loads the url strings into the image views.
	 */
	fun fetchImages(asyncImageLoader: ImageLoader?) {
		// A null loader replaces the current one too, which turns off loading for later calls to
		// fetchImages().
		imageLoader = asyncImageLoader
		handleImagesLoading()
	}

	/**
	 * Shows as many image views as there are urls, starting from the highest filled slot.
	 */
	private fun handleImagesLoading() {
		// Only the highest non-empty slot decides the layout, so a gap counts as filled: urls
		// ["a", "", "c"] take the three image path, and the empty second slot gets the gray
		// background in fetchImage.
		if (fourthImageUrl.isNotEmpty()) handleFourImages()
		else if (thirdImageUrl.isNotEmpty()) handleThreeImages()
		else if (secondImageUrl.isNotEmpty()) handleTwoImages()
		else if (firstImageUrl.isNotEmpty()) handleOneImage()
		else resetState()
	}

	private fun handleOneImage() {
		// The earlier layouts are torn down only when a higher slot is still visible, so going
		// from three images to one resets everything first, while going from one to one keeps the
		// current state.
		if (binding.multiImageTwo.visibility == View.VISIBLE) resetState()
		binding.multiImageOne.visibility = View.VISIBLE
		fetchImage(binding.multiImageOne, firstImageUrl)
	}

	private fun handleTwoImages() {
		if (binding.multiImageThree.visibility == View.VISIBLE) resetState()
		binding.multiImageOne.visibility = View.VISIBLE
		binding.multiImageTwo.visibility = View.VISIBLE
		binding.multiImageDividerTop.visibility = View.VISIBLE
		fetchImage(binding.multiImageOne, firstImageUrl)
		fetchImage(binding.multiImageTwo, secondImageUrl)
	}

	private fun handleThreeImages() {
		// Coming from four images, the grid constraints must be reset before the three image
		// layout is shown, or the third image stays attached to the bottom divider.
		if (binding.multiImageFour.visibility == View.VISIBLE) resetState()
		binding.multiImageOne.visibility = View.VISIBLE
		binding.multiImageTwo.visibility = View.VISIBLE
		binding.multiImageThree.visibility = View.VISIBLE
		binding.multiImageDividerTop.visibility = View.VISIBLE
		binding.multiImageDividerRight.visibility = View.VISIBLE
		fetchImage(binding.multiImageOne, firstImageUrl)
		fetchImage(binding.multiImageTwo, secondImageUrl)
		fetchImage(binding.multiImageThree, thirdImageUrl)
	}

	/**
	 * This rewires the third image and the right divider to the bottom and left dividers for the
	 * two by two grid; resetState connects both back to the top divider for the layouts with fewer
	 * images.
	 */
	private fun handleFourImages() {
		val set = ConstraintSet()
		set.clone(binding.multiImageContainer)
		set.connect(binding.multiImageDividerRight.id, ConstraintSet.LEFT, binding.multiImageDividerLeft.id, ConstraintSet.RIGHT)
		set.connect(binding.multiImageThree.id, ConstraintSet.LEFT, binding.multiImageDividerBottom.id, ConstraintSet.RIGHT)
		set.applyTo(binding.multiImageContainer)

		binding.multiImageOne.visibility = View.VISIBLE
		binding.multiImageTwo.visibility = View.VISIBLE
		binding.multiImageThree.visibility = View.VISIBLE
		binding.multiImageFour.visibility = View.VISIBLE
		binding.multiImageDividerTop.visibility = View.VISIBLE
		binding.multiImageDividerRight.visibility = View.VISIBLE
		binding.multiImageDividerBottom.visibility = View.VISIBLE
		binding.multiImageDividerLeft.visibility = View.VISIBLE
		fetchImage(binding.multiImageOne, firstImageUrl)
		fetchImage(binding.multiImageTwo, secondImageUrl)
		fetchImage(binding.multiImageThree, thirdImageUrl)
		fetchImage(binding.multiImageFour, fourthImageUrl)
	}

	/**
	 * Loads the url into the target with the image loader, or shows a gray background
	 * when the url is empty.
	 *
	 * @param target         Image view that will hold the url downloaded image.
	 * @param imageUrl       String for multi-image loaded into ImageView
	 */
	private fun fetchImage(target: ImageView, imageUrl: String) {
		// An empty url clears any drawable left from an earlier load, so a reused view does not
		// show a stale image.
		if (TextUtils.isEmpty(imageUrl)) {
			target.setImageDrawable(null)
			target.setBackgroundColor(ResourceUtil.getColor(context, R.color.gray_200))
			return
		}
		// The flag changes nothing in loading; base64 urls are still parsed as a Uri like any
		// other url.
		if (isBase64) Timber.d("Base64Picasso is deprecated.")
		// Without a loader nothing is requested and the view keeps whatever it showed before.
		imageLoader?.loadImage(target, Uri.parse(imageUrl), R.color.gray_200, false)
	}

	/**
	 * Helper utility for setting the view state when multi-images are invalid. This method
	 * reuses code to clear urls and modify the image view constraints.
	 */
	fun setToErrorState() {
		// The urls are cleared as well, so a later fetchImages does not bring back the images from
		// before the error.
		clearUrls()
		resetState()
		// After resetState the first image is hidden, so this gray resource only shows once the
		// first image view is made visible again.
		binding.multiImageOne.setImageResource(R.color.gray_200)
	}
}

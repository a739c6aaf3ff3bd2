/*
 * Maps a recommendation type string to the icon, tint colour and string resource for a rating.
 * Only the POSITIVE entry's value is matched, and every other value, including unknown ones, falls
 * to the NEGATIVE entry.
 */
package com.nordetia.android.legacy.util.fbrating;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.nordetia.android.R;

public class FbRatingUtil {
	public static void setupFbRatingIcon(ImageView imageIcon, String recommendationType) {
		// A null view is ignored, but recommendationType must not be null because equals is called
		// on it.
		if (imageIcon == null) {
			return;
		}

		// A non-positive type gets the negative icon tinted with the black text colour instead of
		// pink.
		if (recommendationType.equals(FbRecommendation.POSITIVE.getValue())) {
			imageIcon.setImageResource(FbRecommendation.POSITIVE.getIconId());
			ImageViewCompat.setImageTintList(imageIcon,
			                                 ColorStateList.valueOf(
					                                 ContextCompat.getColor(imageIcon.getContext(), R.color.pink_500)));
		} else {
			imageIcon.setImageResource(FbRecommendation.NEGATIVE.getIconId());
			ImageViewCompat.setImageTintList(imageIcon,
			                                 ColorStateList.valueOf(
					                                 ContextCompat.getColor(imageIcon.getContext(),
			                                                          R.color.sprout_black_text)));
		}
	}

	public static int getRecommendationString(String recommendationType) {
		// Uses the same positive-or-else split as the icon, so both always agree for a given type.
		if (recommendationType.equals(FbRecommendation.POSITIVE.getValue())) {
			return FbRecommendation.POSITIVE.getResId();
		} else {
			return FbRecommendation.NEGATIVE.getResId();
		}
	}
}

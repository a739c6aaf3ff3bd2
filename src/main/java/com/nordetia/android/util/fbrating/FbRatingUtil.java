/*
 * Maps a numeric star rating to a star drawable, and a recommendation answer to a string resource
 * id.
 */
package com.nordetia.android.util.fbrating;

import android.widget.ImageView;

import com.nordetia.android.R;

public class FbRatingUtil {

    /**
     * Sentinel returned by getRatingDrawable for any rating outside 1 to 5.
     */
    private static final int NOT_FOUND = -1;

    public static void setupFbRatingIcon(ImageView ratingImageView, int rating) {
        if (ratingImageView == null) {
            return;
        }

        int ratingDrawable = getRatingDrawable(rating);
        // For a rating such as 0 or 6 nothing is set, so the view keeps whatever image it showed
        // before.
        if (ratingDrawable != NOT_FOUND) {
            ratingImageView.setImageResource(ratingDrawable);
        }
    }

    /**
     * Any answer that differs from the POSITIVE value, including an unknown one, maps to the
     * NEGATIVE string.
     */
    public static int getRecommendationString(String answer) {
        return answer.equals(FbRecommendation.POSITIVE.getValue()) ?
                FbRecommendation.POSITIVE.getResId() :
                FbRecommendation.NEGATIVE.getResId();
    }

    private static int getRatingDrawable(int rating) {
        switch (rating) {
            case 1:
                return R.drawable.one_star;
            case 2:
                return R.drawable.two_star;
            case 3:
                return R.drawable.three_star;
            case 4:
                return R.drawable.four_star;
            case 5:
                return R.drawable.five_star;
            default:
                return NOT_FOUND;

        }
    }
}

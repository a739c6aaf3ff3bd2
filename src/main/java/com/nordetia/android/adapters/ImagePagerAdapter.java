/*
 * Pages through a list of image URLs, inflating one paged_image view per page and loading its
 * image through the ImageLoader. The inflated view is added to the container and also returned as
 * the page key, which is why isViewFromObject compares by identity and destroyItem can remove the
 * key directly.
 */
package com.nordetia.android.adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.nordetia.android.R;
import com.nordetia.android.extensions.StringExtensions;
import com.nordetia.android.media.medialoader.ImageLoader;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    private ImageLoader imageLoader;
    private List<String> imageUrls;

    public ImagePagerAdapter(ImageLoader imageLoader, List<String> imageUrls) {
        this.imageLoader = imageLoader;
        this.imageUrls = imageUrls;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ViewGroup image = (ViewGroup) LayoutInflater.from(container.getContext())
                .inflate(R.layout.paged_image, container, false);
        ImageView imageView = image.findViewById(R.id.pager_image_view);

        // A URL that toMediaUri cannot turn into a Uri leaves the page without an image.
        Uri uri = StringExtensions.toMediaUri(imageUrls.get(position));
        if (uri != null) {
            imageLoader.loadImage(imageView, uri, R.color.neutral_200, false);
        }
        container.addView(image);
        return image;
    }

    public String getUrlForPosition(int position) {
        if (imageUrls == null) {
            return null;
        }
        return imageUrls.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, and getUrlForPosition returns null for it.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

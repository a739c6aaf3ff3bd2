/*
 * ViewPager adapter that shows one image per URL string. Each page inflates the paged_image
 * layout, turns the URL into a media Uri and asks the ImageLoader to load it with a neutral
 * placeholder colour. The page's root layout is itself the key object, which is why
 * isViewFromObject compares identity and destroyItem removes it as a View.
 */
package com.nordetia.android.legacy.adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.nordetia.android.R;
import com.nordetia.android.core.extension.StringExtensions;
import com.nordetia.android.legacy.media.medialoader.ImageLoader;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

  private ImageLoader imageLoader;
  private List<String> imageUrls;

  public ImagePagerAdapter(ImageLoader imageLoader, List<String> imageUrls) {
    this.imageLoader = imageLoader;
    this.imageUrls = imageUrls;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  /**
   * Returns the number of images this PagerAdapter is serving up.
   */
  @Override
  public int getCount() {
    // A null list counts as zero pages instead of failing.
    if (imageUrls == null) {
      return 0;
    }
    return imageUrls.size();
  }

  @Override
  public Object instantiateItem(ViewGroup collection, int position) {
    LayoutInflater inflater = LayoutInflater.from(collection.getContext());
    ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.paged_image, collection, false);
    ImageView imageView = (ImageView) layout.findViewById(R.id.pager_image_view);
    Uri uri = StringExtensions.toMediaUri(imageUrls.get(position));
    // If the string cannot be turned into a Uri, the page is still added, just without an image.
    if (uri != null) {
      imageLoader.loadImage(imageView, uri, R.color.neutral_200, false);
    }
    collection.addView(layout);
    return layout;
  }

  @Override
  public void destroyItem(ViewGroup collection, int position, Object view) {
    collection.removeView((View) view);
  }

  public String getUrlForPosition(int position) {
    // Returns null for a null list; otherwise the position must be in range.
    return imageUrls == null ? null : imageUrls.get(position);
  }

}

/*
 * Base RecyclerView adapter that holds a raw List of message items. Its row count can add up to
 * two extra rows beyond the data: one when more items might still load, and one when
 * firstOldMessageIndex is positive. Subclasses build rows from messageData. The list is set,
 * appended to or cleared through the methods here, and the InboxItemActionAdapter removals edit
 * that same list. The text formatter and the optional image loader are fixed at construction.
 */
package com.nordetia.android.legacy.adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.legacy.media.medialoader.ImageLoader;
import com.nordetia.android.legacy.models.AuthorizedUser;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.util.DrawableManager;
import com.nordetia.android.legacy.util.TextFormatter;

import java.util.List;

import javax.annotation.Nullable;

public abstract class AbstractProfileFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
    DrawableManager.OnImageFetchCompleteHandler, InboxItemActionAdapter {

  public int networkId;
  protected AuthorizedUser mAuthorizedUser;
  protected StringBuilder messageBuilder = new StringBuilder();
  protected List messageData;
  protected boolean mightHaveMore = false;
  public int longPressItemPosition = -1;
  protected int firstOldMessageIndex;
  protected boolean mShowLocation;
  protected Group mCurrentGroup;
  protected TextFormatter mTextFormatter;
  @Nullable
  protected ImageLoader imageLoader;

  public AbstractProfileFeedAdapter(Context context, AuthorizedUser authorizedUser, Group currentGroup, @Nullable ImageLoader imageLoader) {
    mAuthorizedUser = authorizedUser;
    mShowLocation = false;
    mCurrentGroup = currentGroup;
    mTextFormatter = TextFormatter.newInstance(context);
    this.imageLoader = imageLoader;
  }

  /**
   * True exactly at the first position past the data; with 5 items that is position 5. messageData
   * must be set, since this calls size() on it.
   */
  protected boolean isPastLastItemInList(int dataPosition) {
    return dataPosition == messageData.size();
  }

  @Override
  public int getItemCount() {
    // Example: 10 items, mightHaveMore true and firstOldMessageIndex 3 give 10 + 1 + 1 = 12. A
    // null or empty list gives 0, so the extra rows never appear without data.
    if (messageData != null) {
      int numItems = messageData.size();
      if (numItems > 0) {
        return numItems + (mightHaveMore ? 1 : 0) + (firstOldMessageIndex > 0 ? 1 : 0);
      }
    }
    return 0;
  }

  @Override
  public void setLongPressItemPosition(int longPressItemPosition) {
    this.longPressItemPosition = longPressItemPosition;
  }

  /**
   * get the underlying datasource of the adapter
   */
  public List getMessageData() {
    return messageData;
  }

  /**
   * set the underlying datasource of the adapter
   */
  public void setMessageData(List messageData) {
    this.messageData = messageData;
  }

  public void addMessageData(List messageData, int index) {
    // With no current list, the given list is adopted as it is and index is ignored. Otherwise an
    // index of -1 appends at the end, and any other value inserts at that position.
    if (this.messageData == null) {
      this.messageData = messageData;
    } else {
      if (index == -1) {
        this.messageData.addAll(messageData);
      } else {
        this.messageData.addAll(index, messageData);
      }
    }
  }

  public void clearMessageData() {
    // mightHaveMore is set to true, but getItemCount still returns 0 until data arrives again.
    this.messageData = null;
    mightHaveMore = true;
  }

  /**
   * set whether or not we *might* have more
   */
  public void setMightHaveMore(boolean mightHaveMore) {
    this.mightHaveMore = mightHaveMore;
  }

  public boolean getMightHaveMore() {
    return mightHaveMore;
  }

  /**
   * set the authorized user
   */
  public void setAuthorizedUser(AuthorizedUser user) {
    mAuthorizedUser = user;
  }

  public void setFirstOldMessageIndex(int firstOldMessageIndex) {
    this.firstOldMessageIndex = firstOldMessageIndex;
  }

  @Override
  public void removeItem(int position, String parentGuid) {
    // parentGuid is not used; only the position decides which item goes.
    getMessageData().remove(position);
  }

  @Override
  public void removeItem(Object object) {
    getMessageData().remove(object);
  }
}

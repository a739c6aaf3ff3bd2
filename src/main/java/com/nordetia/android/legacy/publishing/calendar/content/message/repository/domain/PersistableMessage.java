/*
 * Declares the read-only view of a scheduled message that calendar code reads: identifiers,
 * approval, send time, recurrence and network counts, publisher, text, media, story flag and
 * location data.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain;

import com.nordetia.android.legacy.compose.domain.TextData;
import com.nordetia.android.legacy.models.MessageMedia;
import com.nordetia.android.legacy.models.SproutUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface PersistableMessage {

  /**
   * Both defaults are 1; the interface only declares them and leaves their use to implementers and
   * callers.
   */
  int DEFAULT_RECURRING = 1;
  int DEFAULT_NETWORK_COUNT = 1;

  String getIdAsString();
  long getMessageId();
  Integer getMessageGroupId();

  boolean isApproved();

  String getMessageType();

  long getMessageSendTime();

  long getVideoDuration();

  int getRecurringCount();
  int getNetworkCount();
  List<Integer> getNetworksOrCpId();

  SproutUser getPublisher();
  TextData getTextData();

  boolean hasMediaAttached();

  String getVideoKeyOrUrl();
  List<String> getMediaUrls();
  String getThumbnailUrl();

  MessageMedia.Type getMediaType();

  String getFbEntitiesAsJsonString();

  /**
   * Returns a boxed Boolean, so null is a possible third result besides true and false.
   */
  Boolean isStoryPost();

  HashMap<String, Map<String, String>> getLocations();
}

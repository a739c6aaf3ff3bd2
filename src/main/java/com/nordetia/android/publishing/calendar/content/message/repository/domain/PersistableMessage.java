/*
 * Declares the read-only view of a scheduled message: its id, publisher, target networks, text,
 * media, locations, send time, recurrence count, network count and approval flag. Two constants
 * supply a default value of 1.
 */
package com.nordetia.android.publishing.calendar.content.message.repository.domain;

import com.nordetia.android.compose.domain.TextData;
import com.nordetia.android.models.MessageMedia;
import com.nordetia.android.models.SproutUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface PersistableMessage {

  /**
   * Interface fields are implicitly public static final, so both defaults are compile-time
   * constants that every implementer shares.
   */
  int DEFAULT_RECURRING = 1;
  int DEFAULT_NETWORK_COUNT = 1;

  long getMessageId();
  String getIdAsString();

  boolean hasMediaAttached();

  SproutUser getPublisher();
  List<Integer> getNetworksOrCpId();
  List<String> getMediaUrls();
  String getMessageType();
  MessageMedia.Type getMediaType();
  TextData getTextData();
  String getThumbnailUrl();
  String getVideoKeyOrUrl();
  String getFbEntitiesAsJsonString();
  /**
   * The declared return type is the concrete HashMap, not Map, so every implementation must return
   * a HashMap whose values are string-to-string maps.
   */
  HashMap<String, Map<String, String>> getLocations();
  long getMessageSendTime();
  int getRecurringCount();
  int getNetworkCount();
  boolean isApproved();
  long getVideoDuration();
}

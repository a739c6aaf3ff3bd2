/*
 * Builds the request for one group's sent messages on a single social network, within a time
 * window and minus any excluded message types, and parses the reply's "messages" array into
 * InboxMessage objects. Group and network are fixed at construction, and the window and exclusions
 * come from setters read by getParameters.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.socialnetworks.Social;
import com.nordetia.android.util.CollectionUtils;
import com.nordetia.android.util.SproutRequestParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

public class SentMessagesBySocialTypeCommand extends SproutApiCommand<List<InboxMessage>> {

  private int groupId;
  private Social socialType;

  private long since;
  private long before;
  private ArrayList<String> disableMsgTypes;

  public SentMessagesBySocialTypeCommand(Context context, Handler handler, AuthRepository repository,
                                         Integer groupId, Social socialType) {
    super(context, handler, repository);

    // groupId is an Integer unboxed into an int, so passing null throws here.
    this.groupId = groupId;
    this.socialType = socialType;
  }

  public void setBefore(long before) {
    this.before = before;
  }

  public void setSince(long since) {
    this.since = since;
  }

  public void setDisableMsgTypes(HashSet<String> disableMsgTypes) {
    // The set is copied into a list, so later changes to the caller's set have no effect, and a
    // null argument throws.
    this.disableMsgTypes = new ArrayList<>(disableMsgTypes);
  }

  @Override
  public String getUrl() {
    // No URL is produced for a non-positive group id or for a missing or unknown network.
    if (groupId <= 0 || socialType == null || socialType == Social.UNKNOWN) {
      return null;
    }

    return "/api/groups/" + groupId + "/sent/" + socialType.value + "/";
  }

  @Override
  public SproutRequestParams getParameters() {
    SproutRequestParams sp = new SproutRequestParams();

    sp.put("access_token", accessToken);

    // Values from the setters go out unchanged, while the defaults are in epoch seconds, so
    // 1234567 ms becomes "1234".
    if (before > 0) {
      sp.put("before", before);
    } else {
      sp.put("before", String.valueOf(System.currentTimeMillis() / 1000));
    }

    if (since > 0) {
      sp.put("since", since);
    } else {
      // The default start is seven calendar days before now, which makes the default window the
      // last week.
      Calendar sinceCal = Calendar.getInstance();
      sinceCal.add(Calendar.DAY_OF_YEAR, -7);
      sp.put("since", String.valueOf(sinceCal.getTime().getTime() / 1000));
    }

    if (!CollectionUtils.isEmpty(disableMsgTypes)) {
      sp.put("disable_msg_type", disableMsgTypes);
    }

    sp.put("primary_ig_business_enabled", "true");

    return sp;
  }

  @Override
  public Object convertJsonData(JsonNode json, JsonNode headers, JsonNode response) throws Exception {
    List<InboxMessage> messages;

    // A missing or empty "messages" array gives an empty list instead of null.
    if (json.get("messages") != null && json.get("messages").size() != 0) {
      messages = objectMapper.readerFor(new TypeReference<List<InboxMessage>>() {
      }).readValue(json.get("messages"));

    } else {
      messages = new ArrayList<>(0);
    }
    return messages;
  }


}

/*
 * Maps each profile type to a short GUID prefix and a database name, and resolves a type back from
 * either string. A static block fills one lookup map per key kind after all constants exist. The
 * lookup methods read those maps and throw UnknownProfileTypeException on a miss instead of
 * returning null.
 */
package com.nordetia.commons.guid;

import java.util.HashMap;
import java.util.Map;

public enum ProfileType {

  TWITTER("twpr", "twitter"),
  TWITTER_AD_ACCOUNT("twaa", "twitter_ad_account"),
  FACEBOOK("fbpr", "facebook"),
  FACEBOOK_AD_ACCOUNT("fbaa", "fb_ad_account"),
  GPLUS("gppr", "gplus"),
  LINKEDIN_PERSONAL("lipr", "linkedin"),
  LINKEDIN_COMPANY("licp", "linkedin_company"),
  LINKEDIN_AD_ACCOUNT("liaa", "linkedin_ad_account"),
  GOOGLE_ANALYTICS("gapr", "ganalytics"),
  INSTAGRAM("igpr", "instagram"),
  FACEBOOK_INSTAGRAM("ibpr", "fb_instagram_account"),
  PINTEREST("pipr", "pinterest"),
  YOUTUBE("ytpr", "youtube"),
  GOOGLE_MY_BUSINESS("gmbloc", "google_my_business"),
  GOOGLE_MY_BUSINESS_USER("gmbusr", "google_user"),
  TRIPADVISOR("taloc", "tripadvisor"),
  TRIPADVISOR_USER("tausr", "tripadvisor_user"),
  GLASSDOOR("gdorg", "glassdoor"),
  GLASSDOOR_USER("gdusr", "glassdoor_user"),
  MICROSOFT_DYNAMICS("msd", "microsoft_dynamics"),
  /**
   * Deprecated constants are still registered in both maps, so their prefix and name still
   * resolve.
   */
  @Deprecated
  GOOGLE_MY_BUSINESS_AGENT("gmbagt", "google_my_business_agent"),
  FACEBOOK_GROUP("fbg", "fb_group"),
  ZENDESK("zd", "zendesk"),
  GBM_AGENT("gbmagt", "gbm_agent"),
  GBM_LOCATION("gbmloc", "gbm_location"),
  GBM_USER("gbmusr", "gbm_user"),
  HUBSPOT("hs", "hubspot"),
  SALESFORCE("sf", "salesforce"),
  ;

  private static final Map<String, ProfileType> guidPrefixMap = new HashMap<>(ProfileType.values().length);
  private static final Map<String, ProfileType> databaseNameMap = new HashMap<>(ProfileType.values().length);

  private final String guidPrefix;
  private final String databaseName;

  static {
    for (ProfileType type : ProfileType.values()) {
      // Prefixes and names must stay unique across constants; a duplicate would let the later
      // constant silently replace the earlier one in the map.
      guidPrefixMap.put(type.getGuidPrefix(), type);
      databaseNameMap.put(type.getDatabaseName(), type);
    }
  }

  ProfileType(String guidPrefix, String databaseName) {
    this.guidPrefix = guidPrefix;
    this.databaseName = databaseName;
  }

  public static ProfileType profileTypeForGuidPrefix (String guidPrefix) {
    // A null argument finds no entry, so it throws with "null" in the message.
    ProfileType result = guidPrefixMap.get(guidPrefix);
    if (result == null) throw new UnknownProfileTypeException("no profile type for guidPrefix:" + guidPrefix);
    return result;
  }

  public static ProfileType profileTypeForDatabaseName (String databaseName) {
    ProfileType result = databaseNameMap.get(databaseName);
    if (result == null) throw new UnknownProfileTypeException("no profile type for databaseName:" + databaseName);
    return result;
  }

  public String getGuidPrefix() {
    return guidPrefix;
  }

  public String getDatabaseName() {
    return databaseName;
  }

  public static ProfileType fromString(String s) {
    // Lowercasing lets "Twitter" resolve to TWITTER via "twitter"; null is passed through so it
    // throws the same unknown-type exception.
    return profileTypeForDatabaseName(s == null ? null : s.toLowerCase());
  }


}

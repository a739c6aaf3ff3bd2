package com.nordetia.commons.datetime;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Helper to convert date-time strings of various formats to and from epoch times.
 * Internally times are represented by a long number of seconds since January 1, 1970 (epoch).
 */
public class DateTimeConverter {

    private static final DateTimeFormatter mysqlDateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter twitterDateFormat = DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss Z yyyy"); // twitter
    private static final DateTimeFormatter facebookDateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");   // fb
    private static final DateTimeFormatter gnipDateFormat = DateTimeFormatter.ofPattern("yyyyMMddHHmm");                 // gnip
    private static final DateTimeFormatter googleDateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");      // google (with sub-seconds and 'Z' removed prior to use)
    private static final DateTimeFormatter tripAdvisorDateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    private static final DateTimeFormatter pinterestDateFormat = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss Z");

    private static long stringToEpochGivenFormat(String datetime, DateTimeFormatter format) {
        // A trailing ".0" fraction is stripped first because the formats don't accept it.
        if(datetime.endsWith(".0")) {
            // strip a trailing ".0" fraction, the formats don't accept it
            datetime = datetime.substring(0, datetime.length() - 2);
        }
        LocalDateTime ldt = LocalDateTime.parse(datetime, format);
        // The parsed local time is read as UTC; any zone in the pattern does not shift the result.
        return ldt.toEpochSecond(ZoneOffset.UTC);
    }
    
    public static long currentTimeSecs() {
        return (System.currentTimeMillis()/1000);
    }
    
    //values above 2^32 are taken to be in milliseconds and converted to seconds
    //else returns back epoch unchanged
    public static long epochFromAmbiguousEpoch(long epoch){
        // Values above 2^32 (4294967296) are taken as milliseconds; for example, 1700000000000
        // becomes 1700000000.
        return epoch > 4294967296L ? epoch / 1000l : epoch;
    }

    public static long epochFromAmbiguousEpoch(String epoch){
        return epochFromAmbiguousEpoch(Long.parseLong(epoch)); 
    }

    public static long epochMillisecondsFromAmbiguousEpoch(String epoch){
        return epochFromAmbiguousEpoch(epoch) * 1000l; 
    }
    
    public static ZonedDateTime epochToDateTime(long epoch) {
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(epoch * 1000L), ZoneOffset.UTC);
    }

    /**
     * Returns the UTC day of the given epoch seconds as an int of the form yyyyMMdd.
     */
    public static int epochToCassDay(long secs){
        ZonedDateTime zdt = epochToDateTime(secs);
        // For example, 2024-03-05 gives 20240305.
        return zdt.getYear() * 10000 + zdt.getMonthValue() * 100 + zdt.getDayOfMonth();
    }

    public static long iso8601WithTzToEpoch(String iso8601) {
        return Instant.from(DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(iso8601)).getEpochSecond();
    }

    public static long mysqlDateTimeToEpoch(String datetime) {
        return stringToEpochGivenFormat(datetime, mysqlDateFormat);
    }

    public static String epochToMysql(long epochSecs) {
        return epochToDateTime(epochSecs).format(mysqlDateFormat);
    }

    public static long twitterDateTimeToEpoch(String datetime) {
        return stringToEpochGivenFormat(datetime, twitterDateFormat);
    }

    public static String epochToTwitter(long epochSecs) {
        return epochToDateTime(epochSecs).format(twitterDateFormat);
    }

    public static long facebookDateTimeToEpoch(String datetime) {
        return stringToEpochGivenFormat(datetime, facebookDateFormat);
    }

    public static long tripAdvisorDateTimeToEpoch(String datetime) {
        // Unlike the others, this parse keeps the offset, so +0100 moves the result an hour
        // earlier.
        ZonedDateTime ztd = ZonedDateTime.parse(datetime, tripAdvisorDateFormat);
        return ztd.toEpochSecond();
    }

    public static String epochToFacebook(long epochSecs) {
        return epochToDateTime(epochSecs).format(facebookDateFormat);
    }

    public static long gnipDateTimeToEpoch(String datetime) {
        return stringToEpochGivenFormat(datetime, gnipDateFormat);
    }

    public static String epochToGnip(long epochSecs) {
        return epochToDateTime(epochSecs).format(gnipDateFormat);
    }

    public static long pinterestDateTimeToEpoch(String datetime) {
        return stringToEpochGivenFormat(datetime, pinterestDateFormat);
    }

    public static long googleDateTimeToEpoch(String datetime) {
        // Remove the sub second part and the trailing 'Z' of the string. ex: 2004-02-12T15:19:21.645Z
        String str = datetime.split("\\.")[0]; // split takes a regex, so '.' needs escaping
        str = str.replace("Z", "");
        return stringToEpochGivenFormat(str, googleDateFormat);
    }
}

package com.nordetia.android.legacy.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Patterns;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Sprout's Linkification class.  This handles "linking" any buffer or text we wish to make tappable.
 * This contains similar methods to Androids built in Linkify class but also contains more customized
 * filters.  This class should keep in mind the return
 * terminology on addLinks(...).  Some of the earlier definitions of these methods in the class
 * expect that it should return whether or not any links were linked, rather than whether or not
 * it was successful in linking.  In this case, if any links are expected that cant be linked,
 * something should be investigated.
 */
public class SproutLinkify {

    /**
     * A MatchFilter can be used to further set a match as being valid. e.g. could
     * verify that a phone number has the correct number of digits for the
     * selected country.
     */
    public interface MatchFilter {
        boolean acceptMatch(CharSequence s, int start, int end);
    }

    /**
     * A TransformFilter can be used to further adjust the URL after match. e.g. could
     * add a scheme to a phone number.
     */
    public interface TransformFilter {
        String transformUrl(Matcher match, String url);
    }

    // Expressions are retrieved from SproutPatterns

    /**
     * Bits to indicate which of the default links to include when calling
     * {@link #addLinks} method.
     */
    public static final int ALL = 0x0F;

    // ---------------------------------------------------------------------------------------------

    /**
     * Bit mask indicating that web urls should be matched.
     */
    public static final int WEB_URLS = 0x01;

    // ---------------------------------------------------------------------------------------------

    /**
     * Bit mask indicating that email addresses should be matched.
     */
    public static final int EMAIL_ADDRESSES = 0x02;

    // ---------------------------------------------------------------------------------------------

    /**
     * Bit mask indicating that phone numbers should be matched.
     */
    public static final int PHONE_NUMBERS = 0x04;

    // ---------------------------------------------------------------------------------------------

    /**
     * Bit mask indicating that street addresses should be matched.
     */
    public static final int MAP_ADDRESSES = 0x08;

    // ---------------------------------------------------------------------------------------------

    private static final int PHONE_NUMBER_MINIMUM_DIGITS = 5;

    // ---------------------------------------------------------------------------------------------

    // Rejects matches directly preceded by '@' (such as the domain part of an email address).
    public static final MatchFilter sUrlMatchFilter = (s, start, end) -> {
        // A match at offset 0 has no preceding character to check.
        if (start == 0) {
            return true;
        }

        if (s.charAt(start - 1) == '@') {
            return false;
        }

        return true;
    };

    // ---------------------------------------------------------------------------------------------

    // URL matching filter for inputs that have a minimum number of required digits
    public static final MatchFilter sPhoneNumberMatchFilter = (s, start, end) -> {
        // Only digit characters count; separators such as spaces or dashes are ignored. A 5 digit
        // match passes, 4 digits do not.
        int digitCount = 0;

        for (int i = start; i < end; i++) {
            if (Character.isDigit(s.charAt(i))) {
                digitCount++;
                if (digitCount >= PHONE_NUMBER_MINIMUM_DIGITS) {
                    return true;
                }
            }
        }

        return false;
    };

    // ---------------------------------------------------------------------------------------------

    // Matches regex to filters numbers
    public static final TransformFilter sPhoneNumberTransformFilter = (match, url) -> Patterns.digitsAndPlusOnly(match);

    // ---------------------------------------------------------------------------------------------

    /**
     * Scans the text of the provided Spannable and turns all occurrences
     * of the link types indicated in the mask into clickable links. Existing URL spans are removed first.
     * If links are found to be added to the spannable, this method returns true
     */
    public static final boolean addLinks(Spannable spannable, int mask) {
        // A zero mask returns false before existing URL spans are removed.
        if (mask == 0) {
            return false;
        }

        // All existing URL spans are removed first, so this call replaces earlier links instead of
        // adding to them.
        URLSpan[] avoidSpans = spannable.getSpans(0, spannable.length(), URLSpan.class);
        for (int i = avoidSpans.length - 1; i >= 0; i--) {
            spannable.removeSpan(avoidSpans[i]);
        }

        ArrayList<LinkSpec> temp = new ArrayList<>();

        // PHONE_NUMBERS is part of ALL but no phone gathering happens here, so that bit has no
        // effect in this method.
        if ((mask & WEB_URLS) != 0) {
            gatherLinks(temp, spannable, SproutPatterns.WEB_URL,
                    new String[]{"http://", "https://", "rtsp://"}, sUrlMatchFilter, null);
        }

        if ((mask & EMAIL_ADDRESSES) != 0) {
            gatherLinks(temp, spannable, Patterns.EMAIL_ADDRESS,
                    new String[]{"mailto:"}, null, null);
        }

        if ((mask & MAP_ADDRESSES) != 0) {
            gatherMapLinks(temp, spannable);
        }

        pruneOverlaps(temp);

        // Returns whether any link was applied, not whether linking succeeded.
        if (temp.size() == 0) {
            return false;
        }

        for (LinkSpec linkSpec : temp) {
            applyLink(linkSpec.url, linkSpec.start, linkSpec.end, spannable);
        }

        return true;
    }


    public static final boolean addLinks(TextView textView, int mask) {
        if (mask == 0) {
            return false;
        }
        CharSequence string = textView.getText();
        // A Spannable text is edited in place; other text is copied and set back only when links
        // were added.
        if (string instanceof Spannable) {
            if (addLinks((Spannable)string, mask)) {
                addLinkMovementMethod(textView);
                return true;
            }

            return false;
        } else {
            SpannableString spannable = SpannableString.valueOf(string);
            if (addLinks(spannable, mask)) {
                addLinkMovementMethod(textView);
                textView.setText(spannable);
                return true;
            }

            return false;
        }
    }

    // ---------------------------------------------------------------------------------------------

    public static void addLink(TextView textView, String link, int start, int end, String displayText) {
        // Invalid input is ignored silently; end equal to start passes here but applyLink sets no
        // span for it.
        if (!TextUtils.isEmpty(link) && start >= 0 && end >= start) {
            CharSequence string = textView.getText();
            if (string instanceof Spannable) {
                applyLink(link, start, end, (Spannable) string, displayText);
                addLinkMovementMethod(textView);
            } else {
                SpannableString spannable = SpannableString.valueOf(string);
                applyLink(link, start, end, spannable, displayText);
                addLinkMovementMethod(textView);
                textView.setText(spannable);
            }
        }
    }

    // ---------------------------------------------------------------------------------------------

    private static final void addLinkMovementMethod(TextView textView) {
        // The movement method is set once, and only when the view allows links to be clicked.
        if (!(textView.getMovementMethod() instanceof LinkMovementMethod) && textView.getLinksClickable()) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    // ---------------------------------------------------------------------------------------------


    public static final void addLinks(TextView text, Pattern pattern, int group, int captureGroup, String scheme) {
        addLinks(text, pattern, group, captureGroup,scheme, null, null);
    }


    public static final void addLinks(TextView text, Pattern pattern, int group, int captureGroup, String scheme, MatchFilter matchFilter, TransformFilter transformFilter) {
        SpannableString spannable = SpannableString.valueOf(text.getText());
        if (addLinks(spannable, pattern, group, captureGroup, scheme, matchFilter, transformFilter)) {
            text.setText(spannable);
            addLinkMovementMethod(text);
        }
    }


    public static final boolean addLinks(Spannable spannable, Pattern pattern, int group, int captureGroup, String scheme) {
        return addLinks(spannable, pattern, group, captureGroup, scheme, null, null);
    }

    // ---------------------------------------------------------------------------------------------

    public static final boolean addLinks(Spannable spannable, Pattern pattern, int group, int captureGroup, String scheme, MatchFilter matchFilter, TransformFilter transformFilter) {
        boolean linkFound = false;

        if (scheme == null) {
            scheme = "";
        }
        // The scheme becomes the only prefix for makeUrl; a null scheme becomes an empty prefix,
        // leaving the URL as matched.
        scheme = scheme.toLowerCase();


        Matcher matcher = pattern.matcher(spannable);

        while (matcher.find()) {
            // Start comes from one group and end from another, so the link can cover more than a
            // single group.
            int start = matcher.start(group);
            int end = matcher.end(captureGroup);

            if (matchFilter != null && !matchFilter.acceptMatch(spannable, start, end)) {
                continue;
            }

            String url = makeUrl(matcher.group(0), new String[] { scheme }, matcher, transformFilter);
            // Unlike the mask version, existing spans are not removed and overlaps are not pruned.
            applyLink(url, start, end, spannable);
            linkFound = true;
        }

        return linkFound;
    }

    // ---------------------------------------------------------------------------------------------


    /**
     * Replaces any URL spans in the range with a SproutURLSpan.
     *
     * @param link The URL of the link
     * @param start The start of the range of the link
     * @param end The end of the range of the link
     * @param spannable The Spannable object on which the Span will be created
     * @param displayText Used as the span's URL instead of link when not null
     */
    private static void applyLink(String link, int start, int end, Spannable spannable, String displayText) {
        String locLink = link;
        if (displayText != null) {
            locLink = displayText;
        }

        // Click handling uses the display text when given, overriding link.
        URLSpan span = new SproutURLSpan(locLink);

        // Only URL spans intersecting the range are removed, so other span types stay.
        URLSpan[] urlSpans = spannable.getSpans(start, end, URLSpan.class);
        if (urlSpans != null && urlSpans.length > 0) {
            for (URLSpan urlSpan : urlSpans) {
                spannable.removeSpan(urlSpan);
            }
        }
        // Empty or negative ranges are skipped without error.
        if (start >= 0 && end > start) {
            spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

    }

    // ---------------------------------------------------------------------------------------------

    /**
     * Sets a URL span on a range of a Spannable.
     *
     * @param link The URL of the link
     * @param start The start of the range of the link
     * @param end The end of the range of the link
     * @param spannable The Spannable object on which the Span will be created
     */
    private static void applyLink(String link, int start, int end, Spannable spannable) {
        URLSpan span = new URLSpan(link);
        if (start >= 0 && end > start) {
            spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    // ---------------------------------------------------------------------------------------------

    /**
     * Makes the URL of the span, normalizing the case of a known prefix
     * or adding the first prefix when none is present.
     *
     * @param url The URL extracted from the original test
     * @param prefixes The prefixes of a URL (ex. http://)
     */
    private static String makeUrl(String url, String[] prefixes, Matcher matcher, TransformFilter filter) {
        if (filter != null) {
            url = filter.transformUrl(matcher, url);
        }

        boolean hasPrefix = false;

        for (int i = 0; i < prefixes.length; i++) {
            if (url.regionMatches(true, 0, prefixes[i], 0, prefixes[i].length())) {
                hasPrefix = true;

                // replace a differently cased prefix (e.g. "Http://") with the expected one
                if (!url.regionMatches(false, 0, prefixes[i], 0, prefixes[i].length()))
                {
                    url = prefixes[i] + url.substring(prefixes[i].length());
                }
                break;
            }
        }

        if (!hasPrefix) {
            url = prefixes[0] + url;
        }

        return url;
    }

    // ---------------------------------------------------------------------------------------------

    /**
     * Gathers all matches found for a particular regex and stores their range
     * in the links ArrayList
     *
     * @param links The list of links
     * @param s The Spannable object used to scan through text
     * @param pattern The pattern request used to selectively choosing links
     * @param schemes The schemes used to making their respective urls
     * @param matchFilter The filter used to further adjust links
     */
    private static void gatherLinks(ArrayList<LinkSpec> links,
                                    Spannable s, Pattern pattern, String[] schemes,
                                    MatchFilter matchFilter, TransformFilter transformFilter) {
        Matcher matcher = pattern.matcher(s);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            if (matchFilter != null && !matchFilter.acceptMatch(s, start, end)) {
                continue;
            }

            LinkSpec spec = new LinkSpec();
            String url = makeUrl(matcher.group(0), schemes, matcher, transformFilter);

            spec.url = url;
            spec.start = start;
            spec.end = end;

            links.add(spec);
        }
    }

    // ---------------------------------------------------------------------------------------------

    /**
     * Gathers all Maps links found and stores their range in the links ArrayList
     *
     * @param links	The list of links
     * @param s The Spannable object used to scan through text
     */
    private static void gatherMapLinks(ArrayList<LinkSpec> links, Spannable s) {
        String string = s.toString();
        String address;
        int base = 0;

        // Each found address is looked up in the remaining text, which is then cut after it; base
        // keeps offsets in the original text. Example: address at 4 with length 10 gives range 4
        // to 14, then base is 14.
        while ((address = WebView.findAddress(string)) != null) {
            int start = string.indexOf(address);

            if (start < 0) {
                break;
            }

            LinkSpec spec = new LinkSpec();
            int length = address.length();
            int end = start + length;

            spec.start = base + start;
            base += end;
            spec.end = base;

            string = string.substring(end);

            String encodedAddress = null;

            try {
                encodedAddress = URLEncoder.encode(address, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // On an encoding failure the text has already been cut, so the loop moves past
                // this address.
                continue;
            }

            spec.url = "geo:0,0?q=" + encodedAddress;
            links.add(spec);
        }
    }

    // ---------------------------------------------------------------------------------------------

    /**
     * Prunes overlapping ranges.
     *
     * @param links	The list of links
     */
    private static void pruneOverlaps(ArrayList<LinkSpec> links) {
        // Sorted by start ascending; on equal starts the longer range comes first, so an enclosing
        // link is kept.
        Comparator<LinkSpec> c = new Comparator<LinkSpec>() {
            public final int compare(LinkSpec a, LinkSpec b) {
                if (a.start < b.start) {
                    return -1;
                }

                if (a.start > b.start) {
                    return 1;
                }

                if (a.end < b.end) {
                    return 1;
                }

                if (a.end > b.end) {
                    return -1;
                }

                return 0;
            }

            // This comparator never reports itself equal to another object.
            public final boolean equals(Object o) {
                return false;
            }
        };

        Collections.sort(links, c);

        int len = links.size();
        int i = 0;

        while (i < len - 1) {
            LinkSpec a = links.get(i);
            LinkSpec b = links.get(i + 1);
            int remove = -1;

            // Only adjacent, overlapping pairs are compared; a contained link goes, else the
            // shorter one goes.
            if ((a.start <= b.start) && (a.end > b.start)) {
                if (b.end <= a.end) {
                    remove = i + 1;
                }

                else if ((a.end - a.start) > (b.end - b.start)) {
                    remove = i + 1;
                } else if ((a.end - a.start) < (b.end - b.start)) {
                    remove = i;
                }

                // On a removal the index stays, so the new neighbour is checked; overlaps of equal
                // length keep both.
                if (remove != -1) {
                    links.remove(remove);
                    len--;
                    continue;
                }
            }

            i++;
        }
    }

    static class SproutURLSpan extends URLSpan {
        private String url;

        public SproutURLSpan(String url) {
            super(url);
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            LinkListener listener = new LinkListener();
            Intent intentUrl = listener.onLinkClicked(this.url);
            // The Intent is started on the view's context with ACTION_VIEW for the parsed link.
            try {
                widget.getContext().startActivity(intentUrl);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this link, so the tap is ignored.
            }
        }


        class LinkListener {
            public Intent onLinkClicked(String link) {
                return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            }
        }
    }


    public static String trimLink(String text) {
        // Strips ellipses and http or https prefixes anywhere in the text, not just at the start.
        return text.replace("...", "").replace("\u2026", "").replace("http://", "").replace("https://", "");
    }
}

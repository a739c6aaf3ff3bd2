/*
 * Builds and launches share intents for inbox and chat messages, and a support email carrying
 * device details. Both sendEmail overloads reduce a message to an author, a text, a timestamp in
 * seconds and an optional attachment link. They pass these to getEmailIntent, then hand the intent
 * to startEmailActivity. That method wraps the intent in a chooser and shows a snackbar when no
 * app can handle it. startSupportEmailActivity follows the same chooser-and-snackbar path with an
 * intent built by EmailIntentGenerator.
 */
package com.nordetia.android.legacy.util.email;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.nordetia.android.R;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.models.chat.ChatMessage;
import com.nordetia.android.legacy.util.EmailIntentGenerator;
import com.nordetia.android.legacy.util.SproutSnackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EmailUtils {

    /**
     * The inbox form passes the message's external URL as the attachment text; when that is null
     * the body ends with the message text.
     */
    public static void sendEmail(Context context, InboxMessage message) {
        String postAuthor = message.getUsername(context);
        String postContent = message.getMessage().getText();
        String postAttachments = message.getExternalUrl(context);
        Intent intent = getEmailIntent(context, postAuthor, postContent, message.date, postAttachments);
        startEmailActivity(context, intent);
    }

    public static void sendEmail(Context context, ChatMessage message) {
        // Chat messages carry no attachment link, so null is passed and no trailing link block is
        // added.
        Intent intent = getEmailIntent(context, message.getSenderName(), message.getText(), message.getTime(), null);
        startEmailActivity(context, intent);
    }

    /**
     * messageDate is read as seconds since the epoch. The subject comes from a string resource
     * filled with the author name. The intent is returned without being started; the sendEmail
     * overloads start it through startEmailActivity.
     */
    public static Intent getEmailIntent(Context context, String postAuthor, String postContent, Long messageDate, String postAttachments) {
        String subject = context.getString(R.string.message_from_name, postAuthor);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);

        // A fixed pattern with Locale.US keeps the digits and layout the same whatever the device
        // language; the time is shown in the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        // Seconds to milliseconds, e.g. 1700000000 becomes 1700000000000; the product is computed
        // as a long after unboxing.
        Date dateObject = new Date(messageDate * 1000);

        // Body layout is "author - yyyy-MM-dd HH:mm", a blank line, then the content.
        final StringBuilder bodyText = new StringBuilder();
        bodyText.append(postAuthor)
                .append(" - ")
                .append(format.format(dateObject))
                .append('\n').append('\n')
                .append(postContent);

        if (postAttachments != null) {
            bodyText.append('\n')
                    .append('\n')
                    .append(postAttachments);
        }

        intent.putExtra(Intent.EXTRA_TEXT, bodyText.toString());
        return intent;
    }

    private static void startEmailActivity(Context context, Intent intent) {
        try {
            // The chooser lists every app that accepts a text/plain ACTION_SEND, not only mail
            // apps; if none exists, the exception becomes a snackbar message.
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.send_mail_ellipses)));
        } catch (ActivityNotFoundException e) {
            SproutSnackbar.showWithFallback(context, context.getString(R.string.no_email_clients));
        }
    }

    public static void startSupportEmailActivity(Context context, String emailOutput) {
        // A null context returns quietly, because every later step needs it for resources and to
        // start the activity.
        if (context == null) {
            return;
        }

        Intent supportIntent = EmailIntentGenerator.generateDeviceDetailsIntent(context, emailOutput);

        try {
            context.startActivity(Intent.createChooser(supportIntent, context.getResources().getString(R.string.send_mail_ellipses)));
        } catch (ActivityNotFoundException e) {
            SproutSnackbar.showWithFallback(context, context.getString(R.string.no_email_clients));
        }
    }
}

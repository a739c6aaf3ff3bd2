/*
 * Click handler that opens the standard-resolution video of its inbox message in an app able to
 * play video, logging an error instead when the URL is empty or no app accepts the intent.
 */
package com.nordetia.android.legacy.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.models.Message;

import timber.log.Timber;

public class InstagramPlayClickListener implements View.OnClickListener {
    private InboxMessage instagramMessage;

    public InstagramPlayClickListener(InboxMessage message) {
        instagramMessage = message;
    }

    @Override
    public void onClick(View v) {
        String url = instagramMessage.message.getVideoUrl(Message.Resolution.STANDARD);
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches Uri.parse.
        if (TextUtils.isEmpty(url)) {
            Timber.e("Empty video url");
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Sets the URI again together with a video MIME type so the intent matches video players;
        // setType alone would clear the data URI.
        intent.setDataAndType(Uri.parse(url), "video/*");
        try {
            v.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.e(e,"Cannot play video %s", url);
        }
    }
}

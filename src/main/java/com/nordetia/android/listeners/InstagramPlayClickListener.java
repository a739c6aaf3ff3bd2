/*
 * Opens an inbox message's standard-resolution video in whichever app handles a video view intent.
 * On click it reads the URL from the wrapped message and logs and stops if the URL is null or
 * empty. Otherwise it starts an ACTION_VIEW intent; if no app can handle it, the error is logged
 * and the click does nothing further.
 */
package com.nordetia.android.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.Message;

import timber.log.Timber;

public class InstagramPlayClickListener implements View.OnClickListener {
    private InboxMessage instagramMessage;

    public InstagramPlayClickListener(InboxMessage instagramMessage) {
        this.instagramMessage = instagramMessage;
    }

    @Override
    public void onClick(View view) {
        String videoUrl = instagramMessage.message.getVideoUrl(Message.Resolution.STANDARD);
        if (TextUtils.isEmpty(videoUrl)) {
            Timber.e("Empty video url");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl));
        intent.setDataAndType(Uri.parse(videoUrl), "video/*");
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException notFound) {
            Timber.e(notFound, "Cannot play video %s", videoUrl);
        }
    }
}

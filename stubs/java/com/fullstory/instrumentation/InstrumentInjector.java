/*
 * Stand-in for the FullStory SDK's InstrumentInjector (com.fullstory.instrumentation), an outside
 * service that no registry serves; written from the app's calls. The app's calls go through these
 * hooks to the plain Android, OkHttp and URLConnection calls that they wrap; the stand-in does
 * those calls and records nothing.
 */
package com.fullstory.instrumentation;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import java.net.URLConnection;

import okhttp3.OkHttpClient;

public final class InstrumentInjector {

    private InstrumentInjector() {
    }

    public static void Resources_setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    @SuppressWarnings("deprecation") // the wrapped call takes no theme
    public static Drawable Resources_getDrawable(Resources resources, int id) {
        return resources.getDrawable(id);
    }

    public static int log_d(String tag, String msg) {
        return Log.d(tag, msg);
    }

    /** Adds no interceptor: nothing is recorded. */
    public static void okhttp_addNetworkInterceptor(OkHttpClient.Builder builder) {
    }

    public static URLConnection urlconnection_wrapInstance(URLConnection connection) {
        return connection;
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    /** Tracks nothing. */
    public static void trackWebView(WebView webView) {
    }
}

/*
 * Checks ModoGameWebviewActivity under Robolectric. A non-empty address is loaded into its
 * WebView. An empty one only shows the toast "地址不能为空", loads nothing and leaves the activity open.
 */
package com.tencent.driverlibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.huang.pyy.mododriverlibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModoGameWebviewActivityTest {

    /**
     * Starts the activity through its open helper from a bare host activity, then builds it from
     * the intent the host recorded, so each call yields a new activity.
     */
    private ModoGameWebviewActivity open(String url) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ModoGameWebviewActivity.open(host, url);
        return Robolectric.buildActivity(ModoGameWebviewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void loadsTheAddressOrToastsWhenEmpty() {
        WebView webView = open("https://example.com/page").findViewById(R.id.my_webview);
        assertEquals("https://example.com/page", shadowOf(webView).getLastLoadedUrl());

        ModoGameWebviewActivity empty = open("");
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());
        // A null last URL shows the WebView never received a load call.
        assertNull(shadowOf((WebView) empty.findViewById(R.id.my_webview)).getLastLoadedUrl());
        assertFalse(empty.isFinishing());
    }
}

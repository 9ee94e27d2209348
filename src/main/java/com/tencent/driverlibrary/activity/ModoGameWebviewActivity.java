/*
 * Opens a URL passed in the intent inside an in-app WebView. open stores the string under URL, and
 * init reads it back. A null or empty value shows a toast and leaves the WebView blank; otherwise
 * a plain WebViewClient is installed and the page loads.
 */
package com.tencent.driverlibrary.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.huang.pyy.mododriverlibrary.R;
import com.tencent.driverlibrary.util.ToastUtil;

public class ModoGameWebviewActivity extends Activity {
    public static final String URL = "url";
    private String mUrl;
    private WebView my_webview;

    public static void open(Context context, String url) {
        Intent intent = new Intent();
        intent.setClass(context, ModoGameWebviewActivity.class);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modogame_webview);

        init();
    }

    private void init() {
        mUrl = getIntent().getStringExtra(URL);
        my_webview = findViewById(R.id.my_webview);
        if(TextUtils.isEmpty(mUrl)){
            ToastUtil.showMsg(this,"地址不能为空");
            return;
        }
        // A default WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        my_webview.setWebViewClient(new WebViewClient());
        my_webview.loadUrl(mUrl);
    }
}

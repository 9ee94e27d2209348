/*
 * Shows the shared log buffer ConsoleLogUtil.stringBuffer in a scrollable TextView and keeps it
 * current by re-reading the buffer on a one-second Handler loop. onCreate fills the view at once
 * and posts the first tick. The clear button empties the shared buffer itself, and onDestroy
 * removes pending messages so the loop ends with the activity.
 */
package com.tencent.driverlibrary.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.huang.pyy.mododriverlibrary.R;
import com.tencent.driverlibrary.util.ConsoleLogUtil;

public class ConsoleActivity extends Activity {
    public static final String CONSOLE_TYPE = "type";

    TextView console_tv;

    // Refreshes the console text every second
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            console_tv.setText(ConsoleLogUtil.stringBuffer);
            // Each tick schedules the next one, so the single message posted in onCreate keeps
            // repeating every 1000 ms until onDestroy removes it.
            mHandler.sendEmptyMessageDelayed(1, 1000);
            return false;
        }
    });

    /**
     * Starts the console from any Context; the int type travels as an extra under CONSOLE_TYPE,
     * and onCreate reads it back with 1 as the default when it is absent.
     */
    public static void open(Context context, int type) {
        Intent intent = new Intent();
        intent.setClass(context, ConsoleActivity.class);
        intent.putExtra(CONSOLE_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra(CONSOLE_TYPE, 1);

        setContentView(R.layout.activity_console);
        console_tv = findViewById(R.id.console_tv);
        // Lets the user scroll text that grows longer than the view's height.
        console_tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        console_tv.setText(ConsoleLogUtil.stringBuffer);

        // Setting the text on the line above makes content visible immediately; this message only
        // starts the repeating refresh.
        mHandler.sendEmptyMessageDelayed(1, 1000);

        findViewById(R.id.clear_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the shared buffer in place, so later appends start from nothing; the
                // TextView keeps showing the old text until the next tick, up to one second later.
                ConsoleLogUtil.stringBuffer.delete(0, ConsoleLogUtil.stringBuffer.length());
            }
        });

        findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending message on this handler, which breaks the
        // self-rescheduling loop; without it ticks would keep touching console_tv after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

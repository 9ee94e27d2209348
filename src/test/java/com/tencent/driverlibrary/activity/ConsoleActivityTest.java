/*
 * Drives ConsoleActivity under Robolectric. The activity is started through its open helper and
 * must show the shared console buffer, then pick up new text after a second of main-looper time.
 * The clear button must empty the buffer, the close button must finish the activity, and no
 * message 1 may stay queued after destroy.
 */
package com.tencent.driverlibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.huang.pyy.mododriverlibrary.R;
import com.tencent.driverlibrary.util.ConsoleLogUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ConsoleActivityTest {

    @Test
    public void showsRefreshesClearsAndCloses() {
        // The buffer is static and shared by all tests, so it is reset before a known first line
        // is seeded.
        ConsoleLogUtil.stringBuffer.setLength(0);
        ConsoleLogUtil.stringBuffer.append("first line\n");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ConsoleActivity.open(host, 1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The activity is built from the very intent that open started on the host.
        ActivityController<ConsoleActivity> controller = Robolectric.buildActivity(ConsoleActivity.class, intent).setup();
        ConsoleActivity activity = controller.get();
        TextView console = activity.findViewById(R.id.console_tv);
        assertEquals("first line\n", console.getText().toString());

        ConsoleLogUtil.stringBuffer.append("second line\n");
        // Advancing the main looper by one second lets the activity's pending refresh run before
        // the text is checked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("first line\nsecond line\n", console.getText().toString());

        activity.findViewById(R.id.clear_btn).performClick();
        assertEquals(0, ConsoleLogUtil.stringBuffer.length());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", console.getText().toString());

        activity.findViewById(R.id.close_btn).performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertFalse(activity.mHandler.hasMessages(1));
    }
}

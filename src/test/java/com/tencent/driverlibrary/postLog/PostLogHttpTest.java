package com.tencent.driverlibrary.postLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import com.tencent.driverlibrary.util.ConsoleLogUtil;
import com.tencent.driverlibrary.util.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class PostLogHttpTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        SPUtil.getInstance(context).putString("deviceId", "");
        ConsoleLogUtil.stringBuffer.setLength(0);
        server = new MockWebServer();
        server.start();
        // The report host stays as written; the JVM's proxy setting sends it to MockWebServer
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.shutdown();
    }

    @Test
    public void deviceIdIsFoundSavedAndReused() {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id-1");
        assertEquals("android-id-1", PostLogHttp.getDeviceId(context));
        assertEquals("android-id-1", SPUtil.getInstance(context).getString("deviceId"));
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id-2");
        assertEquals("android-id-1", PostLogHttp.getDeviceId(context));

        SPUtil.getInstance(context).putString("deviceId", "saved-id");
        assertEquals("saved-id", PostLogHttp.getDeviceId(context));
    }

    @Test
    public void deviceIdFallsBackToUuid() {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, null);
        String id = PostLogHttp.getDeviceId(context);
        assertEquals(36, id.length());
        assertEquals(id, PostLogHttp.getDeviceId(context));
    }

    private String report(MockResponse response) throws Exception {
        server.enqueue(response);
        PostLogHttp.setDeviceId(context);
        PostLogHttp.postLog("hello", "info", "game", 3, "x");
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        HttpUrl url = HttpUrl.get(request.getRequestLine().split(" ")[1]);
        assertEquals("/log/report", url.encodedPath());
        assertEquals(SPUtil.getInstance(context).getString("deviceId"), url.queryParameter("deviceId"));
        assertEquals("hello", url.queryParameter("msg"));
        assertEquals("info", url.queryParameter("level"));
        assertEquals("x", url.queryParameter("extra"));
        assertEquals("27", url.queryParameter("gameId"));
        assertEquals("game", url.queryParameter("logType"));
        assertEquals("3", url.queryParameter("logOrder"));
        for (int i = 0; i < 100 && ConsoleLogUtil.stringBuffer.length() == 0; i++) {
            Thread.sleep(50);
        }
        return ConsoleLogUtil.stringBuffer.toString();
    }

    @Test
    public void reportSendsEachValueAndLogsTheAnswer() throws Exception {
        assertEquals("PostLogHttp: 日志上报成功\n", report(new MockResponse().setBody("{}")));

        ConsoleLogUtil.stringBuffer.setLength(0);
        String error = report(new MockResponse().setResponseCode(500));
        assertTrue(error, error.startsWith("PostLogHttp: 日志上报错误"));
        assertNotEquals("", SPUtil.getInstance(context).getString("deviceId"));
    }
}

/*
 * Tests PostLogHttp's device-id handling and log reporting against a MockWebServer. setUp clears
 * the saved id and the console buffer. It then makes the server act as an HTTPS proxy whose
 * certificate for report-host.example is trusted through a temporary trust store. The id tests
 * check that a found id is saved and then preferred, with a UUID used when ANDROID_ID is null.
 * report() sends one log, checks every query value and returns what was logged.
 */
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

import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

@RunWith(RobolectricTestRunner.class)
public class PostLogHttpTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // Clearing the saved id makes each test look the id up afresh instead of reusing one saved
        // by an earlier test.
        SPUtil.getInstance(context).putString("deviceId", "");
        ConsoleLogUtil.stringBuffer.setLength(0);
        // The report host stays as written; the JVM's HTTPS proxy setting tunnels it to
        // MockWebServer, which answers over TLS with a certificate for that host
        HeldCertificate certificate = new HeldCertificate.Builder()
                .addSubjectAlternativeName("report-host.example").build();
        server = new MockWebServer();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build()
                .sslSocketFactory(), true);
        // This first queued response answers the proxy CONNECT and then switches the socket to
        // TLS, so the reports that follow arrive decrypted at the same server.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END));
        server.start();
        // A PKCS12 store holding only the test certificate is written to a temporary file, which
        // the JVM trust-store properties below point at.
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("report-host", certificate.certificate());
        File trustStore = File.createTempFile("trusted", ".p12");
        trustStore.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(trustStore)) {
            trusted.store(out, "test".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "test");
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        server.shutdown();
    }

    @Test
    public void deviceIdIsFoundSavedAndReused() {
        // After the first lookup saves the id, changing ANDROID_ID no longer changes the result,
        // and an id put into preferences directly wins.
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
        // A UUID string is 36 characters: 32 hex digits plus four hyphens. The second call must
        // return the same saved value.
        assertEquals(36, id.length());
        assertEquals(id, PostLogHttp.getDeviceId(context));
    }

    private String report(MockResponse response) throws Exception {
        server.enqueue(response);
        PostLogHttp.setDeviceId(context);
        PostLogHttp.postLog("hello", "info", "game", 3, "x");
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        // Only a report that opens a new connection goes through CONNECT; a later one may reuse
        // the open tunnel, so the check is conditional.
        if ("CONNECT".equals(request.getMethod())) {
            // The first report opens the tunnel; the device id travels only inside TLS
            assertEquals("CONNECT report-host.example:443 HTTP/1.1", request.getRequestLine());
            request = server.takeRequest(10, TimeUnit.SECONDS);
        }
        // The recorded path holds only the path and query, so a fixed host is prefixed to parse it
        // with HttpUrl.
        HttpUrl url = HttpUrl.get("https://report-host.example" + request.getPath());
        assertEquals("/log/report", url.encodedPath());
        assertEquals(SPUtil.getInstance(context).getString("deviceId"), url.queryParameter("deviceId"));
        assertEquals("hello", url.queryParameter("msg"));
        assertEquals("info", url.queryParameter("level"));
        assertEquals("x", url.queryParameter("extra"));
        assertEquals("27", url.queryParameter("gameId"));
        assertEquals("game", url.queryParameter("logType"));
        assertEquals("3", url.queryParameter("logOrder"));
        // The server records the request before the client has handled the answer, so this polls
        // up to 100 times 50 ms, about five seconds, for a logged line.
        for (int i = 0; i < 100 && ConsoleLogUtil.stringBuffer.length() == 0; i++) {
            Thread.sleep(50);
        }
        return ConsoleLogUtil.stringBuffer.toString();
    }

    @Test
    public void reportSendsEachValueAndLogsTheAnswer() throws Exception {
        // A 200 answer with body {} logs the success line. A 500 answer logs a line starting with
        // the error text.
        assertEquals("PostLogHttp: 日志上报成功\n", report(new MockResponse().setBody("{}")));

        ConsoleLogUtil.stringBuffer.setLength(0);
        String error = report(new MockResponse().setResponseCode(500));
        assertTrue(error, error.startsWith("PostLogHttp: 日志上报错误"));
        assertNotEquals("", SPUtil.getInstance(context).getString("deviceId"));
    }
}

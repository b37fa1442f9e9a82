/*
 * Runs the API layer against a JDK HttpServer on a loopback port, with the app's host setting (the
 * zhns.server property) pointed at it and token "tok-1" stored before each test. The server's
 * handler records every request as its URI and body in requests and answers with whatever answer
 * holds, so a test sets answer, makes one call, then checks what was sent and what came back.
 * post() drives an observer call and pumps the main looper until the Recorder sees a callback; the
 * other calls block on their Observable instead.
 */
package com.welmetec.zhns.api;

import com.welmetec.zhns.AppDriver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.welmetec.zhns.bean.People;
import com.welmetec.zhns.bean.TokenBean;
import com.welmetec.zhns.bean.WrapperRspEntity;
import com.welmetec.zhns.common.EventMap;
import com.welmetec.zhns.utils.TokenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The API layer against a local server: the host setting, the token, AjxCheckInterceptor, the
 * converter and AjxObserver's handling of each result.
 */
@RunWith(RobolectricTestRunner.class)
public class AjxApiTest {
    private HttpServer server;
    /**
     * Written by the test thread and read by the server's handler thread when a request arrives,
     * so it is set before each call.
     */
    private volatile String answer;
    /**
     * Synchronized because the handler thread appends while the test thread reads; the index of an
     * entry is the order of requests within the test.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    @Before
    public void setUp() throws Exception {
        AppDriver.forgetEarlierTests();
        // Port 0 lets the system pick a free port, which is read back when the host property is
        // set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the whole request body before answering; the loop ends when read returns -1
            // at the end of the body.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            // Entries look like "/iacs/x?token=tok-1 {"peopleId":"p1"}": the URI with its query,
            // one space, then the body.
            requests.add(exchange.getRequestURI() + " " + body.toString("UTF-8"));
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the UTF-8 byte count, not the character count, so answers holding
            // Chinese text (three bytes per character) are sent whole.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("zhns.server", "http://127.0.0.1:" + server.getAddress().getPort());
        TokenBean token = new TokenBean();
        token.setAccess_token("tok-1");
        // post() and the token tests expect this value as the token query parameter;
        // withoutStoredTokenNothingIsSent clears it.
        TokenUtils.putTokenToSp(token);
    }

    @After
    public void tearDown() {
        // badAnswersAndNoServerAreFailures stops the server itself and leaves the field null.
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("zhns.server");
    }

    /** Records the one callback AjxObserver makes. */
    static class Recorder extends AjxObserver {
        volatile String call;

        @Override
        protected void onServerError(String type) {
            call = "serverError:" + type;
        }

        @Override
        protected void onFailure(String msg) {
            call = "failure:" + msg;
        }

        @Override
        protected void onSuccess(String jsonData) {
            call = "success:" + jsonData;
        }
    }

    /**
     * Counts OtherDeviceLogin events posted on the default EventBus while registered.
     */
    public static class LoginEvents {
        int count;

        @Subscribe
        public void on(EventMap.OtherDeviceLogin event) {
            count++;
        }
    }

    /**
     * Polls at most 500 times with 10 ms sleeps, about five seconds; if no callback arrives the
     * result is null and the caller's assertEquals fails.
     */
    private String post(String answer) throws InterruptedException {
        this.answer = answer;
        Recorder recorder = new Recorder();
        AjxApi.postJsonWithTokenAndObserver("/iacs/x", Collections.singletonMap("peopleId", "p1"), recorder);
        for (int i = 0; i < 500 && recorder.call == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return recorder.call;
    }

    @Test
    public void storedTokenGoesAsQueryAndDataReachesOnSuccess() throws Exception {
        // Result "1" hands the data object, as JSON text, to onSuccess.
        assertEquals("success:{\"id\":\"7\"}", post("{\"result\":\"1\",\"message\":\"操作成功\",\"data\":{\"id\":\"7\"}}"));
        assertEquals("/iacs/x?token=tok-1 {\"peopleId\":\"p1\"}", requests.get(0));
    }

    @Test
    public void eachResultTakesItsBranch() throws Exception {
        LoginEvents events = new LoginEvents();
        EventBus.getDefault().register(events);
        try {
            // Result "-1" is a failure with an empty message and also posts exactly one
            // OtherDeviceLogin event.
            assertEquals("failure:", post("{\"result\":\"-1\",\"message\":\"expired\"}"));
            assertEquals(1, events.count);
        } finally {
            // Unregistered in finally so the subscriber does not stay on the shared default bus
            // for later tests.
            EventBus.getDefault().unregister(events);
        }
        // Result "-5" prefixes the server's message with the system-error text; a message naming
        // an exception is dropped, leaving only the prefix.
        assertEquals("failure:系统错误：数据库异常", post("{\"result\":\"-5\",\"message\":\"数据库异常\"}"));
        assertEquals("failure:系统错误：", post("{\"result\":\"-5\",\"message\":\"NullPointerException\"}"));
        // Result "0" goes to onServerError with the message even when data is present.
        assertEquals("serverError:暂无数据", post("{\"result\":\"0\",\"message\":\"暂无数据\",\"data\":[1]}"));
    }

    @Test
    public void badAnswersAndNoServerAreFailures() throws Exception {
        // A body that is not JSON, or JSON without message and data, ends in the plain
        // system-error failure.
        assertEquals("failure:系统错误", post("not json"));
        assertEquals("failure:系统错误", post("{\"result\":\"1\"}"));
        // result and message in a body that is no JSON: the interceptor refuses it
        assertEquals("failure:系统错误", post("result, message"));
        // the device offline: the request is not sent
        ConnectivityManager connectivity = (ConnectivityManager) AppDriver.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored before the server-down case.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The count before the offline call; equal afterwards shows that no request reached the
        // server.
        int sent = requests.size();
        assertEquals("failure:网络不可用，请检查网络", post("{\"result\":\"1\",\"message\":\"\",\"data\":\"\"}"));
        assertEquals(sent, requests.size());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // With the network back but the server stopped, the connection fails and the same network
        // message is expected; the field is nulled so tearDown does not stop it again.
        server.stop(0);
        server = null;
        assertEquals("failure:网络不可用，请检查网络", post("{}"));
    }

    @Test
    public void withoutStoredTokenNothingIsSent() throws Exception {
        // Clearing preferences removes the stored token, so the call fails locally before anything
        // is sent.
        com.welmetec.zhns.utils.SPUtils.clearSP();
        assertEquals("failure:系统错误：本地无token", post("{\"result\":\"1\",\"message\":\"\",\"data\":\"\"}"));
        assertTrue(requests.isEmpty());
    }

    @Test
    public void interceptorDropsDataOfErrorsAndConverterReadsBeans() {
        answer = "{\"result\":\"1\",\"message\":\"ok\",\"data\":{\"id\":\"p9\",\"name\":\"张三\",\"sex\":1}}";
        // blockingFirst waits for the converted bean, so no looper pumping is needed here.
        WrapperRspEntity<People> people = AjxApi.getPeopleInfo("p9", "tok-1").blockingFirst();
        assertEquals("1", people.getResult());
        assertEquals("张三", people.getData().getName());
        assertTrue(requests.get(0).startsWith("/iacs/info/people/p9?token=tok-1"));

        answer = "{\"result\":\"0\",\"message\":\"无此人\",\"data\":{\"id\":\"p9\"}}";
        people = AjxApi.getPeopleInfo("p9", "tok-1").blockingFirst();
        assertEquals("无此人", people.getMessage());
        // With result "0" the message survives but data comes back null.
        assertNull(people.getData());

        // login answers a bare TokenBean, which the interceptor leaves as it is
        answer = "{\"status\":200,\"access_token\":\"a\",\"refresh_token\":\"r\",\"authority\":\"01\",\"message\":\"ok\"}";
        TokenBean token = AjxApi.login("13800138000", "abc12345", "uuid").blockingFirst();
        assertEquals(200, token.getStatus());
        assertEquals("a", token.getAccess_token());
        // Index 2 because this test made two people requests first.
        assertTrue(requests.get(2).startsWith("/system/login?"));
    }
}

/*
 * Checks how BaseSubscribeForV2 routes failures by subscribing a recording subscriber to a real
 * Retrofit call built through the app's HttpClientModule. One call reaches the stub server without
 * a sign-in and must land in onFailure. Another targets a port nothing listens on and must land in
 * onException.
 */
package com.evratix.thinksnsplus.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.evratix.common.dagger.module.HttpClientModule;
import com.google.gson.Gson;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ServerSocket;

import retrofit2.http.GET;
import rx.Observable;
import stubserver.StubServerRule;

/**
 * The error path of server calls: an error answer reaches onFailure with the server's message and
 * status, a call that gets no answer reaches onException.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseSubscribeForV2Test {
    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule();

    interface UserCalls {
        @GET("api/v2/user")
        Observable<Object> currentUser();
    }

    /**
     * Records whichever callback fires; fields left null or zero mark the callbacks that did not
     * fire.
     */
    static class Outcome extends BaseSubscribeForV2<Object> {
        Object data;
        String message;
        int code;
        Throwable exception;

        @Override
        protected void onSuccess(Object data) {
            this.data = data;
        }

        @Override
        protected void onFailure(String message, int code) {
            this.message = message;
            this.code = code;
        }

        @Override
        protected void onException(Throwable throwable) {
            exception = throwable;
        }
    }

    private static UserCalls calls(String baseUrl) {
        Application app = RuntimeEnvironment.getApplication();
        HttpClientModule module = HttpClientModule.builder().baseUrl(app, baseUrl).gson(new Gson()).build();
        // Builds the same chain the app's HTTP module provides, including cache, interceptor and
        // Gson, then creates the UserCalls client on it.
        return module.provideRetrofit(
                module.provideOkHttpClient(module.provideCache(module.provideCacheFile(app)), module.provideInterceptor()),
                module.provideBaseUrl(), module.provideGson()).create(UserCalls.class);
    }

    @Test
    public void serverRefusalGivesItsMessageAndStatusAndNoAnswerIsAnException() throws IOException {
        // without a sign-in the server refuses the user's own data
        Outcome refused = new Outcome();
        // The asserts follow subscribe directly, so they rely on the call finishing on the test
        // thread before subscribe returns.
        calls(SERVER.baseUrl()).currentUser().subscribe(refused);
        assertEquals(401, refused.code);
        assertEquals("未登录或登录已失效", refused.message);
        assertNull(refused.data);
        assertNull(refused.exception);

        int closedPort;
        // Port 0 makes the OS pick a free port. Closing the socket when the try block ends leaves
        // that port unbound, so connecting to it is refused and surfaces as an IOException.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Outcome offline = new Outcome();
        calls("http://localhost:" + closedPort + "/").currentUser().subscribe(offline);
        assertTrue(offline.exception instanceof IOException);
        assertNull(offline.message);
    }
}

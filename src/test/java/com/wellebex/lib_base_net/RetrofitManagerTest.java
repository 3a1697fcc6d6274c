/*
 * Runs RetrofitManager's client against a JDK HttpServer on a free loopback port. setUp starts the
 * server, sets BaseApplication.mContext to the Robolectric application and saves the server's base
 * address under ip_address. The server queues every request it gets in received and answers it
 * with the current answer JSON. send checks host and port before executing, so a call routed
 * anywhere else fails its assertion without being sent.
 */
package com.wellebex.lib_base_net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;
import com.wellebex.lib_base_net.retrofit.RetrofitManager;
import com.wellebex.lib_base_tools.BaseApplication;
import com.wellebex.lib_base_tools.BaseResponse;
import com.wellebex.lib_base_tools.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * RetrofitManager against a local server: a request tagged url_name:change goes to the address
 * saved as "ip_address", and null fields of the answer come out as "" / empty.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitManagerTest {

    /**
     * Result type with one string, one list and one array field, covering each kind of value that
     * the null-to-empty handling turns empty.
     */
    static class Item {
        String name;
        List<String> tags;
        String[] codes;
    }

    interface Api {
        /**
         * The url_name:change header selects the saved address, and the server sees no url_name
         * header, so the client drops it before sending.
         */
        @Headers("url_name:change")
        @POST("app/upGrade/checkUpGrade")
        Call<BaseResponse<Item>> check(@Body Map<String, String> body);
    }

    /** method, path, url_name header and body of each request the server got */
    private final LinkedBlockingQueue<String[]> received = new LinkedBlockingQueue<>();
    private HttpServer server;
    /**
     * volatile, because the server thread reads it and a test may replace it on the test thread.
     */
    private volatile String answer =
            "{\"status\":\"200\",\"message\":\"ok\",\"result\":{\"name\":\"a\",\"tags\":[\"t\"],\"codes\":[\"c\"]}}";

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back later through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            received.add(new String[]{ex.getRequestMethod(), ex.getRequestURI().getPath(),
                    ex.getRequestHeaders().getFirst("url_name"),
                    new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)});
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json");
            // The exact body length is sent, so the client reads a fixed-size body.
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        BaseApplication.mContext = app;
        // The saved base ends in /jeecg-boot/, and the relative @POST path is appended to it,
        // which gives /jeecg-boot/app/upGrade/checkUpGrade as checked in the first test.
        SPUtils.put(app, "ip_address", "http://127.0.0.1:" + server.getAddress().getPort() + "/jeecg-boot/");
    }

    @After
    public void tearDown() {
        // stop(0) closes the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    /** Sends only after checking that the call goes to the local server (nothing may leave it). */
    private <T> Response<T> send(Call<T> call) throws Exception {
        assertEquals("127.0.0.1:" + server.getAddress().getPort(),
                call.request().url().host() + ":" + call.request().url().port());
        return call.execute();
    }

    @Test
    public void changeTaggedRequestGoesToSavedIpAddress() throws Exception {
        Response<BaseResponse<Item>> response = send(RetrofitManager.INSTANCE.create(Api.class)
                .check(Collections.singletonMap("appVersion", "5.0.8")));

        // poll waits up to five seconds and returns null if nothing arrived; in that case the next
        // line fails.
        String[] request = received.poll(5, TimeUnit.SECONDS);
        assertEquals("POST", request[0]);
        assertEquals("/jeecg-boot/app/upGrade/checkUpGrade", request[1]);
        // The url_name header never reaches the server.
        assertNull(request[2]);
        // The single-entry map is sent as the JSON request body.
        assertEquals("{\"appVersion\":\"5.0.8\"}", request[3]);
        assertEquals("a", response.body().getResult().name);
    }

    @Test
    public void nullStringsAndListsArriveEmpty() throws Exception {
        // Every field is null here, including message.
        answer = "{\"status\":\"200\",\"message\":null,\"result\":{\"name\":null,\"tags\":null,\"codes\":null}}";

        BaseResponse<Item> body = send(RetrofitManager.INSTANCE.create(Api.class)
                .check(Collections.emptyMap())).body();

        // Null strings come out as "", and the null list and array come out empty, both in
        // BaseResponse and inside the result.
        assertEquals("", body.getMessage());
        assertEquals("", body.getResult().name);
        assertEquals(Collections.emptyList(), body.getResult().tags);
        assertEquals(0, body.getResult().codes.length);
    }
}

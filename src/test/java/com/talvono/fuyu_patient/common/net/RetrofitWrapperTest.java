/*
 * Checks RetrofitWrapper against a local JDK HttpServer whose /ping always answers the same JSON
 * body. Before each test the server starts on a free loopback port, and the base-URL system
 * property points at it. After each test the property is cleared and the server stopped. Callbacks
 * append to results, and idleUntil runs the main looper until enough entries have arrived, since
 * the answers come from other threads. A second test checks the filename of a multipart image
 * part.
 */
package com.talvono.fuyu_patient.common.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import com.sun.net.httpserver.HttpServer;
import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber;
import com.talvono.fuyu_patient.ui.rx.RxUtil;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MultipartBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import rx.Observable;

/**
 * RetrofitWrapper talks to the server named by the fuyu.api.base setting, and both a Call's
 * callback and an Observable's result (through RxUtil) arrive on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RetrofitWrapperTest {

    /**
     * The same endpoint twice: once as a Retrofit Call and once as an RxJava 1 Observable for the
     * RxUtil path.
     */
    interface PingApi {
        @GET("/ping")
        Call<BaseResultEntity<String>> ping();

        @GET("/ping")
        Observable<BaseResultEntity<String>> pingRx();
    }

    private HttpServer server;
    private final List<String> results = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, read back through getAddress for the base URL; a
        // backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ping", exchange -> {
            byte[] body = "{\"code\":200,\"message\":\"ok\",\"result\":\"pong\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact byte length is given as the content length, so the body is sent whole
            // rather than chunked.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Set before the test's first RetrofitWrapper.getInstance call, and with no trailing
        // slash.
        System.setProperty(RetrofitWrapper.BASE_URL_PROPERTY, "http://localhost:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        // Clearing the property keeps this port from reaching later tests in the same JVM.
        System.clearProperty(RetrofitWrapper.BASE_URL_PROPERTY);
        server.stop(0);
    }

    /**
     * Polls every 20 ms for at most ten seconds; on a timeout it returns quietly and the size
     * assertion fails instead.
     */
    private void idleUntil(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (results.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void callsReachTheConfiguredServerAndAnswerOnTheMainThread() throws Exception {
        PingApi api = RetrofitWrapper.getInstance().create(PingApi.class);

        api.ping().enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                // Records whether the callback ran on the main looper together with the result, so
                // "true:pong" proves both.
                results.add((Looper.myLooper() == Looper.getMainLooper()) + ":" + response.body().getResult());
            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                results.add("failure:" + t);
            }
        });
        idleUntil(1);

        // The Observable goes through applySchedulers and then handleResult, so success arrives as
        // the unwrapped result string.
        api.pingRx().compose(RxUtil.applySchedulers()).compose(RxUtil.<String>handleResult())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        results.add((Looper.myLooper() == Looper.getMainLooper()) + ":" + data);
                    }

                    @Override
                    public void onFailed(Throwable e, int code, String msg) {
                        results.add("failed:" + code);
                    }

                    @Override
                    public void onError() {
                        results.add("error");
                    }
                });
        idleUntil(2);

        assertEquals(2, results.size());
        assertEquals("true:pong", results.get(0));
        assertEquals("true:pong", results.get(1));
        // The base URL must end with a slash even though the property was set without one.
        assertTrue(RetrofitWrapper.getBaseUrl().endsWith("/"));
    }

    @Test
    public void anImageWithADotInAFolderAndNoExtensionIsUploadedAsImgJpg() {
        // As the upload presenters build each picture's part from its path.
        MultipartBody.Part part = QueryBase.genImageMultipart("file", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "/sdcard/a.b/scan");
        // The folder a.b has a dot while the last segment scan has none, and the part's filename
        // still comes out as img.jpg.
        assertEquals("form-data; name=\"file\"; filename=\"img.jpg\"", part.headers().get("Content-Disposition"));
    }
}

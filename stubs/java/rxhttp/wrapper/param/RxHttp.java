/*
 * Stand-in for the HTTP request library's RxHttp (no registry serves it): a form request against
 * the API base address, sent with OkHttp, its JSON answer read into the given class with Gson. An
 * HTTP error or an unreadable answer is an error. Only the members the app calls.
 */
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RxHttp {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();
    // Set by App at start.
    private static HttpUrl baseUrl;

    private final HttpUrl url;
    private final FormBody.Builder form = new FormBody.Builder();

    private RxHttp(String path) {
        url = baseUrl.resolve(path);
    }

    /** Sets the address that relative paths resolve against. */
    public static void setBaseUrl(String address) {
        baseUrl = HttpUrl.get(address);
    }

    /** Starts a form request to the path, relative to the base address or absolute. */
    public static RxHttp postForm(String path) {
        return new RxHttp(path);
    }

    /** Adds a form field. */
    public RxHttp add(String key, Object value) {
        form.add(key, String.valueOf(value));
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(url).post(form.build()).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " from " + url);
                }
                T answer = GSON.fromJson(response.body().string(), type);
                if (answer == null) {
                    throw new IOException("Empty answer from " + url);
                }
                return answer;
            }
        });
    }
}

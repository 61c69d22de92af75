/*
 * Stand-in for the request that k.f.i.o builds: sends it with OkHttp and reads the JSON answer
 * into the given class with Gson. An HTTP error or an unreadable answer is an error.
 */
package k.f.i;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class q extends o {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    q(String path) {
        super(path);
    }

    public <T> Observable<T> b(Class<T> type) {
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

/*
 * Stand-in for the HTTP request builder that the app calls under the name k.f.i.o (no registry
 * serves it): a form request against the API base address. Only the members the app calls.
 */
package k.f.i;

import okhttp3.FormBody;
import okhttp3.HttpUrl;

public class o {

    // Set by App at start.
    private static HttpUrl baseUrl;

    final HttpUrl url;
    final FormBody.Builder form = new FormBody.Builder();

    o(String path) {
        url = baseUrl.resolve(path);
    }

    /** Sets the address that relative paths resolve against. */
    public static void setBaseUrl(String address) {
        baseUrl = HttpUrl.get(address);
    }

    /** Starts a form request to the path, relative to the base address or absolute. */
    public static o n(String path) {
        return new q(path);
    }

    /** Adds a form field. */
    public o d(String key, Object value) {
        form.add(key, String.valueOf(value));
        return this;
    }
}

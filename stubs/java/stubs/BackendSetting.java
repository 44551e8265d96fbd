// Replacement for the app's server hosts: with -Dbackend.url set, the URLs the library
// replacements request (Retrofit, Glide, the video player) go to that address, keeping path and query.
package stubs;

import okhttp3.HttpUrl;

public class BackendSetting {
    /** An http(s) url with its scheme, host and port replaced by backend.url's; unchanged when the property is unset. */
    public static String rewrite(String url) {
        String base = System.getProperty("backend.url");
        HttpUrl u = base == null || base.isEmpty() || url == null ? null : HttpUrl.parse(url);
        if (u == null)
            return url;
        HttpUrl b = HttpUrl.get(base);
        return u.newBuilder().scheme(b.scheme()).host(b.host()).port(b.port()).build().toString();
    }
}

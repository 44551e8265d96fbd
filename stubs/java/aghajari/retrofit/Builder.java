// Replacement for the aghajari Retrofit library's Builder: base URL, headers sent on every request,
// optional HTTP cache and cookie store, on OkHttp.
package aghajari.retrofit;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import anywheresoftware.b4a.BA;
import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class Builder {
    String baseUrl = "";
    final Map<String, String> headers = new LinkedHashMap<String, String>();
    private boolean cache, cookie;
    private BA ba;
    private OkHttpClient client;

    public void Initialize(BA ba) {
        this.ba = ba;
        baseUrl = "";
        headers.clear();
        cache = cookie = false;
        client = null;
    }

    public void baseUrl(String url) {
        baseUrl = url;
    }

    public void addCache(boolean enabled) {
        cache = enabled;
        client = null;
    }

    public void addCookie(boolean enabled) {
        cookie = enabled;
        client = null;
    }

    @SuppressWarnings("rawtypes")
    public void addHeader(Map map) {
        for (Object k : map.keySet())
            headers.put(String.valueOf(k), String.valueOf(map.get(k)));
    }

    OkHttpClient client() {
        if (client == null) {
            OkHttpClient.Builder b = new OkHttpClient.Builder();
            if (cache && ba != null)
                b.cache(new Cache(new File(ba.context.getCacheDir(), "retrofit"), 10L * 1024 * 1024));
            if (cookie)
                b.cookieJar(new MemoryCookies());
            client = b.build();
        }
        return client;
    }

    /** Cookies kept in memory per host. */
    static class MemoryCookies implements CookieJar {
        private final Map<String, List<Cookie>> store = new HashMap<String, List<Cookie>>();

        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            List<Cookie> l = store.get(url.host());
            if (l == null)
                store.put(url.host(), l = new ArrayList<Cookie>());
            for (Cookie c : cookies) {
                for (int i = l.size() - 1; i >= 0; i--)
                    if (l.get(i).name().equals(c.name()))
                        l.remove(i);
                l.add(c);
            }
        }

        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> r = new ArrayList<Cookie>();
            List<Cookie> l = store.get(url.host());
            if (l != null)
                for (Cookie c : l)
                    if (c.matches(url) && c.expiresAt() > System.currentTimeMillis())
                        r.add(c);
            return r;
        }
    }
}

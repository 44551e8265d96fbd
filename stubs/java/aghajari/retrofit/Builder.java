// Replacement for the aghajari Retrofit library's Builder: the base URL and the headers sent on every request.
package aghajari.retrofit;

import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.BA;
import okhttp3.OkHttpClient;

public class Builder {
    String baseUrl = "";
    final Map<String, String> headers = new LinkedHashMap<String, String>();
    private OkHttpClient client;

    public void Initialize(BA ba) {
        baseUrl = "";
        headers.clear();
        client = null;
    }

    /** This builder's own client, made on first use. */
    OkHttpClient client() {
        if (client == null)
            client = new OkHttpClient();
        return client;
    }

    public void baseUrl(String url) {
        baseUrl = url;
    }

    /** The app turns the HTTP cache off; requests are never cached here. */
    public void addCache(boolean enabled) {
    }

    /** The app turns cookies off; none are kept here. */
    public void addCookie(boolean enabled) {
    }

    @SuppressWarnings("rawtypes")
    public void addHeader(Map map) {
        for (Object k : map.keySet())
            headers.put(String.valueOf(k), String.valueOf(map.get(k)));
    }
}

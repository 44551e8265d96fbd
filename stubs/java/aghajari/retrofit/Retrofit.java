// Replacement for the aghajari Retrofit library (not served by any registry): JSON, query and form
// requests and file downloads on OkHttp; results are raised on the main looper as <event>_onNext etc.
package aghajari.retrofit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

import anywheresoftware.b4a.BA;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Retrofit {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient defaultClient = new OkHttpClient();
    private BA ba;
    private OkHttpClient client;
    private String baseUrl = "";
    private Map<String, String> headers = Collections.emptyMap();

    public void Initialize(BA ba, Builder builder) {
        this.ba = ba;
        client = builder.client();
        baseUrl = builder.baseUrl;
        headers = builder.headers;
    }

    public void Initialize2(BA ba, String baseUrl) {
        this.ba = ba;
        client = defaultClient;
        this.baseUrl = baseUrl;
        headers = Collections.emptyMap();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public String toJson(Map map) {
        return new JSONObject(map).toString();
    }

    /** POSTs the JSON text to path. */
    public void Json(String event, String path, String json) {
        send(event, request(url(path)).post(RequestBody.create(json, JSON)), 1);
    }

    /** GETs path with the map as query parameters. */
    @SuppressWarnings("rawtypes")
    public void Get(String event, String path, Map query) {
        HttpUrl.Builder u = url(path).newBuilder();
        for (Object k : query.keySet())
            u.addQueryParameter(String.valueOf(k), String.valueOf(query.get(k)));
        send(event, request(u.build()).get(), 2);
    }

    /** POSTs the map as form fields to path. */
    @SuppressWarnings("rawtypes")
    public void Post(String event, String path, Map fields) {
        FormBody.Builder f = new FormBody.Builder();
        for (Object k : fields.keySet())
            f.add(String.valueOf(k), String.valueOf(fields.get(k)));
        send(event, request(url(path)).post(f.build()), 1);
    }

    /**
     * Saves url to a file in the cache dir; returns the handle Unsubscribe takes. Once unsubscribed, the
     * download raises nothing more, not even what it had already sent to the main thread.
     */
    public Object Download(String event, final String url) {
        final String ev = event.toLowerCase(BA.cul);
        HttpUrl u = url(url);
        String name = u.pathSegments().get(u.pathSegments().size() - 1);
        final File file = new File(ba.context.getCacheDir(), name.isEmpty() ? "download" : name);
        final Call call = client.newCall(request(u).get().build());
        raise(ev + "_onstart", url);
        call.enqueue(new Callback() {
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled())
                    error(c, ev, String.valueOf(e.getMessage()), 0, 2);
            }

            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        error(c, ev, response.code() == 404 ? "NOT_FOUND" : response.code() + " " + response.message(), response.code(), 2);
                        return;
                    }
                    long total = body.contentLength(), done = 0;
                    int last = -1;
                    byte[] buf = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buf)) > 0;) {
                            out.write(buf, 0, n);
                            done += n;
                            int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            if (percent != last) {
                                last = percent;
                                raise(c, ev + "_onprogress", url, percent, done, total);
                            }
                        }
                    }
                    raise(c, ev + "_onsucess", url, file.getParent(), file.getName(), file.length());
                    raise(c, ev + "_oncompleted");
                } catch (IOException e) {
                    file.delete();
                    if (!c.isCanceled())
                        error(c, ev, String.valueOf(e.getMessage()), 0, 2);
                }
            }
        });
        return call;
    }

    /** Cancels the download (or request) the handle stands for. */
    public void Unsubscribe(Object handle) {
        ((Call) handle).cancel();
    }

    private HttpUrl url(String path) {
        HttpUrl base = HttpUrl.parse(baseUrl);
        HttpUrl u = base == null ? HttpUrl.parse(path) : base.resolve(path);
        if (u == null)
            throw new IllegalArgumentException("Invalid URL: " + path);
        return HttpUrl.get(stubs.BackendSetting.rewrite(u.toString()));
    }

    private Request.Builder request(HttpUrl url) {
        Request.Builder r = new Request.Builder().url(url);
        for (Map.Entry<String, String> h : headers.entrySet())
            r.header(h.getKey(), h.getValue());
        return r;
    }

    /** errorArgs: how many arguments <event>_onError takes when the module's sub doesn't tell. */
    private void send(String event, Request.Builder r, final int errorArgs) {
        final String ev = event.toLowerCase(BA.cul);
        client.newCall(r.build()).enqueue(new Callback() {
            public void onFailure(Call c, IOException e) {
                error(null, ev, String.valueOf(e.getMessage()), 0, errorArgs);
            }

            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    String s = body.string();
                    if (!response.isSuccessful()) {
                        error(null, ev, response.code() + " " + response.message() + (s.isEmpty() ? "" : ": " + s), response.code(), errorArgs);
                        return;
                    }
                    raise(ev + "_onnext", new Amir_ResponseBody(s));
                    raise(ev + "_oncompleted");
                } catch (IOException e) {
                    error(null, ev, String.valueOf(e.getMessage()), 0, errorArgs);
                }
            }
        });
    }

    private void error(Call call, String ev, String message, int code, int defaultArgs) {
        Method m = ba.htSubs == null ? null : ba.htSubs.get(ev + "_onerror");
        int n = m == null ? defaultArgs : m.getParameterTypes().length;
        if (n == 1)
            raise(call, ev + "_onerror", message);
        else
            raise(call, ev + "_onerror", message, code);
    }

    private void raise(String sub, Object... args) {
        ba.raiseEventFromDifferentThread(this, null, 0, sub, false, args);
    }

    /** Raises a download's event on the main thread unless the download was unsubscribed by then. */
    private void raise(final Call download, final String sub, final Object... args) {
        if (download == null) {
            raise(sub, args);
            return;
        }
        BA.handler.post(new Runnable() {
            public void run() {
                if (!download.isCanceled())
                    ba.raiseEvent2(Retrofit.this, true, sub, false, args);
            }
        });
    }
}

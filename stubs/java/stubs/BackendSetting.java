// Replacement for the app's server hosts (PLAN 4.3): with -Dbackend.url set, the URLs the library
// replacements request (Retrofit, Glide, the video player) go to that address, keeping path and query.
package stubs;

public final class BackendSetting {
    private BackendSetting() {
    }

    /** The url with its scheme and host replaced by backend.url; unchanged when the property is unset. */
    public static String rewrite(String url) {
        String base = System.getProperty("backend.url");
        if (base == null || base.isEmpty() || url == null)
            return url;
        int s = url.indexOf("://");
        String scheme = s < 0 ? "" : url.substring(0, s).toLowerCase(java.util.Locale.US);
        if (!scheme.equals("http") && !scheme.equals("https"))
            return url;
        int p = url.indexOf('/', s + 3);
        int q = url.indexOf('?', s + 3);
        if (p < 0 || (q >= 0 && q < p))
            p = q;
        String rest = p < 0 ? "/" : url.substring(p);
        if (rest.startsWith("?"))
            rest = "/" + rest;
        while (base.endsWith("/"))
            base = base.substring(0, base.length() - 1);
        return base + rest;
    }
}

// Replacement for the Hitex Glide library (not served by any registry), on real Glide: Load (a file,
// or an asset under File.DirAssets) and Load2 (a URL, following the backend.url setting).
package com.glide;

import java.io.File;

import anywheresoftware.b4a.BA;

public class Hitex_Glide {
    public Hitex_RequestBuilderDrawable Load(BA ba, String dir, String fileName) {
        return new Hitex_RequestBuilderDrawable(model(dir, fileName));
    }

    public Hitex_RequestBuilderDrawable Load2(BA ba, String url) {
        return new Hitex_RequestBuilderDrawable(stubs.BackendSetting.rewrite(url));
    }

    public Hitex_RequestOptions getRO() {
        return new Hitex_RequestOptions();
    }

    /** Files under File.DirAssets are read by Glide from file:///android_asset/. */
    static Object model(String dir, String fileName) {
        if (dir.equals(anywheresoftware.b4a.objects.streams.File.ASSETS_DIR))
            return "file:///android_asset/" + fileName;
        return new File(dir, fileName);
    }

    static Object model(String path) {
        int i = path.lastIndexOf('/');
        return i < 0 ? new File(path) : model(path.substring(0, i), path.substring(i + 1));
    }
}

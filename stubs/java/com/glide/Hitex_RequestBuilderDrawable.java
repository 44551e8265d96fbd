// Replacement for the Hitex Glide library's drawable request builder: a Glide request built when Into is called.
package com.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;

public class Hitex_RequestBuilderDrawable {
    private final Object model;
    private RequestOptions options = new RequestOptions();
    private Object placeholderGif;

    Hitex_RequestBuilderDrawable(Object model) {
        this.model = model;
    }

    /** The GIF (a file path, or under File.DirAssets) shown, animated, until the image has loaded. */
    public Hitex_RequestBuilderDrawable PlaceholderGif(BA ba, String path) {
        placeholderGif = path == null || path.isEmpty() ? null : Hitex_Glide.model(path);
        return this;
    }

    public Hitex_RequestBuilderDrawable Apply(Hitex_RequestOptions ro) {
        options = options.apply(ro.getObject());
        return this;
    }

    public void Into(ImageViewWrapper image) {
        ImageView iv = image.getObject();
        RequestManager rm = Glide.with(iv);
        RequestBuilder<Drawable> r = rm.load(model).apply(options);
        if (placeholderGif != null)
            r = r.thumbnail(rm.load(placeholderGif));
        r.into(iv);
    }
}

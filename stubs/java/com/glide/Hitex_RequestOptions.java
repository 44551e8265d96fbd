// Replacement for the Hitex Glide library's request options: a Glide RequestOptions.
package com.glide;

import com.bumptech.glide.request.RequestOptions;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Hitex_RequestOptions extends AbsObjectWrapper<RequestOptions> {
    public Hitex_RequestOptions() {
        setObject(new RequestOptions());
    }

    public Hitex_RequestOptions CenterCrop() {
        setObject(getObject().centerCrop());
        return this;
    }
}

// Replacement for the zoomkade video player library, on android.widget.VideoView: a thumbnail with a
// play button over the video; a tap plays (URL following the backend.url setting) or pauses; the
// corner button toggles full screen (the player moved onto the activity's content view).
package com.zoomkade.video.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class PHD_StandardVideoPlayer extends ViewWrapper<FrameLayout> {
    public static final int SCREEN_LAYOUT_NORMAL = 0;
    private static final ArrayList<PHD_StandardVideoPlayer> players = new ArrayList<PHD_StandardVideoPlayer>();
    private VideoView video;
    private ImageViewWrapper thumbnail;
    private TextView play;
    private String url;
    private boolean started, fullScreen;
    private ViewGroup smallParent;
    private ViewGroup.LayoutParams smallParams;
    private int smallIndex;

    public void Initialize(BA ba, String eventName) {
        Context c = ba.context;
        FrameLayout frame = new FrameLayout(c);
        frame.setBackgroundColor(Color.BLACK);
        video = new VideoView(c);
        frame.addView(video, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        thumbnail = new ImageViewWrapper();
        thumbnail.Initialize(ba, "");
        thumbnail.getObject().setScaleType(ImageView.ScaleType.CENTER_CROP);
        frame.addView(thumbnail.getObject(), new FrameLayout.LayoutParams(-1, -1));
        play = button(c, "\u25B6", 40);
        frame.addView(play, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        TextView full = button(c, "\u26F6", 22);
        frame.addView(full, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        frame.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (video.isPlaying())
                    pause();
                else
                    start();
            }
        });
        full.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (fullScreen)
                    setToSmallScreen();
                else
                    setToFullScreen();
            }
        });
        video.setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
            public void onCompletion(android.media.MediaPlayer mp) {
                play.setVisibility(View.VISIBLE);
            }
        });
        setObject(frame);
        innerInitialize(ba, eventName.toLowerCase(BA.cul));
        players.add(this);
    }

    private static TextView button(Context c, String text, int size) {
        TextView t = new TextView(c);
        t.setText(text);
        t.setTextSize(size);
        t.setTextColor(Color.WHITE);
        int pad = (int) (8 * c.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    public ImageViewWrapper getThumbnail() {
        return thumbnail;
    }

    /** Sets the video to play when tapped; screenLayout and title are not shown. */
    public void Load2(String url, int screenLayout, String title) {
        this.url = stubs.BackendSetting.rewrite(url);
        started = false;
        thumbnail.getObject().setVisibility(View.VISIBLE);
        play.setVisibility(View.VISIBLE);
    }

    private void start() {
        if (url == null)
            return;
        if (!started) {
            video.setVideoURI(Uri.parse(url));
            started = true;
        }
        thumbnail.getObject().setVisibility(View.GONE);
        play.setVisibility(View.GONE);
        video.start();
    }

    private void pause() {
        video.pause();
        play.setVisibility(View.VISIBLE);
    }

    private void release() {
        video.stopPlayback();
        started = false;
        if (fullScreen)
            setToSmallScreen();
        thumbnail.getObject().setVisibility(View.VISIBLE);
        play.setVisibility(View.VISIBLE);
    }

    /** Stops every player and shows their thumbnails again. */
    public void ReleaseAllVideos() {
        for (PHD_StandardVideoPlayer p : new ArrayList<PHD_StandardVideoPlayer>(players))
            p.release();
        players.clear();
        players.add(this);
    }

    public boolean checkFullScreen() {
        return fullScreen;
    }

    /** Moves the player over the whole activity. */
    private void setToFullScreen() {
        View v = getObject();
        Activity act = ba.activity != null ? ba.activity : (ba.getActivityBA() != null ? ba.getActivityBA().activity : null);
        if (fullScreen || act == null || !(v.getParent() instanceof ViewGroup))
            return;
        smallParent = (ViewGroup) v.getParent();
        smallParams = v.getLayoutParams();
        smallIndex = smallParent.indexOfChild(v);
        smallParent.removeView(v);
        ((ViewGroup) act.findViewById(android.R.id.content)).addView(v, new FrameLayout.LayoutParams(-1, -1));
        fullScreen = true;
    }

    /** Puts the player back where it was before full screen. */
    public void setToSmallScreen() {
        if (!fullScreen)
            return;
        View v = getObject();
        ((ViewGroup) v.getParent()).removeView(v);
        smallParent.addView(v, smallIndex, smallParams);
        fullScreen = false;
    }
}

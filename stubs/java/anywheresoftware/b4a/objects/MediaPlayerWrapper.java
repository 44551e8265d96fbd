// Replacement for the B4A runtime's MediaPlayerWrapper: android.media.MediaPlayer; raises <eventname>_complete at the end.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    public void Initialize2(final BA ba, String eventName) {
        final String event = eventName.toLowerCase(BA.cul) + "_complete";
        if (getObjectOrNull() != null)
            getObject().release();
        MediaPlayer mp = new MediaPlayer();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer p) {
                ba.raiseEvent(MediaPlayerWrapper.this, event);
            }
        });
        setObject(mp);
    }

    public void Load(String dir, String fileName) throws IOException {
        MediaPlayer mp = getObject();
        mp.reset();
        // Only a file path on disk is read, unlike B4A's MediaPlayer, which also loads from
        // File.DirAssets.
        mp.setDataSource(new java.io.File(dir, fileName).getPath());
        mp.prepare();
    }

    public void Play() {
        getObject().start();
    }

    public void Pause() {
        getObject().pause();
    }

    /** Stops; Load is needed before playing again. */
    public void Stop() {
        getObject().stop();
    }

    public boolean IsPlaying() {
        return getObject().isPlaying();
    }

    public int getDuration() {
        return getObject().getDuration();
    }

    public int getPosition() {
        return getObject().getCurrentPosition();
    }

    public void setPosition(int ms) {
        getObject().seekTo(ms);
    }
}

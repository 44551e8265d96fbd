// Replacement for the B4A runtime's SeekBarWrapper: a SeekBar (0..Max) raising <event>_valuechanged(value, userChanged).
package anywheresoftware.b4a.objects;

import android.widget.SeekBar;

import anywheresoftware.b4a.BA;

public class SeekBarWrapper extends ViewWrapper<SeekBar> {
    public void Initialize(BA ba, String eventName) {
        setObject(new SeekBar(ba.context));
        getObject().setMax(100);
        innerInitialize(ba, eventName.toLowerCase(BA.cul));
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        if (ba.subExists(eventName + "_valuechanged")) {
            getObject().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar sb, int value, boolean fromUser) {
                    ba.raiseEvent(sb, eventName + "_valuechanged", value, fromUser);
                }

                public void onStartTrackingTouch(SeekBar sb) {
                }

                public void onStopTrackingTouch(SeekBar sb) {
                }
            });
        }
    }

    public int getValue() { return getObject().getProgress(); }
    public void setValue(int value) { getObject().setProgress(value); }
}

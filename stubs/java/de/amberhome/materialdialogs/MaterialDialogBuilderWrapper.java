// Replacement for the amberhome MaterialDialogs library's builder, on android.app.AlertDialog:
// a button press raises <event>_ButtonPressed(dialog, action), then closes the dialog.
package de.amberhome.materialdialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class MaterialDialogBuilderWrapper {
    public static final String ACTION_POSITIVE = MaterialDialogWrapper.ACTION_POSITIVE;
    public static final String ACTION_NEGATIVE = MaterialDialogWrapper.ACTION_NEGATIVE;
    public static final String ACTION_NEUTRAL = MaterialDialogWrapper.ACTION_NEUTRAL;
    public static final int GRAVITY_CENTER = Gravity.CENTER_HORIZONTAL;

    private BA ba;
    private String eventName;
    private CharSequence title, content, positive, negative, neutral;
    private int contentColor, contentGravity = Gravity.START, titleGravity = Gravity.START;
    private boolean hasContentColor, cancelable = true;
    private Typeface titleFont, contentFont;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        title = content = positive = negative = neutral = null;
        hasContentColor = false;
        cancelable = true;
        contentGravity = titleGravity = Gravity.START;
        titleFont = contentFont = null;
    }

    public void Title(CharSequence title) { this.title = title; }
    public void TitleGravity(int gravity) { titleGravity = gravity; }
    public void Content(CharSequence content) { this.content = content; }
    public void ContentGravity(int gravity) { contentGravity = gravity; }
    public void ContentColor(int color) { contentColor = color; hasContentColor = true; }
    public void PositiveText(CharSequence text) { positive = text; }
    public void NegativeText(CharSequence text) { negative = text; }
    public void NeutralText(CharSequence text) { neutral = text; }
    public void Cancelable(boolean cancelable) { this.cancelable = cancelable; }

    public void Typeface(Typeface titleFont, Typeface contentFont) {
        this.titleFont = titleFont;
        this.contentFont = contentFont;
    }

    /** Builds and shows the dialog on the current activity. */
    public void Show() {
        Activity act = ba.activity;
        if (act == null && ba.getActivityBA() != null)
            act = ba.getActivityBA().activity;
        Context ctx = act != null ? act : ba.context;
        AlertDialog.Builder b = new AlertDialog.Builder(ctx).setCancelable(cancelable);
        if (title != null && title.length() > 0)
            b.setCustomTitle(text(ctx, title, titleGravity, titleFont, 20, null));
        if (content != null && content.length() > 0)
            b.setView(text(ctx, content, contentGravity, contentFont, 16, hasContentColor ? contentColor : null));
        if (isSet(positive)) b.setPositiveButton(positive, null);
        if (isSet(negative)) b.setNegativeButton(negative, null);
        if (isSet(neutral)) b.setNeutralButton(neutral, null);
        final AlertDialog d = b.create();
        final MaterialDialogWrapper w = new MaterialDialogWrapper();
        w.setObject(d);
        d.show();
        hook(d, AlertDialog.BUTTON_POSITIVE, ACTION_POSITIVE, w);
        hook(d, AlertDialog.BUTTON_NEGATIVE, ACTION_NEGATIVE, w);
        hook(d, AlertDialog.BUTTON_NEUTRAL, ACTION_NEUTRAL, w);
    }

    private static boolean isSet(CharSequence s) {
        return s != null && s.length() > 0;
    }

    private void hook(final AlertDialog d, int which, final String action, final MaterialDialogWrapper w) {
        Button button = d.getButton(which);
        if (button == null)
            return;
        if (contentFont != null)
            button.setTypeface(contentFont);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ba.raiseEvent2(w, true, eventName + "_buttonpressed", false, w, action);
                d.dismiss();
            }
        });
    }

    private static TextView text(Context ctx, CharSequence s, int gravity, Typeface font, int size, Integer color) {
        TextView t = new TextView(ctx);
        int pad = (int) (20 * ctx.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad / 2);
        t.setText(s);
        t.setTextSize(size);
        t.setGravity(gravity);
        if (font != null)
            t.setTypeface(font);
        if (color != null)
            t.setTextColor(color);
        return t;
    }
}

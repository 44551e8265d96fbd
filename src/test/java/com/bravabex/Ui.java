package com.bravabex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import host.Host;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** What the tests do on the device: find views, press Back, answer dialogs, switch the network, read toasts and files. */
final class Ui {
    /** The views of the given class under root (root included) that match, in tree order. */
    static <T extends View> List<T> all(View root, Class<T> cls, Predicate<T> match) {
        // Depth first with the parent before its children; a parent that doesn't match is still
        // searched.
        List<T> out = new ArrayList<>();
        if (cls.isInstance(root) && match.test(cls.cast(root)))
            out.add(cls.cast(root));
        // The instanceof test sits in the loop condition, so a plain View ends the loop at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++)
            out.addAll(all(((ViewGroup) root).getChildAt(i), cls, match));
        return out;
    }

    /**
     * Null when nothing matches; the whole tree is still walked.
     */
    static <T extends View> T first(View root, Class<T> cls, Predicate<T> match) {
        List<T> l = all(root, cls, match);
        return l.isEmpty() ? null : l.get(0);
    }

    /** The label under root showing exactly this text. */
    static TextView label(View root, String text) {
        // Exact match: case and spaces count.
        return first(root, TextView.class, t -> t.getText().toString().equals(text));
    }

    static void back(Activity a) {
        // Only a down event is sent, straight to onKeyDown; no up event follows.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.idle();
    }

    /** The texts of the open dialog ("" when none is open). */
    static String dialog() {
        return Host.dialog() == null ? "" : Host.texts(Host.dialog().getWindow().getDecorView());
    }

    /**
     * Throws if no dialog is open or it isn't an AlertDialog. A button the dialog lacks gives
     * null, and the click throws.
     */
    static void press(int button) {
        ((AlertDialog) Host.dialog()).getButton(button).performClick();
    }

    static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Off sets no active network at all, not a disconnected one.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    static String toast() {
        // String.valueOf turns a null text into the string "null".
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** The next activity the app started (null if none). */
    static Intent started() {
        // getNextStartedActivity takes the intent off the list, so each call gives the next one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A file of the app's internal folder. */
    static File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    static String read(String name) throws IOException {
        return Files.readString(file(name).toPath());
    }

    static void write(String name, String text) throws IOException {
        // Replaces the file if it exists. The folder must already exist.
        Files.writeString(file(name).toPath(), text);
    }
}

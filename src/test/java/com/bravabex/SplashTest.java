/*
 * Checks what the splash activity main does at launch against the test backend: the update check,
 * the check of a stored login, the offline and server-error dialogs, and the back key. launch
 * starts the splash and runs until it finishes or a dialog appears. started drains every queued
 * activity start and returns the last, so each check sees only what the latest launch started.
 */
package com.bravabex;

import static com.bravabex.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import aghajari.retrofit.Retrofit;
import host.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash's paths on launch. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    final Host host = new Host();
    final Application app = RuntimeEnvironment.getApplication();
    main splash;

    @After
    public void tearDown() {
        host.stop();
    }

    /** Launches main (after the starter, the first time); runs until a dialog shows or the splash finishes. */
    void launch() {
        // splash is null only before a test's first launch, so that call goes through host.launch
        // and later ones start main directly.
        splash = (main) (splash == null ? host.launch() : host.launch(main.class, null));
        assertTrue(host.runUntil(() -> splash.isFinishing() || Host.dialog() != null, 10000));
    }

    void dialog(String text) {
        assertTrue(Ui.dialog().contains(text));
    }

    /** The class (or action) of the activity started last, clearing the queue. */
    String started() {
        Intent i = null;
        for (Intent n; (n = shadowOf(app).getNextStartedActivity()) != null;)
            i = n;
        // An intent with a component gives its class name. One without, such as a link opened with
        // ACTION_VIEW, gives its action and data, which is how the update link is compared.
        return i == null ? null : i.getComponent() != null ? i.getComponent().getClassName() : i.getAction() + " " + i.getData();
    }

    void saveLogin(String mobile) throws Exception {
        write("token", "old");
        // These token and Mobile files are what the splash reads as a stored login.
        write("Mobile", mobile);
    }

    @Test
    public void updateCheckOffersOptionalAndRequiredUpdates() {
        String link = "https://www.bravabex.ir/download/bravabex-2.apk";
        // Version 2 with flag 0 is the optional update in this test. Flag 1 below makes it
        // required.
        host.backend.setUpdate(2, "0", link, "نسخه ۲ آماده است");
        launch();
        dialog("نسخه ۲ آماده است");
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_VIEW + " " + link, started());
        // Accepting opens the link and closes the splash.
        assertTrue(splash.isFinishing());

        launch();
        press(AlertDialog.BUTTON_NEUTRAL); // not now: on as if up to date
        assertEquals(actlogin2.class.getName(), started());
        assertTrue(splash.isFinishing());

        host.backend.setUpdate(2, "1", link, "به روز رسانی لازم است");
        launch();
        dialog("به روز رسانی لازم است");
        press(AlertDialog.BUTTON_POSITIVE);
        // A required update also opens the link on accept. Its neutral button exits without
        // starting anything.
        assertEquals(Intent.ACTION_VIEW + " " + link, started());
        launch();
        press(AlertDialog.BUTTON_NEUTRAL); // exit
        assertTrue(splash.isFinishing());
        assertNull(started());
    }

    @Test
    public void storedLoginIsCheckedOnLaunch() throws Exception {
        saveLogin("09129999999"); // unknown
        launch();
        assertEquals(actlogin2.class.getName(), started());
        // An unknown number leads to login and deletes both saved files.
        assertFalse(file("token").exists() || file("Mobile").exists());

        host.backend.bindSerial("09120000001", "another-device");
        saveLogin("09120000001");
        launch();
        dialog("دستگاه دیگری");
        press(AlertDialog.BUTTON_POSITIVE); // another number
        assertEquals(actlogin2.class.getName(), started());
        assertFalse(file("token").exists() || file("Mobile").exists());
        saveLogin("09120000001");
        launch();
        press(AlertDialog.BUTTON_NEGATIVE); // exit
        assertTrue(splash.isFinishing());
        assertNull(started());

        host.backend.bindSerial("09120000001", "");
        // Two recent course ids, one per line, under a key ending in user id 1001. The check below
        // expects them in lastrecentlist.
        write("lastrecent1001", "101\n102\n");
        launch();
        assertEquals(acthome1.class.getName(), started());
        String token = host.backend.user("09120000001").getString("token");
        assertEquals(token, read("token"));
        // A good check stores kalit and userId along with the token, and fills starter's fields
        // from the backend's user.
        assertEquals("k1001", read("kalit"));
        assertEquals("1001", read("userId"));
        assertEquals("سارا احمدی", starter._name);
        assertEquals("1370/05/12", starter._birthday);
        assertEquals(2, starter._lastrecentlist.getSize());
        Retrofit r = new Retrofit();
        r.Initialize(starter.processBA, starter._builder);
        r.Json("x", "/checkupdate", "{}");
        // A request made later through starter's builder must reach the backend carrying the new
        // token.
        assertTrue(host.runUntil(() -> token.equals(host.backend.lastToken()), 5000));
    }

    @Test
    public void offlineStart() throws Exception {
        online(false);
        launch();
        // With no network and no stored login, the splash goes straight to login.
        assertEquals(actlogin2.class.getName(), started());

        saveLogin("09120000001");
        launch();
        dialog("آفلاین");
        press(AlertDialog.BUTTON_POSITIVE); // offline use
        // With a stored login it offers offline use, which opens actoffline.
        assertEquals(actoffline.class.getName(), started());
        assertTrue(splash.isFinishing());

        launch();
        press(AlertDialog.BUTTON_NEUTRAL); // exit
        assertTrue(splash.isFinishing());
        assertNull(started());

        launch();
        press(AlertDialog.BUTTON_NEGATIVE); // check again, still offline: asked again
        dialog("آفلاین");
        online(true);
        press(AlertDialog.BUTTON_NEGATIVE); // check again, online: update check, then the stored login
        assertTrue(host.runUntil(splash::isFinishing, 10000));
        assertEquals(acthome1.class.getName(), started());
    }

    @Test
    public void serverErrorOffersRetry() {
        // Port 1 refuses the connection, so the update check fails and the retry dialog appears.
        // The real url is restored before retrying.
        System.setProperty("backend.url", "http://127.0.0.1:1");
        launch();
        dialog("خطا در برقراری ارتباط با سرور");
        System.setProperty("backend.url", host.backend.url());
        press(AlertDialog.BUTTON_POSITIVE); // retry
        assertTrue(host.runUntil(splash::isFinishing, 10000));
        assertEquals(actlogin2.class.getName(), started());

        System.setProperty("backend.url", "http://127.0.0.1:1");
        launch();
        press(AlertDialog.BUTTON_NEUTRAL); // exit
        assertTrue(splash.isFinishing());
        assertNull(started());
    }

    @Test
    public void backIsSwallowedOnTheSplash() {
        splash = (main) host.launch();
        back(splash);
        assertFalse(splash.isFinishing());
        // Back does not finish the splash, and the splash still finishes by itself.
        assertTrue(host.runUntil(splash::isFinishing, 10000)); // the splash goes on
    }
}

/*
 * Drives the login activity through Robolectric, reaching actlogin2 as a first launch does: it
 * launches the splash, waits until the splash finishes, then follows to the next activity. The
 * tests fill fields through the wrapped views and click. await is the sync point after each
 * request: it waits until the wanted panel is visible, fully opaque, no dialog is left, and the
 * login panel is shown only when it is the target. Assertions check both the screen and the test
 * backend held by host, such as the last code issued for each mobile.
 */
package com.bravabex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ViewWrapper;
import host.Host;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The login screen (actlogin2), reached as on a first launch. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Mobile of an existing account. askForACode types these digits in Persian numerals and
     * expects the backend to record a code under this form.
     */
    static final String MOBILE = "09120000001";
    final Host host = new Host();
    final Application app = RuntimeEnvironment.getApplication();
    actlogin2 login;

    @Before
    public void open() {
        main splash = (main) host.launch();
        // The splash must have finished before follow is called, so open waits for isFinishing
        // rather than following at once.
        assertTrue(host.runUntil(splash::isFinishing, 10000));
        login = (actlogin2) host.follow();
    }

    @After
    public void tearDown() {
        // Stopping the host after each test lets the next test start from a fresh launch.
        host.stop();
    }

    /**
     * Setting the text directly is all verifyTheCode does to submit a code, with no click, so the
     * check is started by the text change alone.
     */
    void type(ViewWrapper<?> field, String text) {
        ((EditText) field.getObject()).setText(text);
    }

    /** The register button (bound to no field): the view before lblResendCode2. */
    View register() {
        ViewGroup p = (ViewGroup) login._pnlregister.getObject();
        // Finds the button by position, as the sibling just before lblResendCode2 in the register
        // panel, so moving either view in the layout changes what this returns.
        return p.getChildAt(p.indexOfChild(login._lblresendcode2.getObject()) - 1);
    }

    /** Waits until the panel is the one shown alone and no progress dialog is left. */
    void await(ViewWrapper<?> panel) {
        View v = panel.getObject();
        // The pnllogin term makes the wait pass only once the screen has switched: VISIBLE when
        // pnllogin is the target, GONE otherwise, so a panel fading in over the still-shown login
        // panel does not count. Alpha 1 waits out any fade.
        assertTrue(host.runUntil(() -> v.getVisibility() == View.VISIBLE && v.getAlpha() == 1f && Host.dialog() == null
                && login._pnllogin.getObject().getVisibility() == (panel == login._pnllogin ? View.VISIBLE : View.GONE), 10000));
    }

    String text(ViewWrapper<?> v) {
        return ((TextView) v.getObject()).getText().toString();
    }

    void ask(String mobile) {
        type(login._etmobile, mobile);
        // No wait after the click, so callers can check the progress dialog or toast that shows
        // first.
        login._lbllogin.getObject().performClick();
    }

    String toast() {
        String t = ShadowToast.getTextOfLatestToast();
        // Resetting means a later call sees null until a new toast appears, which lets runUntil
        // conditions poll for one specific message.
        ShadowToast.reset();
        return t;
    }

    void back() {
        // After a code panel, back returns to pnllogin. On pnllogin it starts the
        // press-twice-to-exit handling.
        Ui.back(login);
    }

    @Test
    public void askForACode() {
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(login._etmobile.getObject(), 0);
        // The Persian-digit number must reach the backend as MOBILE, which lastCode(MOBILE) below
        // checks.
        ask("۰۹۱۲۰۰۰۰۰۰۱");
        assertTrue(Host.dialog() instanceof ProgressDialog);
        // Right after the click the progress dialog is up, and the soft keyboard opened above is
        // hidden.
        assertFalse(shadowOf(imm).isSoftInputVisible());
        await(login._pnlcode);
        assertNotNull(host.backend.lastCode(MOBILE));
        // The title begins with a greeting holding the account's name, followed by the code
        // prompt.
        assertTrue(text(login._lbltitlecode).startsWith("سارا احمدی عزیز خوش آمدید.\nکد تایید"));
        // Exactly one clickable span, the resend link, is in the label. 100 is only an end beyond
        // the text.
        assertEquals(1, ((Spanned) ((TextView) login._lblresendcode1.getObject()).getText()).getSpans(0, 100, ClickableSpan.class).length);

        back();
        await(login._pnllogin);
        // An email leads to the same code panel but asks for a password: the title changes and the
        // resend label is empty.
        ask("test@bravabex.example");
        await(login._pnlcode);
        assertTrue(text(login._lbltitlecode).contains("رمز عبور خود را"));
        assertEquals("", text(login._lblresendcode1));

        back();
        await(login._pnllogin);
        ask("09121112233");
        // A number with no account opens the register panel, yet a code is still issued for it.
        await(login._pnlregister);
        assertNotNull(host.backend.lastCode("09121112233"));
    }

    @Test
    public void askingForACodeChecksTheInputAndTheReply() {
        // With no network the check stops before any request.
        Ui.online(false);
        ask(MOBILE);
        assertEquals("لطفاً به اینترنت متصل شوید!", toast());
        Ui.online(true);
        // A ten-digit number and an email with no domain part are rejected locally, each with its
        // own toast.
        ask("0912000000");
        assertEquals("شماره وارد شده صحیح نیست!", toast());
        ask("test@bravabex");
        assertEquals("ایمیل وارد شده صحیح نیست!", toast());
        assertNull(ShadowDialog.getLatestDialog()); // no request was sent

        ask("19120000001"); // the server takes no such number
        // This request is sent and rejected by the backend. The wait needs both a toast and the
        // progress dialog gone, so the checks below see the final state.
        assertTrue(host.runUntil(() -> ShadowToast.getTextOfLatestToast() != null && Host.dialog() == null, 10000));
        assertEquals("خطا در ارسال اطلاعات!", toast());
        // After the failure the screen stays on the login panel.
        assertEquals(View.VISIBLE, login._pnllogin.getObject().getVisibility());
    }

    @Test
    public void verifyTheCode() throws Exception {
        // Binding the account to another serial makes the right code lead to the other-device
        // alert instead of a login.
        host.backend.bindSerial(MOBILE, "another-device");
        ask(MOBILE);
        await(login._pnlcode);
        String code = host.backend.lastCode(MOBILE);
        // The wrong code always differs from the issued one: 1111 when the code is 0000, otherwise
        // 0000.
        type(login._etcode1, code.equals("0000") ? "1111" : "0000");
        // toast() resets on every poll, so this waits for that exact message.
        assertTrue(host.runUntil(() -> "کد وارد شده صحیح نیست!".equals(toast()), 10000));
        type(login._etcode1, code);
        assertTrue(host.runUntil(() -> Ui.dialog().contains("دستگاه دیگری"), 10000));
        Ui.press(AlertDialog.BUTTON_POSITIVE); // back
        await(login._pnllogin);
        // Choosing back on the alert clears both fields, and no token file is written.
        assertEquals("", text(login._etmobile) + text(login._etcode1));
        assertFalse(Ui.file("token").exists());

        host.backend.bindSerial(MOBILE, "");
        ask(MOBILE);
        await(login._pnlcode);
        type(login._etcode1, host.backend.lastCode(MOBILE));
        // With the binding cleared the same flow logs in: the activity finishes, acthome1 starts,
        // and token, Mobile and userId are stored.
        assertTrue(host.runUntil(login::isFinishing, 10000));
        assertEquals(acthome1.class.getName(), Ui.started().getComponent().getClassName());
        assertEquals(host.backend.user(MOBILE).getString("token"), Ui.read("token"));
        assertEquals(MOBILE, Ui.read("Mobile"));
        assertEquals("1001", Ui.read("userId"));
    }

    @Test
    public void registerANewUser() throws Exception {
        String mobile = "09121112233";
        ask(mobile);
        await(login._pnlregister);
        type(login._etcode2, host.backend.lastCode(mobile));
        register().performClick();
        // Clicking with only the code filled is rejected locally for the missing name.
        assertEquals("لطفاً نام خود را وارد کنید.", toast());
        type(login._etname, "علی رضایی");
        // etmoaref holds the referrer's id, which the backend stores as referrer.
        type(login._etmoaref, "1001");
        register().performClick();
        assertTrue(host.runUntil(login::isFinishing, 10000));
        assertEquals(acthome1.class.getName(), Ui.started().getComponent().getClassName());
        assertEquals("علی رضایی", host.backend.user(mobile).getString("name"));
        assertEquals("1001", host.backend.user(mobile).getString("referrer"));
        // The stored userId is the id the backend gave the new user.
        assertEquals(host.backend.user(mobile).getString("id"), Ui.read("userId"));
    }

    @Test
    public void resendTheCode() {
        host.backend.setCodeLifetime(-1); // the first code is expired at once
        ask(MOBILE);
        await(login._pnlcode);
        // Restoring a normal lifetime before resending leaves only the first code expired.
        host.backend.setCodeLifetime(120_000);
        TextView label = (TextView) login._lblresendcode1.getObject();
        ((Spanned) label.getText()).getSpans(0, label.getText().length(), ClickableSpan.class)[0].onClick(label);
        assertTrue(Host.dialog() instanceof ProgressDialog);
        await(login._pnlcode);
        type(login._etcode1, host.backend.lastCode(MOBILE)); // the resent code is accepted
        assertTrue(host.runUntil(login::isFinishing, 10000));
    }

    @Test
    public void backClosesPanelsThenExitsOnASecondPress() {
        ask("09121112233");
        // On the register panel, back returns to the login panel.
        await(login._pnlregister);
        back();
        await(login._pnllogin);

        back();
        // The first back on the login panel only shows the press-again toast.
        assertEquals("برای خروج، کلید بازگشت را مجدداً فشار دهید.", toast());
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS); // the timer has ticked
        // After 1600 ms the earlier press has lapsed, so this press again counts as the first.
        back();
        assertEquals("برای خروج، کلید بازگشت را مجدداً فشار دهید.", toast());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        // A second press inside the window kills the process.
        back();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}

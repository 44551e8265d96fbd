/*
 * Robolectric tests of the consultation screens. actmoshaver shows the user's questions below a
 * question form, which occupies adapter position 0, and actmoshaverall shows one answer as text,
 * video or audio. Each test starts the starter service, stores a userId and launches through Host,
 * whose backend holds the users and consultations the screens request. open waits until the list
 * has data, and row scrolls a position into view and returns its bound row or null. answer opens
 * user 1001's list, taps the row whose answerType matches, and takes the screen that host.follow
 * returns.
 */
package com.bravabex;

import static com.bravabex.Ui.*;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import host.Host;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;

/** Business consultations (actmoshaver list and question form, actmoshaverall answer). */
@RunWith(RobolectricTestRunner.class)
public class ConsultationTest {
    /**
     * A new Host for each test; tearDown stops it.
     */
    final Host host = new Host();

    @After
    public void tearDown() {
        host.stop();
    }

    /** Starts actmoshaver as the home screen does for a logged-in user and waits for the list. */
    actmoshaver open(String userId, boolean waitForList) throws Exception {
        // The service is started and userId written before the launch, so the screen asks for this
        // user's questions.
        host.startService(starter.class, null);
        Ui.write("userId", userId);
        actmoshaver a = host.launch(actmoshaver.class, null);
        if (waitForList)
            assertTrue(host.runUntil(() -> actmoshaver.mostCurrent._listdata.getSize() > 0 && row(1) != null, 10000));
        return a;
    }

    /** The list row at adapter position (0 is the question form). */
    static View row(int position) {
        RecyclerView rv = actmoshaver.mostCurrent._lv.getObject();
        // Scrolls first and idles so the holder gets bound; a position still without a holder
        // yields null.
        rv.scrollToPosition(position);
        Host.idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /** Opens the answered consultation of the given answer type from the list. */
    actmoshaverall answer(String type) throws Exception {
        open("1001", true);
        // The loop covers every entry; i + 1 skips the form row at position 0.
        for (int i = 0; i < actmoshaver.mostCurrent._listdata.getSize(); i++)
            if (type.equals(((java.util.Map<?, ?>) actmoshaver.mostCurrent._listdata.Get(i)).get("answerType")))
                row(i + 1).performClick();
        return (actmoshaverall) host.follow();
    }

    @Test
    public void listShowsMyQuestionsWithCategoryDatesTextAndStatus() throws Exception {
        open("1001", true);
        // User 1001 has four consultations, listed newest first.
        assertEquals(4, actmoshaver.mostCurrent._listdata.getSize());
        assertEquals(View.VISIBLE, actmoshaver.mostCurrent._lblmymoshavereh.getObject().getVisibility());
        // newest first: 4 (unanswered, "other"), then 3 (answered, "team building")
        String first = Host.texts(row(1));
        assertTrue(first, first.contains("سایر موارد") && first.contains("۲۰۲۴/۰۶/۲۰") && first.contains("آیا دوره‌ها گواهی دارند؟"));
        // Unanswered and answered rows differ in the background colour of their answer panel.
        assertEquals(0x33FFB200, statusColour(row(1)));
        String second = Host.texts(row(2));
        assertTrue(second, second.contains("تیم سازی و انتخاب شرکا") && second.contains("۲۰۲۴/۰۶/۰۴") && second.contains("پاسخ صوتی"));
        assertEquals(0x3378B22B, statusColour(row(2)));
    }

    /** The colour of the row's answer panel (row panel > lytMoshverehLv's pnlitem > child 4). */
    static int statusColour(View row) {
        // Follows the row's fixed nesting down to the item panel, whose fifth child carries the
        // status colour.
        ViewGroup item = (ViewGroup) ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(0);
        return ((ColorDrawable) item.getChildAt(4).getBackground()).getColor();
    }

    @Test
    public void emptyListHidesTheLabelAndAFailedRequestToasts() throws Exception {
        // A fresh user with no consultations.
        String id = host.backend.addUser("09120000002", "New", "", "");
        open(id, false);
        // The condition is never true, so this just runs the screen for 2000 ms.
        host.runUntil(() -> false, 2000); // the reply "[]" changes nothing on the screen
        assertEquals(0, actmoshaver.mostCurrent._listdata.getSize());
        assertNotEquals(View.VISIBLE, actmoshaver.mostCurrent._lblmymoshavereh.getObject().getVisibility());

        // Stopping the backend and relaunching makes the list request fail, which ends in the
        // error toast.
        host.backend.stop();
        actmoshaver.mostCurrent.finish();
        host.launch(actmoshaver.class, null);
        assertTrue(host.runUntil(() -> toast().equals("دریافت سؤالات قبلی شما با خطا مواجه شد!"), 10000));
    }

    @Test
    public void askAQuestionThroughTheCategoryPopup() throws Exception {
        actmoshaver a = open("1001", true);
        View form = row(0); // the form is the list header
        TextView send = label(form, "ارسال سؤال");
        send.performClick();
        // With empty fields nothing is sent; only a toast appears.
        assertEquals("لطفاً تمام فیلدها را کامل کنید!", toast());

        label(form, "↓").performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The category popup has six items. Choosing id 2 puts its title in _etcat and stores 2 in
        // its tag, which is sent as the subject.
        assertEquals(6, popup.getMenu().size());
        assertTrue(popup.getMenu().performIdentifierAction(2, 0));
        assertEquals("حقوقی", a._etcat.getText().trim());
        assertEquals(2, a._etcat.getTag());
        a._ettxt.setText("قرارداد شراکت چه بندهایی لازم دارد؟ ۱۰۰٪");
        send.performClick();
        assertTrue(host.runUntil(() -> Host.dialog() instanceof AlertDialog, 10000));
        assertTrue(dialog().contains("سوال شما با موفقیت دریافت"));
        // After a successful send, the new question is first in the list (4 becomes 5), the text
        // box is cleared, and the backend stores the text and subject 2.
        assertEquals(5, a._listdata.getSize());
        assertEquals("", a._ettxt.getText());
        org.json.JSONObject added = host.backend.consultations("1001").getJSONObject(0);
        assertEquals("قرارداد شراکت چه بندهایی لازم دارد؟ ۱۰۰٪", added.getString("consultationText"));
        assertEquals(2, added.getInt("subject"));
        assertTrue(Host.texts(row(1)).contains("قرارداد شراکت"));
        press(AlertDialog.BUTTON_POSITIVE);

        // a category typed without the popup has no subject id: the server answers 0
        a._etcat.setText("حقوقی");
        // With no tag, the request has no subject id and fails. The text stays in the box and the
        // backend still holds 5 questions.
        a._etcat.setTag(null);
        a._ettxt.setText("سؤال دوم");
        send.performClick();
        assertTrue(host.runUntil(() -> toast().equals("ارسال سؤال با خطا مواجه شد!"), 10000));
        assertEquals("سؤال دوم", a._ettxt.getText());
        assertEquals(5, host.backend.consultations("1001").length());
    }

    @Test
    public void tapOpensAnAnsweredQuestionOnly() throws Exception {
        open("1001", true);
        row(1).performClick();
        // An unanswered row only toasts and starts nothing.
        assertEquals("پاسخ این سؤال هنوز داده نشده است!", toast());
        assertNull(started());
        row(2).performClick();
        // An answered row opens actmoshaverall, with its fields passed as extras.
        Intent i = started();
        assertEquals(actmoshaverall.class.getName(), i.getComponent().getClassName());
        assertEquals("3", i.getStringExtra("consultationId"));
        assertEquals("تیم سازی و انتخاب شرکا", i.getStringExtra("subject"));
        assertEquals("شریک تجاری را چطور انتخاب کنم؟", i.getStringExtra("question"));
        assertEquals("sound", i.getStringExtra("answerType"));
        assertEquals("https://media.example/consultation/answer-3.wav", i.getStringExtra("attach"));
        // The date extra keeps Latin digits, while the list shows Persian ones.
        assertEquals("2024/06/02", i.getStringExtra("createDate"));
        assertEquals(1, actmoshaver._listcourses.getSize());
    }

    @Test
    public void answerAsTextWithSuggestedCoursesThatOpenACourse() throws Exception {
        actmoshaverall a = answer("text");
        String texts = Host.texts(a.getWindow().getDecorView());
        assertTrue(texts, texts.contains("بازاریابی و فروش") && texts.contains("چطور فروش آنلاین را شروع کنم؟")
                && texts.contains("با شناخت مشتری هدف و یک کانال فروش شروع کنید.") && texts.contains("۲۰۲۴/۰۵/۰۳"));
        RecyclerView courses = recycler(a._sv.getObject());
        // Suggested courses load into a RecyclerView inside _sv, so the test waits for the second
        // card to be bound.
        assertTrue(host.runUntil(() -> courses.findViewHolderForAdapterPosition(1) != null, 10000));
        String card = Host.texts(courses.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(card, card.contains("مبانی بازاریابی") && card.contains("۶۰۰,۰۰۰ تومان") && card.contains("۴۵۰,۰۰۰ تومان"));
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent i = started();
        assertEquals(actplaycourse3.class.getName(), i.getComponent().getClassName());
        assertEquals("101", i.getStringExtra("cid"));
        assertTrue(i.getStringExtra("recent").startsWith("101##مبانی بازاریابی##"));
        courses.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The second suggested course is stream-only and opens actplaycoursestream.
        assertEquals(actplaycoursestream.class.getName(), started().getComponent().getClassName());
    }

    static RecyclerView recycler(View v) {
        // The first RecyclerView found under v; the predicate accepts any.
        return first(v, RecyclerView.class, r -> true);
    }

    @Test
    public void answerAsVideoAndBackLeavesFullScreenFirst() throws Exception {
        actmoshaverall a = answer("video");
        assertTrue(a._video.IsInitialized());
        assertTrue(Host.texts(a.getWindow().getDecorView()).contains("پاسخ در ویدئو"));
        RecyclerView courses = recycler(a._sv.getObject());
        assertTrue(host.runUntil(() -> courses.findViewHolderForAdapterPosition(0) != null, 10000));
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();
        // In the video answer the first suggested course is disabled, so a tap only toasts.
        assertEquals("این دوره غیر فعال است!", toast());
        assertNull(started());

        ((ViewGroup) a._video.getObject()).getChildAt(3).performClick();
        assertTrue(a._video.checkFullScreen());
        // The first Back leaves full screen without finishing; the second finishes the screen.
        back(a);
        assertFalse(a._video.checkFullScreen());
        assertFalse(a.isFinishing());
        back(a);
        assertTrue(a.isFinishing());
    }

    @Test
    public void audioAnswerDownloadsOncePlaysPausesSeeksAndShares() throws Exception {
        actmoshaverall a = answer("sound");
        // The audio is saved as the consultation id plus ".mp3" in Soundbox under the default
        // external dir.
        File saved = new File(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal() + "/Soundbox/", "3.mp3");
        // ShadowMediaPlayer can only prepare a registered source; this one gets a duration of 3000
        // ms and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(saved.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        TextView play = a._lblplaysound.getObject();
        // The share control is found by its single-character text.
        TextView share = label(a._sv.getObject(), String.valueOf((char) 59405));
        share.performClick();
        assertEquals("ابتدا یک مرتبه فایل را پخش کنید!", toast());

        SeekBar bar = a._seekbar1.getObject();
        // Before the first play there is no player, so a seek creates none and the screen stays
        // open.
        drag(bar, 0.25f); // before the first play there is nothing to seek
        assertFalse(a._mp.IsInitialized());
        assertFalse(a.isFinishing());

        play.performClick();
        // A dialog is up while the file downloads.
        assertNotNull(Host.dialog());
        assertTrue(host.runUntil(() -> a._mp.IsInitialized() && a._mp.IsPlaying(), 10000));
        assertTrue(saved.length() > 44);
        assertEquals(String.valueOf((char) 57398), play.getText().toString());
        // The 3000 ms duration is shown as 0:03 in Persian digits.
        assertEquals("۰:۰۳", a._lbldurationsound.getText());

        play.performClick();
        assertFalse(a._mp.IsPlaying());
        play.performClick();
        assertTrue(a._mp.IsPlaying());
        // A tap at half the bar's width seeks to about 1500 of the 3000 ms.
        drag(bar, 0.5f);
        Host.idle(); // the player completes the seek
        assertTrue(String.valueOf(a._mp.getPosition()), Math.abs(a._mp.getPosition() - 1500) < 200);
        // The bar rises as playback goes on. At completion, _isplay returns to 0, the bar resets
        // to 0 and the play icon comes back.
        assertTrue(host.runUntil(() -> a._seekbar1.getValue() > 60, 10000));
        assertTrue(host.runUntil(() -> actmoshaverall._isplay == 0, 10000));
        assertEquals(0, a._seekbar1.getValue());
        assertEquals(String.valueOf((char) 57401), play.getText().toString());

        share.performClick();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Sharing sends the saved file as a file URI in EXTRA_STREAM, through a chooser.
        assertEquals("file://" + saved.getPath(), send.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        // the second play uses the saved file; Back stops it and closes
        play.performClick();
        // This play uses the saved file, with no download.
        assertTrue(a._mp.IsPlaying());
        back(a);
        assertFalse(a._mp.IsPlaying());
        assertTrue(a.isFinishing());
    }

    /** A user's tap on the seekbar at the given share of its width. */
    static void drag(SeekBar bar, float at) {
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 10 ms apart, form one tap at that share of the
        // width.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() * at, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, bar.getWidth() * at, bar.getHeight() / 2f, 0));
    }

    @Test
    public void audioWithoutConnectionOrWithADownloadErrorToasts() throws Exception {
        actmoshaverall a = answer("sound");
        // Offline, a tap only toasts. With the backend stopped, the download error leaves no
        // dialog and _isplay stays 0.
        online(false);
        a._lblplaysound.getObject().performClick();
        assertEquals("لطفاً به اینترنت متصل شوید!", toast());

        online(true);
        host.backend.stop();
        a._lblplaysound.getObject().performClick();
        assertTrue(host.runUntil(() -> toast().equals("خطا در برقراری ارتباط با سرور!"), 10000));
        assertNull(Host.dialog());
        assertEquals(0, actmoshaverall._isplay);
    }
}

/*
 * Robolectric tests of the final exam screen, actazmoon. setUp writes userId 1001, starts the
 * starter service, and puts three questions into actplaycourse3._listquiz, each with four answers
 * where index 0 is the right one. It then launches with act "PlayCourse" and cId "101". The
 * helpers read the shown page from the pager inside _pb and find answer cards by tags of the form
 * "questionId#originalIndex". The exam opens on the pager's last page, question 3, and next moves
 * toward question 1, as the choices in submitTheExam show. click idles the main looper for 1 s so
 * the 300 ms animations finish before assertions.
 */
package com.bravabex;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import host.Host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The final exam, started by the course screen with three questions in actplaycourse3._listquiz. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    final Host host = new Host();
    final Context app = RuntimeEnvironment.getApplication();
    actazmoon exam;
    /**
     * Text of the send button on the end-of-exam overlay.
     */
    static final String END = "پایان آزمون";

    @Before
    public void setUp() throws Exception {
        Ui.write("userId", "1001");
        host.startService(starter.class, null);
        for (int q = 1; q <= 3; q++) {
            HashMap<String, Object> m = new HashMap<>();
            m.put("questionId", "q" + q);
            m.put("question", "Question " + q);
            // The right answer is stored first; the cards' tag index lets the tests map a shown
            // card back to its original position.
            m.put("answers", new ArrayList<>(Arrays.asList("right" + q, "wrong" + q + "a", "wrong" + q + "b", "wrong" + q + "c")));
            actplaycourse3._listquiz.Add(m);
        }
        start();
    }

    void start() {
        exam = host.launch(actazmoon.class, new Intent(app, actazmoon.class).putExtra("act", "PlayCourse").putExtra("cId", "101"));
        // The counter gets text once the questions are laid out, up to 10000 ms.
        assertTrue(host.runUntil(() -> actazmoon.mostCurrent._lblnumber.getText().length() > 0, 10000));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    static actazmoon a() {
        return actazmoon.mostCurrent;
    }

    static ViewPager pager() {
        return (ViewPager) ((ViewGroup) a()._pb.getObject()).getChildAt(0);
    }

    int page() {
        return pager().getCurrentItem();
    }

    /** The answer cards of the page shown (tag "questionId#original index"). */
    List<ViewGroup> cards() {
        // Page 2 matches tags starting with "q3#".
        return Ui.all(a()._pb.getObject(), ViewGroup.class, v -> String.valueOf(v.getTag()).startsWith("q" + (page() + 1) + "#"));
    }

    static TextView label(ViewGroup card) {
        return (TextView) card.getChildAt(0);
    }

    /** Clicks, then lets the 300 ms animations run. */
    static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    void choose(String answer) {
        // Clicks the label's parent, which is the card.
        click((View) Ui.label(a()._pb.getObject(), answer).getParent());
    }

    void next() {
        click(a()._lblnextquestitle.getObject());
    }

    /** Ends the exam, then presses send on the overlay. */
    void send() {
        click(a()._pnlendazmoon.getObject());
        click(Ui.label(a()._pnlbackend.getObject(), END));
    }

    String counter() {
        return a()._lblnumber.getText().toString();
    }

    /** The lit segment of the progress line. */
    int lit() {
        RecyclerView rv = a()._lvline.getObject();
        for (int i = 0; i < 3; i++) {
            // Returns the first of the three segments with the highlight colour, or -1 if none has
            // it.
            View seg = ((ViewGroup) ((ViewGroup) rv.findViewHolderForAdapterPosition(i).itemView).getChildAt(0)).getChildAt(0);
            if (((ColorDrawable) seg.getBackground()).getColor() == 0xffffa800)
                return i;
        }
        return -1;
    }

    static boolean shown(anywheresoftware.b4a.objects.ViewWrapper<?> w) {
        return w.getObject().getVisibility() == View.VISIBLE;
    }

    boolean scoreShown() {
        // Any dialog other than the ProgressDialog shown while sending counts as the score dialog.
        return host.runUntil(() -> Host.dialog() != null && !(Host.dialog() instanceof ProgressDialog), 10000);
    }

    @Test
    public void takeTheExam() {
        assertEquals("۱ / ۳", counter());
        assertEquals(0, lit());
        assertFalse(shown(a()._pnlendazmoon));
        int q = page() + 1;
        assertNotNull(Ui.label(a()._pb.getObject(), "Question " + q));
        List<ViewGroup> cs = cards();
        assertEquals(4, cs.size());
        for (ViewGroup c : cs) {
            // Original index 0 must read "right" plus q, and 1 to 3 "wrong" plus q plus 'a' to
            // 'c'.
            int original = Integer.parseInt(String.valueOf(c.getTag()).split("#")[1]);
            assertEquals(original == 0 ? "right" + q : "wrong" + q + "abc".charAt(original - 1), label(c).getText().toString());
        }

        click(cs.get(1));
        // Selecting a card turns its label white; selecting another restores the first to
        // 0xff333333. Only one answer per question is kept in _listanswerselected.
        assertEquals(0xffffffff, label(cs.get(1)).getCurrentTextColor());
        click(cs.get(2));
        assertEquals(0xff333333, label(cs.get(1)).getCurrentTextColor());
        assertEquals(0xffffffff, label(cs.get(2)).getCurrentTextColor());
        assertEquals(1, a()._listanswerselected.getSize());
        assertEquals(cs.get(2).getTag(), "q" + q + "#" + ((java.util.Map<?, ?>) a()._listanswerselected.Get(0)).get("answer"));

        next();
        assertEquals("۲ / ۳", counter());
        assertEquals(1, lit());
        assertFalse(shown(a()._pnlendazmoon));
        next();
        assertEquals("۳ / ۳", counter());
        assertEquals(2, lit());
        // On the third question, next hides and the end panel appears; going back hides the panel
        // again.
        assertTrue(shown(a()._pnlendazmoon));
        assertFalse(shown(a()._lblnextquestitle));
        click(a()._lblbackquestitle.getObject());
        assertEquals("۲ / ۳", counter());
        assertFalse(shown(a()._pnlendazmoon));
    }

    @Test
    public void submitTheExam() throws Exception {
        click(a()._pnlendazmoon.getObject());
        // Ending with no answers only toasts, and the overlay stays hidden.
        assertEquals("شما به هیچ سؤالی پاسخ نداده\u200cاید!", Ui.toast());
        assertFalse(shown(a()._pnlbackend));

        choose("right3");
        choose("wrong3a"); // the last choice counts
        next();
        choose("wrong2c");
        choose("right2");
        click(a()._pnlendazmoon.getObject());
        assertTrue(shown(a()._pnlbackend));
        assertTrue(Host.texts(a()._pnlbackend.getObject()).contains("شما به ۲ از ۳ سؤال پاسخ دادید."));
        click(Ui.label(a()._pnlbackend.getObject(), "انصراف"));
        assertFalse(shown(a()._pnlbackend));

        send();
        assertTrue(scoreShown());
        JSONObject r = host.backend.examResults().getJSONObject(0);
        // the score counts right answers of all questions: 1 * 100 / 3
        assertEquals("[1001, 101, 33, q3*1@q2*0@]", Arrays.asList(r.get("userId"), r.get("cId"), r.get("rate"), r.get("result")).toString());
        assertTrue(Ui.dialog().startsWith("۳۳ / ۱۰۰"));
        assertFalse(shown(a()._pnlbackend));
        Ui.press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(host.runUntil(exam::isFinishing, 10000));
    }

    @Test
    public void allRightScoresAHundred() throws Exception {
        choose("right3");
        next();
        choose("right2");
        next();
        choose("right1");
        send();
        assertTrue(scoreShown());
        // Three right answers give 3 * 100 / 3 = 100.
        assertEquals(100, host.backend.examResults().getJSONObject(0).getInt("rate"));
        assertTrue(Ui.dialog().startsWith("۱۰۰ / ۱۰۰"));
    }

    @Test
    public void startedByAnotherScreenItHasNoQuestions() {
        exam = host.launch(actazmoon.class, new Intent(app, actazmoon.class).putExtra("act", "Other"));
        Host.idle();
        // With any act other than "PlayCourse" no questions load, the pager is empty and the
        // screen stays open.
        assertEquals(0, a()._listallques.getSize());
        assertEquals(0, pager().getAdapter().getCount());
        assertFalse(exam.isFinishing());
    }

    @Test
    public void sendingFailsWithAToast() throws Exception {
        choose("right3");
        Ui.online(false);
        send();
        // Offline, sending only toasts. userId 999 then gets a server rejection, and an
        // unreachable backend.url gives the other error toast; neither stores a result or closes
        // the screen.
        assertEquals("اتصال به اینترنت نیاز است!", Ui.toast());
        Ui.online(true);

        Ui.write("userId", "999");
        click(Ui.label(a()._pnlbackend.getObject(), END));
        assertTrue(host.runUntil(() -> Ui.toast().equals("خطا در ثبت پاسخنامه!!"), 10000));
        System.setProperty("backend.url", "http://127.0.0.1:1");
        click(Ui.label(a()._pnlbackend.getObject(), END));
        assertTrue(host.runUntil(() -> Ui.toast().equals("خطا در ثبت پاسخنامه!"), 10000));
        assertEquals(0, host.backend.examResults().length());
        assertNull(Host.dialog());
        assertFalse(exam.isFinishing());
    }

    void back() {
        // Idles after Back so dialogs and animations settle.
        Ui.back(exam);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void leaveTheExam() {
        choose("right3");
        click(a()._pnlendazmoon.getObject());
        // The first Back with the overlay open only closes the overlay. The next asks for
        // confirmation: neutral keeps the exam and positive finishes it.
        back();
        assertFalse(shown(a()._pnlbackend));
        assertNull(Host.dialog());

        back();
        assertTrue(Ui.dialog().contains("آیا قصد خروج از آزمون را دارید؟"));
        Ui.press(AlertDialog.BUTTON_NEUTRAL);
        Host.idle();
        assertNull(Host.dialog());
        assertFalse(exam.isFinishing());
        back();
        Ui.press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(exam.isFinishing());

        start();
        // After a restart, tapping the layout's first child finishes the exam.
        click(exam.layout.getChildAt(0));
        assertTrue(exam.isFinishing());
    }
}

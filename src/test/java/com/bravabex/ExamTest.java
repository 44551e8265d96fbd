package com.bravabex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import host.Host;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J16-J18: the final exam, started by the course screen with its three questions in actplaycourse3._listquiz. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    final Host host = new Host();
    final Context app = RuntimeEnvironment.getApplication();
    actazmoon exam;

    @Before
    public void setUp() throws Exception {
        Files.writeString(new File(app.getFilesDir(), "userId").toPath(), "1001");
        host.startService(starter.class, null);
        for (int q = 1; q <= 3; q++) {
            HashMap<String, Object> m = new HashMap<>();
            m.put("questionId", "q" + q);
            m.put("question", "Question " + q);
            m.put("answers", new ArrayList<>(Arrays.asList("right" + q, "wrong" + q + "a", "wrong" + q + "b", "wrong" + q + "c")));
            actplaycourse3._listquiz.Add(m);
        }
        start();
    }

    void start() {
        exam = host.launch(actazmoon.class, new Intent(app, actazmoon.class).putExtra("act", "PlayCourse").putExtra("cId", "101"));
        host.runUntil(() -> actazmoon.mostCurrent != null && actazmoon.mostCurrent._lblnumber.getText().length() > 0, 3000);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    int page() {
        return ((ViewPager) ((ViewGroup) actazmoon.mostCurrent._pb.getObject()).getChildAt(0)).getCurrentItem();
    }

    /** The answer cards of the page shown (tag "questionId#original answer index"). */
    List<ViewGroup> cards() {
        List<ViewGroup> out = new ArrayList<>();
        collect(actazmoon.mostCurrent._pb.getObject(), "q" + (page() + 1) + "#", out);
        return out;
    }

    static void collect(View v, String prefix, List<ViewGroup> out) {
        if (!(v instanceof ViewGroup))
            return;
        if (String.valueOf(v.getTag()).startsWith(prefix))
            out.add((ViewGroup) v);
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
            collect(((ViewGroup) v).getChildAt(i), prefix, out);
    }

    static TextView label(ViewGroup card) {
        return (TextView) card.getChildAt(0);
    }

    ViewGroup card(String answer) {
        for (ViewGroup c : cards())
            if (label(c).getText().toString().equals(answer))
                return c;
        throw new AssertionError(answer);
    }

    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
            return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null)
                return f;
        }
        return null;
    }

    void click(View v) {
        v.performClick();
        host.runUntil(() -> false, 300);
    }

    void next() {
        click(actazmoon.mostCurrent._lblnextquestitle.getObject());
    }

    String counter() {
        return actazmoon.mostCurrent._lblnumber.getText().toString();
    }

    /** The lit segment of the progress line. */
    int lit() {
        RecyclerView rv = actazmoon.mostCurrent._lvline.getObject();
        for (int i = 0; i < 3; i++) {
            View seg = ((ViewGroup) ((ViewGroup) rv.findViewHolderForAdapterPosition(i).itemView).getChildAt(0)).getChildAt(0);
            if (((ColorDrawable) seg.getBackground()).getColor() == 0xffffa800)
                return i;
        }
        return -1;
    }

    boolean visible(anywheresoftware.b4a.objects.ViewWrapper<?> w) {
        return w.getObject().getVisibility() == View.VISIBLE;
    }

    String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** End exam, then its "send" on the overlay. */
    void send() {
        click(actazmoon.mostCurrent._pnlendazmoon.getObject());
        click(find(actazmoon.mostCurrent._pnlbackend.getObject(), "پایان آزمون"));
    }

    @Test
    public void takeTheExam() {
        assertEquals("۱ / ۳", counter());
        assertEquals(0, lit());
        assertFalse(visible(actazmoon.mostCurrent._pnlendazmoon));
        int q = page() + 1;
        assertNotNull(find(actazmoon.mostCurrent._pb.getObject(), "Question " + q));
        List<ViewGroup> cs = cards();
        HashSet<String> shown = new HashSet<>();
        for (ViewGroup c : cs) {
            String t = label(c).getText().toString();
            shown.add(t);
            int original = Integer.parseInt(String.valueOf(c.getTag()).split("#")[1]);
            assertEquals(original == 0 ? "right" + q : "wrong" + q + "abc".charAt(original - 1), t);
        }
        assertEquals(4, shown.size());

        click(cs.get(1));
        assertEquals(0xffffffff, label(cs.get(1)).getCurrentTextColor());
        click(cs.get(2));
        assertEquals(0xff333333, label(cs.get(1)).getCurrentTextColor());
        assertEquals(0xffffffff, label(cs.get(2)).getCurrentTextColor());
        assertEquals(1, actazmoon.mostCurrent._listanswerselected.getSize());
        assertEquals(cs.get(2).getTag(), "q" + q + "#" + ((java.util.Map<?, ?>) actazmoon.mostCurrent._listanswerselected.Get(0)).get("answer"));

        next();
        assertEquals("۲ / ۳", counter());
        assertEquals(1, lit());
        assertFalse(visible(actazmoon.mostCurrent._pnlendazmoon));
        next();
        assertEquals("۳ / ۳", counter());
        assertEquals(2, lit());
        assertTrue(visible(actazmoon.mostCurrent._pnlendazmoon));
        assertFalse(visible(actazmoon.mostCurrent._lblnextquestitle));
        next();
        assertEquals("۳ / ۳", counter());
        click(actazmoon.mostCurrent._lblbackquestitle.getObject());
        assertEquals("۲ / ۳", counter());
        assertFalse(visible(actazmoon.mostCurrent._pnlendazmoon));
    }

    @Test
    public void submitTheExam() throws Exception {
        click(actazmoon.mostCurrent._pnlendazmoon.getObject());
        assertEquals("شما به هیچ سؤالی پاسخ نداده\u200cاید!", toast());
        assertFalse(visible(actazmoon.mostCurrent._pnlbackend));

        click(card("right3"));
        next();
        click(card("wrong2b"));
        next();
        click(card("right1"));
        click(actazmoon.mostCurrent._pnlendazmoon.getObject());
        assertTrue(visible(actazmoon.mostCurrent._pnlbackend));
        assertTrue(Host.texts(actazmoon.mostCurrent._pnlbackend.getObject()).contains("شما به ۳ از ۳ سؤال پاسخ دادید."));
        click(find(actazmoon.mostCurrent._pnlbackend.getObject(), "انصراف"));
        assertFalse(visible(actazmoon.mostCurrent._pnlbackend));

        send();
        assertTrue(host.runUntil(() -> Host.dialog() instanceof AlertDialog, 5000));
        JSONObject r = host.backend.examResults().getJSONObject(0);
        assertEquals("1001", r.getString("userId"));
        assertEquals("101", r.getString("cId"));
        assertEquals(66, r.getInt("rate"));
        assertEquals("q3*0@q2*2@q1*0@", r.getString("result"));
        AlertDialog d = (AlertDialog) Host.dialog();
        assertTrue(Host.texts(d.getWindow().getDecorView()).startsWith("۶۶ / ۱۰۰"));
        assertFalse(visible(actazmoon.mostCurrent._pnlbackend));
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.runUntil(exam::isFinishing, 1000);
        assertTrue(exam.isFinishing());
    }

    @Test
    public void scoreIsCorrectCountTimesHundredOverNOfTheFinalChoices() throws Exception {
        click(card("right3"));
        click(card("wrong3a"));
        next();
        click(card("wrong2c"));
        click(card("right2"));
        send();
        assertTrue(host.runUntil(() -> Host.dialog() instanceof AlertDialog, 5000));
        JSONObject r = host.backend.examResults().getJSONObject(0);
        assertEquals(33, r.getInt("rate"));
        assertEquals("q3*1@q2*0@", r.getString("result"));
    }

    @Test
    public void sendingFailsWithAToast() throws Exception {
        click(card("right3"));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        send();
        assertEquals("اتصال به اینترنت نیاز است!", toast());
        shadowOf(cm).setActiveNetworkInfo(online);

        Files.writeString(new File(app.getFilesDir(), "userId").toPath(), "999");
        click(find(actazmoon.mostCurrent._pnlbackend.getObject(), "پایان آزمون"));
        assertTrue(host.runUntil(() -> toast().equals("خطا در ثبت پاسخنامه!!"), 5000));

        System.setProperty("backend.url", "http://127.0.0.1:1");
        click(find(actazmoon.mostCurrent._pnlbackend.getObject(), "پایان آزمون"));
        assertTrue(host.runUntil(() -> toast().equals("خطا در ثبت پاسخنامه!"), 5000));
        assertEquals(0, host.backend.examResults().length());
        assertNull(Host.dialog());
        assertFalse(exam.isFinishing());
    }

    void back() {
        exam.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.runUntil(() -> false, 300);
    }

    @Test
    public void leaveTheExam() {
        click(card("right3"));
        click(actazmoon.mostCurrent._pnlendazmoon.getObject());
        assertTrue(visible(actazmoon.mostCurrent._pnlbackend));
        back();
        assertFalse(visible(actazmoon.mostCurrent._pnlbackend));
        assertNull(Host.dialog());

        back();
        AlertDialog d = (AlertDialog) Host.dialog();
        assertTrue(Host.texts(d.getWindow().getDecorView()).contains("آیا قصد خروج از آزمون را دارید؟"));
        d.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        Host.idle();
        assertNull(Host.dialog());
        assertFalse(exam.isFinishing());
        back();
        ((AlertDialog) Host.dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertTrue(exam.isFinishing());

        start();
        click(exam.layout.getChildAt(0));
        assertTrue(exam.isFinishing());
    }
}

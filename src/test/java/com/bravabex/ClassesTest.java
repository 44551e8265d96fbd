/*
 * Robolectric tests of the home screen's course lists, the recent-courses strip, the PDF reader
 * and the mycodes helpers. Each test starts the starter service, launches acthome1 through Host,
 * and adds a full-size panel that serves as the lists' parent. The list classes are initialized
 * into a Hitex_LayoutView, whose RecyclerView is then measured and laid out by hand so its rows
 * get bound. The tests then read each card's child views by index and tap rows. The intents and
 * toasts that taps cause are read back through Ui.started and Ui.toast.
 */
package com.bravabex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.os.Environment;
import android.text.*;
import android.text.style.*;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.*;
import anywheresoftware.b4a.objects.collections.List;

import host.Host;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wir.hitex.recycler.Hitex_LayoutView;

/** The course lists hosted in the home screen as its code calls them, the PDF reader, the helpers. */
@RunWith(RobolectricTestRunner.class)
public class ClassesTest {
    /**
     * A new Host for each test; tearDown stops it.
     */
    final Host host = new Host();
    acthome1 home;
    PanelWrapper pnl;

    @Before
    public void setUp() {
        host.startService(starter.class, null);
        home = host.launch(acthome1.class, null);
        pnl = new PanelWrapper();
        pnl.Initialize(home.activityBA, "");
        // The panel spans the activity's full width and height, so lists built inside it get real
        // sizes.
        home._activity.AddView(pnl.getObject(), 0, 0, home._activity.getWidth(), home._activity.getHeight());
        // Lets queued main-thread work finish before a test body runs.
        Host.idle();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** A course as the server's JSON gives it. */
    static HashMap<Object, Object> course(String id, String name, int intPrice, int orgPrice, String enable, String stream) {
        HashMap<Object, Object> m = new HashMap<>();
        // Keys and values alternate in one array. coursePrice and intPrice carry the same number
        // as text, and the image URL is built from the id.
        String[] kv = {"coursesId", id, "coursesName", name, "image2", "https://media.example/images/course-" + id + ".png", "teachersName", "T" + id,
                "duration", "12 ساعت", "coursePrice", "" + intPrice, "intPrice", "" + intPrice, "orgPrice", "" + orgPrice, "typePrice", "تومان",
                "enableLink", enable, "onlyStream", stream};
        // Steps by two, so kv[k] is a key and kv[k + 1] its value.
        for (int k = 0; k < kv.length; k += 2)
            m.put(kv[k], kv[k + 1]);
        return m;
    }

    static List list(Object... items) {
        List l = new List();
        l.Initialize();
        for (Object o : items)
            l.Add(o);
        return l;
    }

    /** Binds the rows, as drawing the screen does. */
    static RecyclerView laidOut(Hitex_LayoutView lv) {
        return laidOut(lv.getObject());
    }

    static RecyclerView laidOut(RecyclerView rv) {
        // Runs posted work first so the adapter holds its items before the view is measured.
        Host.idle();
        // The view is measured at exactly its layout-param size and laid out at the origin; this
        // is what makes the RecyclerView create and bind holders for the rows that fit.
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getLayoutParams().width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getLayoutParams().height, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        return rv;
    }

    /** The row at an adapter position, scrolled into view. */
    static View row(RecyclerView rv, int position) {
        // Scrolls and lays out again only when the position has no bound holder yet.
        if (rv.findViewHolderForAdapterPosition(position) == null) {
            rv.scrollToPosition(position);
            laidOut(rv);
        }
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The card's inner panel at an adapter position: row, holder panel, card, panel. */
    static ViewGroup card(RecyclerView rv, int position) {
        View row = row(rv, position);
        // Depends on the exact nesting the card builders create; a change in wrapping layers
        // breaks every card lookup.
        return (ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(0)).getChildAt(0);
    }

    /**
     * Children are read by index. In these cards index 1 is the title, 3 the teacher, 5 the
     * duration and 7 the price.
     */
    static String text(ViewGroup card, int i) {
        return ((TextView) card.getChildAt(i)).getText().toString();
    }

    @Test
    public void courseListShowsCardsAndOpensCourses() throws Exception {
        clslv2 c = new clslv2();
        Hitex_LayoutView lv = new Hitex_LayoutView();
        // Three cases: 101 is discounted (450000 against 600000), 102 has one price and onlyStream
        // "1", and 103 is free with enableLink "0".
        c._initialize(home.activityBA, list(course("101", "Course 101", 450000, 600000, "1", "0"),
                course("102", "Course 102", 300000, 300000, "1", "1"), course("103", "Course 103", 0, 0, "0", "0")), lv, pnl, 1);
        RecyclerView rv = laidOut(lv);
        ViewGroup c0 = card(rv, 0);
        // Latin digits in the title are shown as Persian digits; the title may take two lines and
        // the teacher one.
        assertEquals("Course ۱۰۱", text(c0, 1));
        assertEquals(2, ((TextView) c0.getChildAt(1)).getMaxLines());
        assertEquals("T101", text(c0, 3));
        assertEquals(1, ((TextView) c0.getChildAt(3)).getMaxLines());
        assertEquals("۱۲ ساعت", text(c0, 5));
        CharSequence price = ((TextView) c0.getChildAt(7)).getText();
        // When orgPrice differs from intPrice, both prices appear with thousands commas on two
        // lines and the span on the original price strikes it through. With equal prices, course
        // 102 shows a single price without commas, and the zero price of course 103 gets a fixed
        // label.
        assertEquals("۶۰۰,۰۰۰ تومان\n۴۵۰,۰۰۰ تومان", price.toString());
        StrikethroughSpan s = ((Spanned) price).getSpans(0, price.length(), StrikethroughSpan.class)[0];
        assertEquals("۶۰۰,۰۰۰ تومان", price.subSequence(((Spanned) price).getSpanStart(s), ((Spanned) price).getSpanEnd(s)).toString());
        assertEquals("۳۰۰۰۰۰ تومان", text(card(rv, 1), 7));
        assertEquals("دوره رایگان", text(card(rv, 2), 7));

        row(rv, 0).performClick();
        Intent i = Ui.started();
        assertEquals("com.bravabex.actplaycourse3", i.getComponent().getClassName());
        assertEquals("101", i.getStringExtra("cid"));
        // The recent extra joins id, name, image, teacher, duration and intPrice with "##". A
        // stream-only course appends "onlyStream" and "1" and opens actplaycoursestream instead.
        assertEquals("101##Course 101##https://media.example/images/course-101.png##T101##12 ساعت##450000", i.getStringExtra("recent"));
        row(rv, 1).performClick();
        i = Ui.started();
        assertEquals("com.bravabex.actplaycoursestream", i.getComponent().getClassName());
        assertTrue(i.getStringExtra("recent").endsWith("##300000##onlyStream##1"));
        row(rv, 2).performClick();
        // A disabled course starts nothing and only shows a toast.
        assertNull(Ui.started());
        assertEquals("این دوره غیر فعال است!", Ui.toast());

        // _filldata replaces the rows, so afterwards only course 104 is bound.
        c._filldata(list(course("104", "Course 104", 1000, 1000, "1", "0")), lv);
        rv = laidOut(lv);
        assertEquals(1, rv.getChildCount());
        assertEquals("Course ۱۰۴", text(card(rv, 0), 1));
    }

    @Test
    public void eachListTypeBuildsItsCards() throws Exception {
        List items = list();
        // Ten free, enabled courses with ids 110 to 119.
        for (int n = 0; n < 10; n++)
            items.Add(course("" + (110 + n), "C" + n, 0, 0, "1", "0"));
        for (int type = 0; type < 4; type++) {
            Hitex_LayoutView lv = new Hitex_LayoutView();
            new clslv2()._initialize(home.activityBA, items, lv, pnl, type);
            RecyclerView rv = laidOut(lv);
            // Types 0 and 3 cap the list at 8 items, while 1 and 2 keep all 10. Only type 0
            // scrolls horizontally, and its row holder is 274 dip high against 340 for the rest.
            assertEquals(type == 0 || type == 3 ? 8 : 10, rv.getAdapter().getItemCount());
            assertEquals(type == 0, ((LinearLayoutManager) rv.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL);
            assertEquals(dip(type == 0 ? 274 : 340), ((ViewGroup) row(rv, 0)).getChildAt(0).getHeight());
            assertEquals("C۰", text(card(rv, 0), 1));
        }
    }

    @Test
    public void recentStripShowsEightCardsAndOpensTheCourse() throws Exception {
        // Entries are "##"-joined strings of varying length. The first has only an id, the second
        // has a relative image path, and the third carries "onlyStream" and "1" in its fourth and
        // fifth fields. The loop adds seven more, giving 10 entries, of which 8 are shown.
        List recent = list("103", "101##Recent 1##/images/course-101.png##T##12", "102##Recent 2##https://media.example/images/course-102.png##onlyStream##1");
        for (int n = 4; n <= 10; n++)
            recent.Add("10" + n + "##R" + n + "##/images/none.png");
        Hitex_LayoutView lv = new Hitex_LayoutView();
        new clslvlastrecent()._initialize(home.activityBA, recent, lv, pnl);
        RecyclerView rv = laidOut(lv);
        assertEquals(8, rv.getAdapter().getItemCount());
        View holder = ((ViewGroup) row(rv, 0)).getChildAt(0); // an entry with no title or image still gets its card
        // Recent cards are 196 by 184 dip, whatever the entry holds.
        assertEquals(dip(184), holder.getHeight());
        assertEquals(dip(196), holder.getWidth());
        assertEquals("", text(card(rv, 0), 1));
        ViewGroup c1 = card(rv, 1);
        assertEquals("Recent ۱", text(c1, 1));
        assertEquals(2, ((TextView) c1.getChildAt(1)).getMaxLines());
        ImageView img = (ImageView) c1.getChildAt(0);
        // The image appears some time after binding, so the test waits up to 10000 ms for a
        // bitmap.
        assertTrue(host.runUntil(() -> img.getDrawable() instanceof BitmapDrawable, 10000));

        row(rv, 0).performClick();
        assertEquals("103", Ui.started().getStringExtra("cid"));
        row(rv, 1).performClick();
        Intent i = Ui.started();
        assertEquals("com.bravabex.actplaycourse3", i.getComponent().getClassName());
        assertEquals("101", i.getStringExtra("cid"));
        // The stored recent string is passed on unchanged as the extra.
        assertEquals("101##Recent 1##/images/course-101.png##T##12", i.getStringExtra("recent"));
        row(rv, 2).performClick();
        assertEquals("com.bravabex.actplaycoursestream", Ui.started().getComponent().getClassName());
    }

    /**
     * B4A's DipToCurrent converts dips to pixels, so the expected sizes follow the test device's
     * density.
     */
    static int dip(int d) {
        return anywheresoftware.b4a.keywords.Common.DipToCurrent(d);
    }

    @Test
    public void pdfReaderCopiesOnceOpensAndMarksSeen() throws Exception {
        // The source is the lesson name, with no extension, inside ".mld" under the external files
        // dir; the copy goes to Download/Ghasedak with ".pdf" added.
        File mld = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), ".mld");
        mld.mkdirs();
        Files.write(new File(mld, "lesson-2").toPath(), "%PDF-1".getBytes());
        File copy = new File(Environment.getExternalStorageDirectory(), "Download/Ghasedak/lesson-2.pdf");
        clspdfreader r = new clspdfreader();
        r._initialize(home.activityBA, "lesson-2", "2", "101");
        r._start();
        assertEquals("%PDF-1", new String(Files.readAllBytes(copy.toPath())));
        Intent i = Ui.started();
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        Intent view = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
        assertEquals("file://" + copy.getPath(), view.getDataString());
        File seen = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ListSeenFull");
        // Opening records "courseId-lessonId", here "101-2", as a line of ListSeenFull.
        assertEquals("[101-2]", Files.readAllLines(seen.toPath()).toString());

        // The source changes but the copy keeps "%PDF-1", so an existing copy is not overwritten,
        // and the seen entry is not added twice.
        Files.write(new File(mld, "lesson-2").toPath(), "%PDF-2".getBytes());
        r._start();
        assertEquals("%PDF-1", new String(Files.readAllBytes(copy.toPath())));
        assertEquals(Intent.ACTION_CHOOSER, Ui.started().getAction());
        assertEquals("[101-2]", Files.readAllLines(seen.toPath()).toString());
    }

    @Test
    public void pdfReaderFallsBackToAViewIntentThenAsksForAReader() throws Exception {
        File copy = new File(Environment.getExternalStorageDirectory(), "Download/Ghasedak/lesson-3.pdf");
        copy.getParentFile().mkdirs();
        // Only the copy exists here, with no source in ".mld", and the reader still opens it.
        Files.write(copy.toPath(), "%PDF".getBytes());
        // With checkActivities on, Robolectric fails any startActivity that no registered activity
        // resolves. Registering a viewer for the exact view intent makes the reader start that
        // ACTION_VIEW intent directly. Once the viewer is removed, nothing starts and a toast
        // appears.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(copy), "application/pdf");
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = viewer.activityInfo.name = "pdf.viewer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(view, viewer);
        clspdfreader r = new clspdfreader();
        r._initialize(home.activityBA, "lesson-3", "3", "101");
        r._start();
        Intent i = Ui.started();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(Uri.fromFile(copy), i.getData());

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removeResolveInfosForIntent(view, "pdf.viewer");
        r._start();
        assertNull(Ui.started());
        assertEquals("لطفاً برنامه PDF Reader را نصب کنید!", Ui.toast());
    }

    @Test
    public void helpersWorkAsTheirNamesSay() throws Exception {
        BA ba = home.activityBA;
        // Digits convert in both directions; _getenglishdigit gives the same result as
        // _convertpersian here.
        assertEquals("۱۲:۳۰", mycodes._convertenglish(ba, "12:30"));
        assertEquals("12:30", mycodes._convertpersian(ba, "۱۲:۳۰"));
        assertEquals("12:30", mycodes._getenglishdigit(ba, "۱۲:۳۰"));

        // The "Right" alignment yields an alignment span and one typeface span over the whole
        // text.
        CharSequence t = mycodes._farsifont(ba, "سلام", "Right").getObject();
        assertEquals("سلام", t.toString());
        assertEquals(Layout.Alignment.ALIGN_RIGHT, ((Spanned) t).getSpans(0, 4, AlignmentSpan.class)[0].getAlignment());
        assertEquals(1, ((Spanned) t).getSpans(0, 4, TypefaceSpan.class).length);
        assertNull(mycodes._farsifont(ba, "x", "Left"));

        assertTrue(mycodes._checkconnection(ba));
        Ui.online(false);
        assertFalse(mycodes._checkconnection(ba));

        assertTrue(mycodes._verify_email(ba, "test@bravabex.example"));
        assertFalse(mycodes._verify_email(ba, "test.bravabex.example"));
        assertEquals(0xff548dcf, mycodes._parsecolor(ba, "#548dcf"));
        // Commas go every three digits counted from the right of the digit run. Example: 1234567
        // becomes 1,234,567, and the trailing " T" is left out of the count.
        assertEquals("123,456", mycodes._commanumbersplit(ba, "123456")); // no comma before the first digit
        assertEquals("1,234,567 T", mycodes._commanumbersplit(ba, "1234567 T")); // only digits are counted

        LabelWrapper lb = new LabelWrapper();
        lb.Initialize(ba, "");
        home._activity.AddView(lb.getObject(), 10, 20, 200, 60);
        // Wraps the label's view as a ConcreteViewWrapper so the view-level helpers can take it.
        ConcreteViewWrapper v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), lb.getObject());
        mycodes._gradient(ba, v, 0xffff0000, 0xff0000ff, "TOP_BOTTOM", 12);
        GradientDrawable g = (GradientDrawable) lb.getObject().getBackground();
        assertArrayEquals(new int[] {0xffff0000, 0xff0000ff}, g.getColors());
        assertEquals(12f, g.getCornerRadius(), 0);

        mycodes._setlabel(ba, lb, Gravity.CENTER, mycodes._tfontbold(ba), 18, 0xff112233);
        assertEquals(18f, lb.getTextSize(), 0);
        assertEquals(0xff112233, lb.getObject().getCurrentTextColor());
        lb.setText("short");
        float w1 = mycodes._gettextwidth(ba, lb);
        lb.setText("a much longer line of text");
        assertTrue(w1 > 0 && mycodes._gettextwidth(ba, lb) > w1);
        int h1 = mycodes._gethightlabel(ba, lb);
        lb.setText("a much longer line of text\nand\nmore lines");
        assertTrue(h1 > 0 && mycodes._gethightlabel(ba, lb) > h1);
        // The label was added at left 10 with width 200 and top 20 with height 60, which gives
        // right 210 and bottom 80.
        assertEquals(210, mycodes._getright(ba, v));
        assertEquals(80, mycodes._getbotoom(ba, v));
        assertEquals(15f, mycodes._getsize(ba), 0);

        mycodes._setnavigationbarcolor(ba, 0xff123456);
        assertEquals(0xff123456, home.getWindow().getNavigationBarColor());
        // The app's own package counts as installed; an unknown package does not.
        assertTrue(mycodes._chekisaappinstall(ba, "com.bravabex"));
        assertFalse(mycodes._chekisaappinstall(ba, "com.example.none"));

        mycodes._openbrowser(ba, "https://www.bravabex.ir/shop");
        Intent i = Ui.started();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://www.bravabex.ir/shop", i.getDataString());
    }
}

package com.bravabex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import host.Host;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import wir.hitex.recycler.Hitex_LayoutView;

/** J29-J32: the course lists hosted in the home screen as its code calls them, the PDF reader, the helpers. */
@RunWith(RobolectricTestRunner.class)
public class ClassesTest {
    final Host host = new Host();
    acthome1 home;
    PanelWrapper pnl;

    @Before
    public void setUp() {
        host.startService(starter.class, null);
        home = host.launch(acthome1.class, null);
        pnl = new PanelWrapper();
        pnl.Initialize(home.activityBA, "");
        home._activity.AddView(pnl.getObject(), 0, 0, home._activity.getWidth(), home._activity.getHeight());
        Host.idle();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    static HashMap<Object, Object> course(String id, String name, int intPrice, int orgPrice, String enable, String stream) {
        HashMap<Object, Object> m = new HashMap<>();
        m.put("coursesId", id); m.put("coursesName", name); m.put("image2", "https://media.example/images/course-" + id + ".png");
        m.put("teachersName", "T" + id); m.put("duration", "12 ساعت"); m.put("coursePrice", "" + intPrice);
        m.put("intPrice", "" + intPrice); m.put("orgPrice", "" + orgPrice); m.put("typePrice", "تومان");
        m.put("enableLink", enable); m.put("onlyStream", stream);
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
        Host.idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getLayoutParams().width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getLayoutParams().height, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        return rv;
    }

    /** The row at an adapter position, scrolled into view. */
    static View row(RecyclerView rv, int position) {
        if (rv.findViewHolderForAdapterPosition(position) == null) {
            rv.scrollToPosition(position);
            laidOut(rv);
        }
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The card's inner panel at an adapter position: row, holder panel, card, panel. */
    static ViewGroup card(RecyclerView rv, int position) {
        View row = row(rv, position);
        return (ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(0)).getChildAt(0);
    }

    static String text(ViewGroup card, int i) {
        return ((TextView) card.getChildAt(i)).getText().toString();
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void courseListShowsCardsAndOpensCourses() throws Exception {
        clslv2 c = new clslv2();
        Hitex_LayoutView lv = new Hitex_LayoutView();
        c._initialize(home.activityBA, list(course("101", "Course 101", 450000, 600000, "1", "0"),
                course("102", "Course 102", 300000, 300000, "1", "1"), course("103", "Course 103", 0, 0, "0", "0")), lv, pnl, 1);
        RecyclerView rv = laidOut(lv);
        assertEquals(3, rv.getAdapter().getItemCount());
        ViewGroup c0 = card(rv, 0);
        assertEquals("Course ۱۰۱", text(c0, 1));
        assertEquals(2, ((TextView) c0.getChildAt(1)).getMaxLines());
        assertEquals("T101", text(c0, 3));
        assertEquals(1, ((TextView) c0.getChildAt(3)).getMaxLines());
        assertEquals("۱۲ ساعت", text(c0, 5));
        CharSequence price = ((TextView) c0.getChildAt(7)).getText();
        assertEquals("۶۰۰,۰۰۰ تومان\n۴۵۰,۰۰۰ تومان", price.toString());
        StrikethroughSpan s = ((Spanned) price).getSpans(0, price.length(), StrikethroughSpan.class)[0];
        assertEquals("۶۰۰,۰۰۰ تومان", price.subSequence(((Spanned) price).getSpanStart(s), ((Spanned) price).getSpanEnd(s)).toString());
        assertEquals("۳۰۰۰۰۰ تومان", text(card(rv, 1), 7));
        assertEquals("دوره رایگان", text(card(rv, 2), 7));

        row(rv, 0).performClick();
        Intent i = started();
        assertEquals("com.bravabex.actplaycourse3", i.getComponent().getClassName());
        assertEquals("101", i.getStringExtra("cid"));
        assertEquals("101##Course 101##https://media.example/images/course-101.png##T101##12 ساعت##450000", i.getStringExtra("recent"));
        row(rv, 1).performClick();
        i = started();
        assertEquals("com.bravabex.actplaycoursestream", i.getComponent().getClassName());
        assertTrue(i.getStringExtra("recent").endsWith("##300000##onlyStream##1"));
        row(rv, 2).performClick();
        assertNull(started());
        assertEquals("این دوره غیر فعال است!", ShadowToast.getTextOfLatestToast().toString());

        c._filldata(list(course("104", "Course 104", 1000, 1000, "1", "0")), lv);
        rv = laidOut(lv);
        assertEquals(1, rv.getChildCount());
        assertEquals("Course ۱۰۴", text(card(rv, 0), 1));
    }
}

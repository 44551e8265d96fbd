package com.bravabex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import host.Host;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J19-J21: a module page, started with its moduleId as the home screen would. */
@RunWith(RobolectricTestRunner.class)
public class ModuleTest {
    final Host host = new Host();
    final android.app.Application app = RuntimeEnvironment.getApplication();
    actmba2 page;

    @Before
    public void setUp() throws Exception {
        Files.writeString(new File(app.getFilesDir(), "userId").toPath(), "1001");
        host.startService(starter.class, null);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    String open(String id) {
        page = host.launch(actmba2.class, new Intent(app, actmba2.class).putExtra("moduleId", id));
        host.runUntil(() -> page.isFinishing() || cards().size() > 0 || clickable() != null, 5000);
        return Host.texts(page.getWindow().getDecorView());
    }

    List<CardView> cards() {
        List<CardView> out = new ArrayList<>();
        collect(page.getWindow().getDecorView(), out);
        return out;
    }

    static void collect(View v, List<CardView> out) {
        if (v instanceof CardView)
            out.add((CardView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            collect(((ViewGroup) v).getChildAt(i), out);
    }

    ImageView clickable() {
        return find(page.getWindow().getDecorView());
    }

    static ImageView find(View v) {
        if (v instanceof ImageView && v.hasOnClickListeners())
            return (ImageView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ImageView f = find(((ViewGroup) v).getChildAt(i));
            if (f != null)
                return f;
        }
        return null;
    }

    @Test
    public void showAModule() throws Exception {
        String t = open("7");
        ImageView head = (ImageView) ((ViewGroup) page.layout.getChildAt(page.layout.getChildCount() - 2)).getChildAt(0);
        assertTrue(host.runUntil(() -> head.getDrawable() != null, 5000));
        for (String s : new String[] {"ماژول بازاریابی و فروش", "MBA کاربردی", "۶", "هفته آموزش", "۳۰", "ساعت ویدئو", "دکتر رضایی", "استاد بازاریابی",
                "مهندس کریمی", "مشاور فروش", "مبانی بازاریابی", "فروش حرفه‌ای (پخش آنلاین)", "مدیریت مالی"})
            assertTrue(s, t.contains(s));
        assertEquals(3, cards().size());
        String cached = Files.readString(new File(app.getFilesDir(), "mbaDataModule-7").toPath());
        assertTrue(cached.contains("\"coursesData\""));

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        host.backend.stop();
        assertEquals(t, open("7"));
    }

    @Test
    public void openACourse() {
        open("7");
        cards().get(0).performClick();
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(actplaycourse3.class.getName(), i.getComponent().getClassName());
        assertEquals("101", i.getStringExtra("cid"));
        assertEquals("101##مبانی بازاریابی##https://media.example/images/course-101.png##دکتر رضایی##12 ساعت##450000", i.getStringExtra("recent"));
        cards().get(1).performClick();
        i = shadowOf(app).getNextStartedActivity();
        assertEquals(actplaycoursestream.class.getName(), i.getComponent().getClassName());
        assertEquals("102", i.getStringExtra("cid"));
        assertTrue(i.getStringExtra("recent").endsWith("##300000##onlyStream##1"));
        cards().get(2).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("این دوره غیر فعال است!", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void lockedModuleOpensThePurchaseLink() {
        open("8");
        assertTrue(cards().isEmpty());
        ImageView locked = clickable();
        assertTrue(host.runUntil(() -> locked.getDrawable() != null, 5000));
        locked.performClick();
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://www.bravabex.ir/shop/module/8", i.getDataString());
    }

    @Test
    public void aFailedFetchClosesThePage() {
        open("99");
        assertTrue(page.isFinishing());
        assertEquals("خطا در برقراری ارتباط!", String.valueOf(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        System.setProperty("backend.url", "http://127.0.0.1:1");
        open("7");
        assertTrue(page.isFinishing());
        assertEquals("خطا در برقراری ارتباط!", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertFalse(new File(app.getFilesDir(), "mbaDataModule-7").exists());
    }
}

/*
 * Opens the module page actmba2 with a moduleId extra, against the test backend and a running
 * starter service. open waits until the page finishes, shows course cards or shows a clickable
 * image, then returns every text in the window, so a second open can be compared with the first.
 * cards and clickable search the decor view on each call, so they reflect the current view tree.
 */
package com.bravabex;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import host.Host;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A module page, started with its moduleId as the home screen would. */
@RunWith(RobolectricTestRunner.class)
public class ModuleTest {
    final Host host = new Host();
    final android.app.Application app = RuntimeEnvironment.getApplication();
    actmba2 page;

    @Before
    public void setUp() throws Exception {
        // The page runs as logged-in user 1001 with the starter service up, as after a normal
        // launch.
        Ui.write("userId", "1001");
        host.startService(starter.class, null);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    String open(String id) {
        page = host.launch(actmba2.class, new Intent(app, actmba2.class).putExtra("moduleId", id));
        // The three conditions match the three outcomes: a failed fetch finishes the page, an open
        // module shows cards, and a locked one shows only a clickable image.
        assertTrue(host.runUntil(() -> page.isFinishing() || cards().size() > 0 || clickable() != null, 10000));
        return Host.texts(page.getWindow().getDecorView());
    }

    List<CardView> cards() {
        return Ui.all(page.getWindow().getDecorView(), CardView.class, c -> true);
    }

    ImageView clickable() {
        return Ui.first(page.getWindow().getDecorView(), ImageView.class, View::hasOnClickListeners);
    }

    @Test
    public void showAModule() throws Exception {
        String t = open("7");
        // The header image is the first child of the second-last child of page.layout, so its
        // place in the layout decides what this reads.
        ImageView head = (ImageView) ((ViewGroup) page.layout.getChildAt(page.layout.getChildCount() - 2)).getChildAt(0);
        assertTrue(host.runUntil(() -> head.getDrawable() != null, 10000));
        for (String s : new String[] {"ماژول بازاریابی و فروش", "MBA کاربردی", "۶", "هفته آموزش", "۳۰", "ساعت ویدئو", "دکتر رضایی", "استاد بازاریابی",
                "مهندس کریمی", "مشاور فروش", "مبانی بازاریابی", "فروش حرفه‌ای (پخش آنلاین)", "مدیریت مالی"})
            assertTrue(s, t.contains(s));
        assertEquals(3, cards().size());
        // The fetched module is saved under mbaDataModule-7 together with its courses data.
        assertTrue(Ui.read("mbaDataModule-7").contains("\"coursesData\""));

        Ui.online(false);
        host.backend.stop();
        // With the network off and the backend stopped, reopening shows the same texts, so the
        // page is rebuilt from the saved copy.
        assertEquals(t, open("7"));
    }

    @Test
    public void openACourse() {
        open("7");
        cards().get(0).performClick();
        Intent i = Ui.started();
        assertEquals(actplaycourse3.class.getName(), i.getComponent().getClassName());
        assertEquals("101", i.getStringExtra("cid"));
        // The recent extra joins course values with ##: id, title, image link, teacher and further
        // course fields.
        assertEquals("101##مبانی بازاریابی##https://media.example/images/course-101.png##دکتر رضایی##12 ساعت##450000", i.getStringExtra("recent"));
        cards().get(1).performClick();
        i = Ui.started();
        assertEquals(actplaycoursestream.class.getName(), i.getComponent().getClassName());
        assertEquals("102", i.getStringExtra("cid"));
        // The second card opens the stream player, and its recent string carries extra trailing
        // fields, onlyStream and 1.
        assertTrue(i.getStringExtra("recent").endsWith("##300000##onlyStream##1"));
        cards().get(2).performClick();
        // The third course is inactive: nothing starts, and a toast says so.
        assertNull(Ui.started());
        assertEquals("این دوره غیر فعال است!", Ui.toast());
    }

    @Test
    public void lockedModuleOpensThePurchaseLink() {
        open("8");
        // A locked module shows no cards, only an image with a click listener, and that image
        // opens the module's shop page through ACTION_VIEW.
        assertTrue(cards().isEmpty());
        ImageView locked = clickable();
        assertTrue(host.runUntil(() -> locked.getDrawable() != null, 10000));
        locked.performClick();
        Intent i = Ui.started();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://www.bravabex.ir/shop/module/8", i.getDataString());
    }

    @Test
    public void aFailedFetchClosesThePage() {
        // An unknown id finishes the page with a connection-error toast.
        open("99");
        assertTrue(page.isFinishing());
        assertEquals("خطا در برقراری ارتباط!", Ui.toast());
        ShadowToast.reset();
        // Port 1 on the local host refuses the connection, so the page again finishes, and nothing
        // is cached for module 7.
        System.setProperty("backend.url", "http://127.0.0.1:1");
        open("7");
        assertTrue(page.isFinishing());
        assertEquals("خطا در برقراری ارتباط!", Ui.toast());
        assertFalse(Ui.file("mbaDataModule-7").exists());
    }
}

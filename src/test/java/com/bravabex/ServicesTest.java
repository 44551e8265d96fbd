/*
 * Exercises the background services: srdownload working through the download queue kept in
 * starter's two static lists, canseldown reached from the notification's cancel action, and the
 * crash handler posting to the backend. start creates services by hand so nothing runs until the
 * test drives the looper. restarted hands a start of srdownload that the service requested back to
 * the same instance, the way Android delivers it to a running service. After each file the tests
 * check the queue sizes, the files under .mld, the rows in the offline database, the notification
 * and whether the service stopped itself.
 */
package com.bravabex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import host.Host;

import java.io.File;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Crash report, download queue, failed download, cancel from the notification. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * Toasts for a queue that finished, a missing file, and the end of a queue that had a failure.
     */
    static final String DOWNLOADED = "دانلود فایل‌ها با موفقیت انجام شد.", NOT_FOUND = "فایل یافت نشد!",
            QUEUE_ENDED = "فایل‌های‌ موجود در صف دانلود به پایان رسید.";
    final Host host = new Host();
    final Application app = RuntimeEnvironment.getApplication();
    final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    srdownload service;

    @After
    public void tearDown() {
        host.stop();
    }

    /** The course screen's part: the queue filled with these lesson files, then srdownload started. */
    void queue(String... files) throws Exception {
        // starter must run first, since the queue lives in its static lists.
        host.startService(starter.class, null);
        Ui.write("userId", "1001");
        for (String f : files) {
            LinkedHashMap<String, Object> m = new LinkedHashMap<>();
            // The name is the text after the last slash and the id its digits:
            // /files/101/lesson-2.pdf gives lesson-2.pdf and id 2.
            String name = f.substring(f.lastIndexOf('/') + 1), id = name.replaceAll("\\D", "");
            m.put("mediaTitle", "Lesson " + id);
            m.put("filePath", "https://www.learning-portal.example" + f);
            m.put("fileid", id);
            m.put("courseId", "101");
            m.put("topTitle", "Course 101");
            m.put("lessonsName", "Part " + id);
            m.put("filename", name);
            m.put("teacherName", "Teacher");
            // Only names ending in .pdf are pdf. Every other file is queued as audio.
            m.put("mediaType", name.endsWith(".pdf") ? "pdf" : "audio");
            starter._downlist.Add(m);
            // The two lists stay in step, with one map and one id per file in the same order.
            // cancel and the queue checks read both.
            starter._downlistid.Add(id);
        }
        service = start(srdownload.class, null);
    }

    /** Creates and starts the service as Android does, without running the looper (a download may be under way). */
    static <T extends android.app.Service> T start(Class<T> cls, Intent i) {
        T s = Robolectric.buildService(cls, i).get();
        s.onCreate();
        // startId 1 marks the first start. restarted delivers later starts with 2.
        s.onStartCommand(i, 0, 1);
        return s;
    }

    /** Android hands the service's start of itself to the running service. */
    boolean restarted() {
        Intent i = shadowOf(app).getNextStartedService();
        // Each call consumes one recorded start. Only a start aimed at srdownload is delivered to
        // the running instance, which is how the service moves on to the next queued file.
        if (i == null || !i.getComponent().getClassName().equals(srdownload.class.getName()))
            return false;
        service.onStartCommand(i, 0, 2);
        return true;
    }

    Notification notification() {
        java.util.List<Notification> all = shadowOf(nm).getAllNotifications();
        // Null when nothing is posted, which tells the tests the service removed its notification.
        return all.isEmpty() ? null : all.get(0);
    }

    boolean stopped() {
        Intent i = shadowOf(app).getNextStoppedService();
        // True only if the next recorded stop is for srdownload. Each call consumes one.
        return i != null && i.getComponent().getClassName().equals(srdownload.class.getName());
    }

    File mld(String name) {
        // Downloaded files and the offline database db sit in .mld under the app's external files
        // dir.
        return new File(app.getExternalFilesDir(null), ".mld/" + name);
    }

    /** The tbdata rows of the offline DB: "fileid filename title course" each. */
    java.util.List<String> rows() {
        java.util.List<String> l = new java.util.ArrayList<>();
        // Flags 0 open the database read-write. The try block closes both cursor and database.
        try (android.database.sqlite.SQLiteDatabase d = android.database.sqlite.SQLiteDatabase.openDatabase(mld("db").getPath(), null, 0);
             android.database.Cursor c = d.rawQuery("SELECT fileid, filename, title, course FROM tbdata", null)) {
            while (c.moveToNext())
                l.add(c.getString(0) + " " + c.getString(1) + " " + c.getString(2) + " " + c.getString(3));
        }
        return l;
    }

    @Test
    public void queuedFilesAreDownloadedOneAfterTheOther() throws Exception {
        queue("/files/101/lesson-1.wav", "/files/101/lesson-2.pdf");
        Notification n = notification();
        // While the first file downloads, the notification shows its title and two actions: cancel
        // first, then the queue.
        assertEquals("Lesson 1", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("لغو کردن", n.actions[0].title.toString());
        assertEquals("صف دانلود", n.actions[1].title.toString());

        assertTrue(host.runUntil(() -> starter._downlist.getSize() == 1, 10000));
        assertTrue(mld("lesson-1.wav").length() > 0);
        // The finished file is in .mld, and no copy is left in the cache dir.
        assertFalse(new File(app.getCacheDir(), "lesson-1.wav").exists());
        assertEquals("[1 lesson-1.wav Lesson 1 Course 101]", rows().toString());
        // The wait polls the notification text until it shows 100 percent after the file is done.
        assertTrue(host.runUntil(() -> "100% دانلود شد".equals(String.valueOf(notification().extras.getCharSequence(Notification.EXTRA_TEXT))), 10000));
        assertEquals(100, notification().extras.getInt(Notification.EXTRA_PROGRESS));
        // The service does not stop between files. It asks to be started again, and restarted
        // delivers that start to begin the next file.
        assertFalse(stopped());

        assertTrue(restarted());
        assertTrue(host.runUntil(() -> starter._downlist.getSize() == 0 && Ui.toast().equals(DOWNLOADED), 10000));
        assertTrue(mld("lesson-2.pdf").length() > 0);
        assertEquals("[1 lesson-1.wav Lesson 1 Course 101, 2 lesson-2.pdf Lesson 2 Course 101]", rows().toString());
        // At the end both lists are empty, the notification is gone, the service has stopped
        // itself and requested no further start.
        assertEquals(0, starter._downlistid.getSize());
        assertNull(notification());
        assertTrue(stopped());
        assertFalse(restarted());
        assertTrue(host.runUntil(() -> host.backend.statistics().length() == 4, 10000));
        // Each file sent a start and an end statistic, four in all.
        assertEquals("[1 end, 1 start, 2 end, 2 start]", statuses(host.backend.statistics()));
    }

    /** "fileId status" of each statistic, sorted: the app sends them without waiting, so they may arrive in any order. */
    String statuses(JSONArray a) throws Exception {
        java.util.List<String> l = new java.util.ArrayList<>();
        for (int i = 0; i < a.length(); i++)
            l.add(a.getJSONObject(i).getString("fileId") + " " + a.getJSONObject(i).getString("status"));
        java.util.Collections.sort(l);
        return l.toString();
    }

    @Test
    public void aMissingFileIsDroppedAndTheQueueGoesOn() throws Exception {
        queue("/files/101/lesson-9.pdf", "/files/101/lesson-2.pdf", "/files/101/lesson-8.wav");
        // lesson-9.pdf is not on the server: it leaves the queue, a not-found toast shows and the
        // service goes on.
        assertTrue(host.runUntil(() -> starter._downlist.getSize() == 2, 10000));
        assertEquals(NOT_FOUND, Ui.toast());
        assertFalse(stopped());
        assertTrue(restarted());
        assertTrue(host.runUntil(() -> starter._downlist.getSize() == 1, 10000));
        assertTrue(mld("lesson-2.pdf").exists());
        assertFalse(stopped());
        assertTrue(restarted());
        // This queue ends with QUEUE_ENDED, not with DOWNLOADED as the queue without a failure
        // does.
        assertTrue(host.runUntil(() -> Ui.toast().equals(QUEUE_ENDED), 10000));
        assertEquals(0, starter._downlist.getSize());
        // Only the file that downloaded got a row.
        assertEquals("[2 lesson-2.pdf Lesson 2 Course 101]", rows().toString());
        assertNull(notification());
        assertTrue(stopped());
        assertFalse(restarted());
    }

    @Test
    public void theNotificationsCancelDropsTheRunningDownload() throws Exception {
        queue("/files/101/lesson-1.wav", "/files/101/lesson-2.pdf");
        cancel();
        // Cancelling during the first download drops it from both lists and leaves no partial file
        // in .mld.
        assertEquals(1, starter._downlist.getSize());
        assertEquals("2", starter._downlistid.Get(0));
        assertFalse(mld("lesson-1.wav").exists());
        assertFalse(stopped());
        assertTrue(restarted());
        // The restarted service moves on to lesson 2 and retitles the notification.
        assertEquals("Lesson 2", notification().extras.getString(Notification.EXTRA_TITLE));
        cancel();
        // Cancelling the last file empties the queue and stops the service. Only start statistics
        // were sent, and no row was written.
        assertEquals(0, starter._downlist.getSize());
        assertNull(notification());
        assertTrue(stopped());
        assertFalse(restarted());
        assertTrue(host.runUntil(() -> host.backend.statistics().length() == 2, 10000));
        assertEquals("[1 start, 2 start]", statuses(host.backend.statistics()));
        assertEquals(0, rows().size());
    }

    /** Taps the notification's cancel action: Android starts canseldown, which stops itself. */
    void cancel() throws Exception {
        notification().actions[0].actionIntent.send();
        Intent i = shadowOf(app).getNextStartedService();
        // Sending the action's PendingIntent records a service start, which must be for
        // canseldown.
        assertEquals(canseldown.class.getName(), i.getComponent().getClassName());
        start(canseldown.class, i);
        // Idling lets canseldown run, after which it must have requested its own stop.
        Host.idle();
        Intent s = shadowOf(app).getNextStoppedService();
        assertEquals(canseldown.class.getName(), s.getComponent().getClassName());
    }

    @Test
    public void anUncaughtExceptionIsReportedToTheServer() throws Exception {
        host.startService(starter.class, null);
        Ui.write("Mobile", "09120000001");
        // Calls the default handler directly. The test depends on starter, started above, having
        // installed the handler that reports to the backend.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        assertTrue(host.runUntil(() -> host.backend.errors().length() == 1, 10000));
        // The report's userId is the stored Mobile value, and errorContent is the exception's
        // message.
        assertEquals("09120000001", host.backend.errors().getJSONObject(0).getString("userId"));
        assertEquals("boom", host.backend.errors().getJSONObject(0).getString("errorContent"));
    }
}

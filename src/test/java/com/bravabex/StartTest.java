/*
 * Starts the app with Host as Android would, keeping the launched main activity as the splash. It
 * checks what the starter leaves behind: a database file with a tbdata table under the external
 * files folder, plus the starter's icon font and loading image fields. It then waits in order for
 * the back image to fade fully in, for a ProgressBar to appear, and for the splash to finish. The
 * last check is that the activity started next is actlogin2.
 */
package com.bravabex;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.ProgressBar;

import host.Host;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app started as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    final Host host = new Host();

    @After
    public void tearDown() {
        // JUnit runs this after each test, failing ones included, so what launch started does not
        // carry over.
        host.stop();
    }

    @Test
    public void starterSetsUpTheProcessAndTheSplashChecksForUpdates() throws Exception {
        main splash = (main) host.launch();
        File db = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), ".mld/db");
        assertTrue(db.exists());
        try (android.database.sqlite.SQLiteDatabase d = android.database.sqlite.SQLiteDatabase.openDatabase(db.getPath(), null, 0);
             android.database.Cursor c = d.rawQuery("SELECT count(*) FROM tbdata", null)) {
            // count(*) always yields one row, so this passes whenever the query runs; a missing
            // tbdata table would throw instead.
            assertTrue(c.moveToFirst());
        }
        assertNotNull(starter._fonticon.getObject());
        assertTrue(starter._path.endsWith("loading2.gif"));

        // The image must still be hidden right after launch, so the wait below proves it is shown
        // later.
        assertNotEquals(View.VISIBLE, main.mostCurrent._imgback.getObject().getVisibility());
        assertTrue(host.runUntil(() -> main.mostCurrent._imgback.getObject().getAlpha() == 1f
                && main.mostCurrent._imgback.getObject().getVisibility() == View.VISIBLE, 10000));
        assertTrue(host.runUntil(() -> Ui.first(splash.layout, ProgressBar.class, p -> true) != null, 10000));

        // Every wait gets the same limit of 10000; a false result fails the test.
        assertTrue(host.runUntil(splash::isFinishing, 10000));
        assertEquals(actlogin2.class.getName(), Ui.started().getComponent().getClassName());
    }
}

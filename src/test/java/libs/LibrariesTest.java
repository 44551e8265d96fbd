/*
 * Calls three library wrappers the way a B4A module would, from a bare Robolectric activity. A BA
 * routes their events to the static subs of this class, and each sub appends a word to a shared
 * list. Home events come from ACTION_CLOSE_SYSTEM_DIALOGS broadcasts carrying a reason, and the
 * animation's end comes from advancing the main looper's clock. The transformations are checked
 * only through their return values and toString.
 */
package libs;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;

import com.glide.transformation.Hitex_GlideTransformation;

import home.Home;

import ir.PN.SmallBang.PNSmallBang;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The three libraries, called as a B4A module calls them; the module's subs are the statics below. */
@RunWith(RobolectricTestRunner.class)
public class LibrariesTest {
    /**
     * It must be static because the subs are static, so setUp clears it to keep each test to its
     * own events.
     */
    static final List<String> calls = new ArrayList<String>();

    /**
     * The prefixes "HW" and "PN" passed below, lowercased and wrapped in underscores, give these
     * sub names; the assertions rely on that match.
     */
    public static void _hw_onhomepressed() { calls.add("pressed"); }
    public static void _hw_onhomelongpressed() { calls.add("long"); }
    public static void _pn_onanimationstart(Object tag) { calls.add("start " + tag); }
    public static void _pn_onanimationend(Object tag) { calls.add("end " + tag); }

    Activity activity;
    BA ba;

    @Before
    public void setUp() {
        calls.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ba = new BA(activity.getApplicationContext(), null, null, "com.bravabex", "libs.test");
        // This registers the static subs above as the targets for events this BA raises.
        ba.loadHtSubs(LibrariesTest.class);
        ba.setActivityPaused(false);
        ba.sharedProcessBA.activityBA = new WeakReference<BA>(new BA(activity, null, ba, "com.bravabex", "libs.test"));
    }

    private void sendReason(String reason) {
        activity.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
        // Broadcasts are delivered on the main looper, so idling here handles this reason before
        // the next one is sent.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void homePressAndLongPressRaiseTheCallersEvents() {
        Home home = new Home();
        home.StartListenrt(ba, "HW");
        home.StartListenrt(ba, "HW"); // the second call replaces the first watcher
        sendReason("homekey");
        sendReason("recentapps");
        // "homekey" gives "pressed" and "recentapps" gives "long", exactly once each, so the
        // replaced watcher from the first call raises nothing.
        assertEquals(List.of("pressed", "long"), calls);
    }

    @Test
    public void smallBangRaisesStartThenEndWithTheTag() {
        View target = new View(activity);
        activity.addContentView(target, new FrameLayout.LayoutParams(100, 100));
        PNSmallBang bang = new PNSmallBang();
        bang.Initialize(ba, "PN");
        bang.SetDuration(400);
        bang.SetDotNumber(12);
        bang.SetRadiusRange(60);
        bang.SetColors(new int[] {0xffff0000, 0xff00ff00});
        bang.StartAnimation(target, "heart");
        // No idling has happened yet, so the start event must be raised before StartAnimation
        // returns.
        assertEquals(List.of("start heart"), calls);
        // 500 ms is past the 400 ms duration set above, so the end event must have fired by now.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(List.of("start heart", "end heart"), calls);
    }

    @Test
    public void transformationsAreMade() {
        Hitex_GlideTransformation t = new Hitex_GlideTransformation();
        assertNotNull(t.BlurTransformation());
        assertNotNull(t.BlurTransformation2(10));
        assertNotNull(t.BlurTransformation3(10, 2));
        assertNotNull(t.CropSquareTransformation());
        assertNotNull(t.ColorFilterTransformation(0x80ff0000));
        assertNotNull(t.GrayscaleTransformation());
        assertNotNull(t.CropTransformation(10, 20));
        // The position is matched regardless of case: "top", "Bottom" and "CENTER" all work, while
        // "left" gives null.
        assertTrue(t.CropTransformation2(10, 20, "top").toString().contains("TOP"));
        assertTrue(t.CropTransformation2(10, 20, "Bottom").toString().contains("BOTTOM"));
        assertTrue(t.CropTransformation2(10, 20, "CENTER").toString().contains("CENTER"));
        assertNull(t.CropTransformation2(10, 20, "left"));

        // MaskTransformation looks the name up through these statics, so they must be set before
        // it is called.
        BA.applicationContext = RuntimeEnvironment.getApplication();
        BA.packageName = "com.bravabex";
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier("icon", "drawable", "com.bravabex");
        // A non-zero id proves the drawable exists; without this check, the id test below would
        // hold even for a missing drawable.
        assertNotEquals(0, id);
        assertTrue(t.MaskTransformation("icon").toString().contains("maskId=" + id));
    }
}

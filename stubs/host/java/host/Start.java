// The start: runs the app on the Robolectric host against the backend replacement until the splash has
// moved on, then prints the screen reached and writes it to target/screen.png (see README).
package host;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {
    @Test
    public void start() throws Exception {
        Host host = new Host();
        try {
            Activity splash = host.launch();
            host.runUntil(() -> splash.isFinishing() || Host.dialog() != null, 30000);
            Activity next = host.follow();
            Activity shown = next != null ? next : splash;
            host.runUntil(() -> false, 1500);
            Dialog d = Host.dialog();
            System.out.println("== Screen reached: " + shown.getClass().getSimpleName());
            System.out.print(Host.texts(shown.getWindow().getDecorView()));
            if (d != null) {
                System.out.println("== Dialog:");
                System.out.print(Host.texts(d.getWindow().getDecorView()));
            }
            Host.png(shown.getWindow().getDecorView(), d, "target/screen.png");
            System.out.println("== Picture: target/screen.png");
        } finally {
            host.stop();
        }
    }
}

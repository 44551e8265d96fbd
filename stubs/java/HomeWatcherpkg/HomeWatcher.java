// Replacement for the HomeWatcher library (not served by any registry): listens for
// ACTION_CLOSE_SYSTEM_DIALOGS and tells a home press ("homekey") from a long press ("recentapps").
package HomeWatcherpkg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HomeWatcher {
    public interface OnHomePressedListener {
        void onHomePressed();
        void onHomeLongPressed();
    }

    private final Context context;
    private final IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    private OnHomePressedListener listener;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            String reason = intent.getStringExtra("reason");
            if (reason == null || listener == null)
                return;
            if (reason.equals("homekey"))
                listener.onHomePressed();
            else if (reason.equals("recentapps"))
                listener.onHomeLongPressed();
        }
    };

    public HomeWatcher(Context context) {
        this.context = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        this.listener = listener;
    }

    public void startWatch() {
        context.registerReceiver(receiver, filter);
    }

    public void stopWatch() {
        context.unregisterReceiver(receiver);
    }
}

// Replacement for the B4A runtime's NotificationWrapper: a status-bar notification built with Notification.Builder.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class NotificationWrapper extends AbsObjectWrapper<Notification> {
    private static final String CHANNEL = "b4a_notifications";
    private Notification.Builder builder;

    private static NotificationManager manager() {
        return (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void Initialize() {
        manager().createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        builder = new Notification.Builder(BA.applicationContext, CHANNEL);
    }

    @Override
    public Notification getObject() {
        return builder != null ? builder.build() : super.getObject();
    }

    public void setSound(boolean sound) {
        builder.setDefaults(sound ? Notification.DEFAULT_SOUND : 0);
    }

    public void setVibrate(boolean vibrate) {
        // True is ignored in this stub, unlike B4A's Notification, which turns on the default
        // vibration.
        if (!vibrate)
            builder.setVibrate(null);
    }

    /** The small icon: a drawable resource of the app, by name. */
    public void setIcon(String name) {
        Context c = BA.applicationContext;
        builder.setSmallIcon(c.getResources().getIdentifier(name, "drawable", c.getPackageName()));
    }

    /** Title, body and the activity (class, module name or Intent) that a tap opens. */
    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
        Intent i = Common.componentIntent(ba.context, activity);
        builder.setContentTitle(title).setContentText(body)
                .setContentIntent(PendingIntent.getActivity(ba.context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    public void Cancel(int id) {
        manager().cancel(id);
    }
}

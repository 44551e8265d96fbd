// Replacement for the barxdroid NotificationBuilder library, on android.app.Notification.Builder with a
// channel: title, text, icons, sound and vibration, progress, an activity to open, actions that start
// an activity or a service (their intents carry the tag as "Notification_Tag"), Notify and Cancel.
package barxdroid.NotificationBuilder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Icon;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class NotificationBuilder extends AbsObjectWrapper<Notification.Builder> {
    private static final String CHANNEL = "notificationbuilder";
    private static int requestCode;
    private Context context;
    private Intent activity;
    private Class<?> parent;
    private int defaults;

    public void Initialize(BA ba) {
        context = ba.context;
        NotificationManager nm = manager(context);
        if (nm.getNotificationChannel(CHANNEL) == null)
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, BA.packageName == null ? CHANNEL : BA.packageName, NotificationManager.IMPORTANCE_LOW));
        setObject(new Notification.Builder(context, CHANNEL));
        getObject().setSmallIcon(context.getApplicationInfo().icon).setWhen(System.currentTimeMillis()).setShowWhen(true);
        activity = null;
        parent = null;
        defaults = 0;
    }

    private static NotificationManager manager(Context c) {
        return (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void setContentTitle(String title) { getObject().setContentTitle(title); }
    public void setContentText(String text) { getObject().setContentText(text); }
    public void setContentInfo(String info) { getObject().setSubText(info); }
    public void setProgress(int max, int progress, boolean indeterminate) { getObject().setProgress(max, progress, indeterminate); }
    public void setCustomVibrate(long[] pattern) { getObject().setVibrate(pattern); }

    /** An empty string: no sound; otherwise a sound URI. */
    public void setCustomSound(String uri) {
        getObject().setSound(uri == null || uri.isEmpty() ? null : Uri.parse(uri));
    }

    public void setDefaultSound(boolean on) { setDefault(Notification.DEFAULT_SOUND, on); }
    public void setDefaultVibrate(boolean on) { setDefault(Notification.DEFAULT_VIBRATE, on); }

    private void setDefault(int flag, boolean on) {
        defaults = on ? defaults | flag : defaults & ~flag;
        getObject().setDefaults(defaults);
    }

    /** A Bitmap, or a BitmapDrawable (as B4A's Application.Icon). */
    public void setLargeIcon(Object icon) {
        Bitmap b = icon instanceof BitmapDrawable ? ((BitmapDrawable) icon).getBitmap() : (Bitmap) icon;
        getObject().setLargeIcon(b);
    }

    /** The drawable resource of that name. */
    public void setSmallIcon(String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (id != 0)
            getObject().setSmallIcon(id);
    }

    /** The activity (a module class, or an Intent) the notification opens. */
    public void setActivity(BA ba, Object target) {
        activity = intent(target);
        getObject().setContentIntent(stack());
    }

    /** The activity under the opened one (back goes there). */
    public void setParentActivity(BA ba, Object target) {
        parent = (Class<?>) target;
        if (activity != null)
            getObject().setContentIntent(stack());
    }

    /** An action button opening the activity. */
    public void AddAction(BA ba, String icon, String title, String tag, Object target) {
        Intent i = intent(target).putExtra("Notification_Tag", tag);
        action(icon, title, PendingIntent.getActivity(context, ++requestCode, i, flags()));
    }

    /** An action button starting the service. */
    public void AddAction2(BA ba, String icon, String title, String tag, Object target) {
        Intent i = intent(target).putExtra("Notification_Tag", tag);
        action(icon, title, PendingIntent.getService(context, ++requestCode, i, flags()));
    }

    private void action(String icon, String title, PendingIntent pi) {
        int id = icon == null || icon.isEmpty() ? 0 : context.getResources().getIdentifier(icon, "drawable", context.getPackageName());
        getObject().addAction(new Notification.Action.Builder(id == 0 ? null : Icon.createWithResource(context, id), title, pi).build());
    }

    private Intent intent(Object target) {
        return Common.componentIntent(context, target);
    }

    private PendingIntent stack() {
        if (parent == null)
            return PendingIntent.getActivity(context, ++requestCode, activity, flags());
        return TaskStackBuilder.create(context).addNextIntent(new Intent(context, parent)).addNextIntent(activity)
                .getPendingIntent(++requestCode, flags());
    }

    private static int flags() {
        return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    }

    public Notification GetNotification(BA ba) {
        return getObject().build();
    }

    public void Notify(BA ba, int id) {
        manager(context).notify(id, getObject().build());
    }

    public void Cancel(BA ba, int id) {
        manager(ba.context).cancel(id);
    }
}

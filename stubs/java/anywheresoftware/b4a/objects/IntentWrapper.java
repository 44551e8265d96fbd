// Replacement for the B4A runtime's IntentWrapper: an android.content.Intent with B4A's names.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public static final String ACTION_VIEW = Intent.ACTION_VIEW;

    public void Initialize(String action, String uri) {
        Intent i = new Intent(action);
        if (uri != null && uri.length() > 0)
            i.setData(Uri.parse(uri));
        setObject(i);
    }

    public void SetType(String type) {
        Intent i = getObject();
        if (i.getData() != null)
            i.setDataAndType(i.getData(), type);
        else
            i.setType(type);
    }

    /** Target as "package/class", the class may start with "." for one in the package. */
    public void SetComponent(String component) {
        getObject().setComponent(ComponentName.unflattenFromString(component));
    }

    public void PutExtra(Object name, Object value) {
        String n = String.valueOf(name);
        Intent i = getObject();
        if (value instanceof String) i.putExtra(n, (String) value);
        else if (value instanceof Integer) i.putExtra(n, (Integer) value);
        else if (value instanceof Long) i.putExtra(n, (Long) value);
        else if (value instanceof Double) i.putExtra(n, (Double) value);
        else if (value instanceof Float) i.putExtra(n, (Float) value);
        else if (value instanceof Boolean) i.putExtra(n, (Boolean) value);
        else if (value instanceof CharSequence) i.putExtra(n, (CharSequence) value);
        else if (value instanceof Parcelable) i.putExtra(n, (Parcelable) value);
        else if (value instanceof Serializable) i.putExtra(n, (Serializable) value);
        else i.putExtra(n, String.valueOf(value));
    }

    public Object GetExtra(String name) {
        Bundle b = getObject().getExtras();
        return b == null ? null : b.get(name);
    }

    public void WrapAsIntentChooser(String title) {
        setObject(Intent.createChooser(getObject(), title));
    }
}

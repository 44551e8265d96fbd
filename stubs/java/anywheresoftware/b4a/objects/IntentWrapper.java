// Replacement for the B4A runtime's IntentWrapper (minimal here; the runtime replacement owns the full one).
package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
}

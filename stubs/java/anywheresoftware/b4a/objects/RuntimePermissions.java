// Replacement for the B4A runtime's RuntimePermissions: the app's external folder, which needs no permission.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    /** Creates and returns the subfolder of the app's external files folder. */
    public String GetSafeDirDefaultExternal(String subFolder) {
        // This stub has no fallback when there is no external storage; B4A then returns
        // File.DirInternal.
        java.io.File f = BA.applicationContext.getExternalFilesDir(subFolder);
        f.mkdirs();
        return f.getAbsolutePath();
    }
}

// Replacement for the B4A runtime's LayoutBuilder: loads a layout asset (plain text, one view a line; format in
// the header of src/main/assets/lytsplash) into an activity or panel, binds its views to the module's fields
// and runs the designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    private static double scaleRate = 0.3;
    private static int layoutWidth, layoutHeight;
    private static float layoutScale = 1;

    /** A view of the layout as the designer script sees it. */
    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Auto-scale: factor 1 + rate * ((width + height) / (320 + 430 dip) - 1) on positions, sizes and text sizes. */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        double delta = (layoutWidth + layoutHeight) / (layoutScale * (320 + 430)) - 1;
        double f = 1 + scaleRate * delta;
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.SetLayout((int) (w.getLeft() * f), (int) (w.getTop() * f), (int) (w.getWidth() * f), (int) (w.getHeight() * f));
            if (w.getObject() instanceof TextView) {
                TextView t = (TextView) w.getObject();
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * f));
            }
        }
    }

    /** Loads the layout asset named (lowercase) into parent, whose size is width x height pixels. */
    public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
        name = name.toLowerCase(BA.cul);
        Context context = ba.context;
        float d = context.getResources().getDisplayMetrics().density;
        Class<?> module = Class.forName(ba.className);
        Object instance = module.isInstance(ba.eventsTarget) ? ba.eventsTarget : module.isInstance(ba.activity) ? ba.activity : null;
        Map<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        Map<String, ViewGroup> groups = new HashMap<String, ViewGroup>();
        // The asset is read as plain text, one view per line, and is opened by its lowercased name
        // as is, where B4A's LayoutBuilder reads the designer's binary .bal files and picks the
        // variant closest to the screen; this stub has no variants.
        InputStream in = context.getAssets().open(name);
        BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        try {
            for (String line; (line = r.readLine()) != null;) {
                if (line.trim().isEmpty() || line.trim().startsWith("#"))
                    continue;
                String[] f = line.split("\\|");
                for (int i = 0; i < f.length; i++)
                    f[i] = f[i].trim();
                if (f[1].equals("Activity")) {
                    for (int i = 2; i < f.length; i++)
                        applyProperty(context, parent, f[i].substring(0, f[i].indexOf('=')), f[i].substring(f[i].indexOf('=') + 1));
                    continue;
                }
                String viewName = f[0].toLowerCase(BA.cul), type = f[1], event = f[3];
                ViewGroup into = f[2].equals("-") ? parent : groups.get(f[2].toLowerCase(BA.cul));
                int parentWidth = into == parent || into.getLayoutParams().width < 0 ? width : into.getLayoutParams().width;
                String[] pos = f[5].split("\\s+");
                int left = Math.round(Float.parseFloat(pos[0]) * d), top = Math.round(Float.parseFloat(pos[1]) * d);
                int w = pos[2].startsWith("fill") ? parentWidth - left - Math.round(Float.parseFloat(pos[2].substring(4)) * d)
                        : Math.round(Float.parseFloat(pos[2]) * d);
                int h = Math.round(Float.parseFloat(pos[3]) * d);
                View v;
                ViewWrapper<?> natural;
                if (type.equals("Panel")) {
                    v = new BALayout(context);
                    natural = new PanelWrapper();
                    groups.put(viewName, (ViewGroup) v);
                } else if (type.equals("ScrollView")) {
                    v = ScrollViewWrapper.create(context, h);
                    natural = new ScrollViewWrapper();
                    groups.put(viewName, (ViewGroup) ((ScrollView) v).getChildAt(0));
                } else if (type.equals("Label")) {
                    v = new TextView(context);
                    natural = new LabelWrapper();
                } else if (type.equals("EditText")) {
                    v = new EditText(context);
                    natural = new EditTextWrapper();
                } else if (type.equals("ImageView")) {
                    v = new ImageView(context);
                    ((ImageView) v).setScaleType(ImageView.ScaleType.FIT_XY);
                    natural = new ImageViewWrapper();
                } else {
                    // Only Panel, ScrollView, Label, EditText and ImageView are built in this
                    // stub, and any other type throws, while B4A's designer also offers types such
                    // as Button and CheckBox.
                    throw new RuntimeException("Unknown view type in layout " + name + ": " + type);
                }
                v.setVisibility(f[4].equals("1") ? View.VISIBLE : View.GONE);
                into.addView(v, new BALayout.LayoutParams(left, top, w, h));
                for (int i = 6; i < f.length; i++)
                    applyProperty(context, v, f[i].substring(0, f[i].indexOf('=')), f[i].substring(f[i].indexOf('=') + 1));
                ViewWrapper<?> vw = bind(module, instance, viewName, natural, v);
                vw.innerInitialize(ba, event.equals("-") ? "" : event.toLowerCase(BA.cul));
                views.put(viewName, new ViewWrapperAndAnchor(vw));
            }
        } finally {
            r.close();
        }
        runScript(module, name, ba, parent, views, width, height, d);
    }

    /** Sets the module's field _name (static, or of the module instance) to a wrapper of the field's type holding v. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ViewWrapper<?> bind(Class<?> module, Object instance, String name, ViewWrapper natural, View v) throws Exception {
        ViewWrapper vw = natural;
        Field field = null;
        try {
            field = module.getField("_" + name);
        } catch (NoSuchFieldException e) {
            // the module does not keep this view
        }
        boolean isStatic = field != null && Modifier.isStatic(field.getModifiers());
        if (field != null && ViewWrapper.class.isAssignableFrom(field.getType()) && (isStatic || instance != null))
            vw = (ViewWrapper) field.getType().getDeclaredConstructor().newInstance();
        vw.setObject(v);
        if (vw != natural)
            field.set(isStatic ? null : instance, vw);
        return vw;
    }

    private static void applyProperty(Context context, View v, String key, String value) throws Exception {
        if (key.equals("color")) {
            v.setBackgroundColor(Color.parseColor(value));
        } else if (key.equals("enabled")) {
            v.setEnabled(value.equals("1"));
        } else if (key.equals("image")) {
            InputStream in = context.getAssets().open(value);
            ((ImageView) v).setImageBitmap(BitmapFactory.decodeStream(in));
            in.close();
        } else {
            TextView t = (TextView) v;
            if (key.equals("text"))
                t.setText(value.replace("\\n", "\n"));
            else if (key.equals("hint"))
                t.setHint(value);
            else if (key.equals("textcolor"))
                t.setTextColor(Color.parseColor(value));
            else if (key.equals("textsize"))
                t.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(value));
            else if (key.equals("font"))
                t.setTypeface(Typeface.createFromAsset(context.getAssets(), value));
            else if (key.equals("gravity"))
                t.setGravity(gravity(value));
            else
                throw new RuntimeException("Unknown layout property: " + key);
        }
    }

    private static int gravity(String value) {
        int g = 0;
        for (String s : value.split("\\+")) {
            if (s.equals("center")) g |= Gravity.CENTER;
            else if (s.equals("center_vertical")) g |= Gravity.CENTER_VERTICAL;
            else if (s.equals("center_horizontal")) g |= Gravity.CENTER_HORIZONTAL;
            else if (s.equals("left")) g |= Gravity.LEFT;
            else if (s.equals("right")) g |= Gravity.RIGHT;
            else if (s.equals("top")) g |= Gravity.TOP;
            else if (s.equals("bottom")) g |= Gravity.BOTTOM;
            else throw new RuntimeException("Unknown gravity: " + s);
        }
        return g;
    }

    /** Calls <package>.designerscripts.LS_<name>.LS_general when the layout has a designer script. */
    private static void runScript(Class<?> module, String name, BA ba, ViewGroup parent, Map<String, ViewWrapperAndAnchor> views,
            int width, int height, float scale) throws Exception {
        Class<?> script;
        try {
            script = Class.forName(module.getPackage().getName() + ".designerscripts.LS_" + name);
        } catch (ClassNotFoundException e) {
            return;
        }
        LayoutValues lv = new LayoutValues();
        lv.Width = width;
        lv.Height = height;
        lv.Scale = scale;
        layoutWidth = width;
        layoutHeight = height;
        layoutScale = scale;
        for (Method m : script.getMethods()) {
            if (m.getName().equals("LS_general")) {
                try {
                    m.invoke(null, ba, parent, lv, new HashMap<String, Object>(), views, width, height, scale);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof Exception ? (Exception) e.getCause() : new RuntimeException(e.getCause());
                }
            }
        }
    }
}

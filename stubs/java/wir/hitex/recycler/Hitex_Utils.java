// Replacement for the Hitex library's utilities: the height a label needs for its text at its width.
package wir.hitex.recycler;

import android.widget.TextView;

import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.StringUtils;

public class Hitex_Utils {
    public int GetTextHeight(LabelWrapper label) {
        TextView t = label.getObject();
        return new StringUtils().MeasureMultilineTextHeight(t, t.getText()) + t.getPaddingTop() + t.getPaddingBottom();
    }
}

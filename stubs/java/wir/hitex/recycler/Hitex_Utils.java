// Replacement for the Hitex library's utilities: the height a label needs for its text at its width.
package wir.hitex.recycler;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

import anywheresoftware.b4a.objects.LabelWrapper;

public class Hitex_Utils {
    public int GetTextHeight(LabelWrapper label) {
        TextView t = label.getObject();
        int width = Math.max(0, label.getWidth() - t.getPaddingLeft() - t.getPaddingRight());
        StaticLayout l = StaticLayout.Builder.obtain(t.getText(), 0, t.getText().length(), t.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(t.getLineSpacingExtra(), t.getLineSpacingMultiplier())
                .setIncludePad(t.getIncludeFontPadding()).build();
        return l.getHeight() + t.getPaddingTop() + t.getPaddingBottom();
    }
}

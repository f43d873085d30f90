// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters), which no registry
// here serves: the two setters that the app's binding classes call.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

/** Setters for android:text and android:textSize in bound layouts. */
public class TextViewBindingAdapter {
    /** Sets the text unless the view already shows the same characters (so a rebind keeps the cursor). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        boolean same = text == null
                ? oldText.length() == 0
                : text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text.toString(), oldText.toString());
        if (!same) {
            view.setText(text);
        }
    }

    /** The size is in pixels, as Resources.getDimension gives it. */
    public static void setTextSize(TextView view, float size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}

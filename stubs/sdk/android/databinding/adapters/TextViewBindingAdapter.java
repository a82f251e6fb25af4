/*
 * Stand-in for android.databinding.adapters.TextViewBindingAdapter of the Android data-binding
 * runtime (not served as a jar): the adapter the generated executeBindings() calls for every
 * bound android:text.
 */
package android.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Writes {@code text} into the view unless the view already shows it, so a rebind with the
     * same texts does not disturb the cursor or selection of an edit field. A null text clears
     * the view.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        boolean same = text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText);
        if (same) {
            return;
        }
        view.setText(text);
    }
}

// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (databinding adapters), not
// served here; written from this app's binding classes, which call setText(TextView, CharSequence).
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Only a changed text is set, so a rebind keeps an unchanged field's cursor. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        CharSequence newText = text == null ? "" : text;
        boolean same = newText instanceof Spanned ? newText.equals(oldText)
                : TextUtils.equals(newText, oldText);
        if (!same) {
            view.setText(text);
        }
    }
}

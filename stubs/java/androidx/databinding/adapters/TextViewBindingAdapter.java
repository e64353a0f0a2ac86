// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (databinding adapters), not
// served here; written from this app's binding classes, which call setText(TextView, CharSequence).
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
    }

    /**
     * Sets the text only when it differs from what the view shows, so a rebind does not reset the
     * cursor or selection of an unchanged field. Null shows as empty.
     */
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

/*
 * A decimal number field whose input filter rejects any edit that would leave more than two digits
 * after the dot. getDoublePrice reads the value back, giving 0 for empty or unparsable text.
 */
package com.evratix.baseproject.widget.edittext;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A money field: digits with at most two decimals.
 */
public class PriceEditText extends AppCompatEditText {

    public PriceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setFilters(new InputFilter[]{(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) -> {
            // Builds the text the edit would produce: the kept prefix, the inserted part and the
            // kept suffix.
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
            int dot = result.indexOf('.');
            // Example: "12.3" plus "45" gives "12.345", dot at 2, 6 − 2 − 1 = 3 decimals, so ""
            // drops the insert; null keeps it.
            return dot >= 0 && result.length() - dot - 1 > 2 ? "" : null;
        }});
    }

    /**
     * The amount typed, 0 when empty.
     */
    public double getDoublePrice() {
        String text = getText() == null ? "" : getText().toString().trim();
        try {
            // Text such as "." alone fails to parse and ends in the catch, giving 0.
            return text.isEmpty() ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

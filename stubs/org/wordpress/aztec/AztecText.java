package org.wordpress.aztec;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * STAND-IN for WordPress Aztec's rich-text editor AztecText (org.wordpress:aztec, a JitPack artifact
 * that no registry here serves). An edit text that takes and gives its content as HTML.
 */
public class AztecText extends AppCompatEditText {

    public AztecText(Context context) {
        super(context);
    }

    public AztecText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AztecText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Shows the HTML as styled, editable text.
     */
    public void fromHtml(String html) {
        setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
    }

    /**
     * The content as HTML.
     */
    public String toHtml() {
        return Html.toHtml(getText(), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }
}

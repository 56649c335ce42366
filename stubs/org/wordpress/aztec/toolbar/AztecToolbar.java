package org.wordpress.aztec.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * STAND-IN for WordPress Aztec's formatting toolbar AztecToolbar (org.wordpress:aztec, a JitPack
 * artifact that no registry here serves). A plain horizontal bar; it offers no formatting buttons.
 */
public class AztecToolbar extends LinearLayout {

    public AztecToolbar(Context context) {
        super(context);
    }

    public AztecToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AztecToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

// Stands in for the unserved blurring view (com.ms_square.etsyblur): keeps the view it should blur and draws nothing.
package com.ms_square.etsyblur;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BlurringView extends View {
    private View blurredView;

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurredView(View view) {
        blurredView = view;
    }
}

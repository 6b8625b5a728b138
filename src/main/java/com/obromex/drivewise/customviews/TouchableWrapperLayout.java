package com.obromex.drivewise.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Wraps a map. After setMoveCamera(false) it keeps the touches from the map, so the camera stays
 * where the screen put it and a tap reaches the wrapper's own click listener.
 */
public class TouchableWrapperLayout extends FrameLayout {

    private boolean moveCamera = true;

    public TouchableWrapperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMoveCamera(boolean moveCamera) {
        this.moveCamera = moveCamera;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !moveCamera || super.onInterceptTouchEvent(ev);
    }
}

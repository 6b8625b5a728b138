/*
 * Adds scroll signalling to a WebView: a registered callback is told once when the content is
 * scrolled past its bottom edge. onOverScrolled raises the signal and sets a flag. onScrollChanged
 * clears the flag once the user scrolls back up. Together these prevent repeated callbacks while
 * content stays pinned at the bottom.
 */
package com.obromex.drivewise.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ObservableWebView extends WebView {

    private OnScrollChangedCallback onScrollChangedCallback;
    /**
     * True from the first bottom over-scroll until an upward scroll; it blocks repeat callbacks in
     * between.
     */
    private boolean overScrolledAtBottom;

    public ObservableWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int computeVerticalScrollRange() {
        super.computeVerticalScrollRange();
        return super.computeVerticalScrollRange();
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // scrollY greater than 0 rules out clamping at the top, so only the bottom edge counts.
        // The flag makes the callback fire once per arrival at the bottom, and a null callback
        // only sets the flag.
        if (scrollY > 0 && clampedY && !overScrolledAtBottom) {
            overScrolledAtBottom = true;
            if (onScrollChangedCallback != null) {
                onScrollChangedCallback.onOverScroll(scrollX, scrollY, clampedX, clampedY);
            }
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    protected void onScrollChanged(final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        // Any upward movement re-arms the bottom signal, so reaching the bottom again fires the
        // callback again.
        if (scrollY < oldScrollY) {
            overScrolledAtBottom = false;
        }
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return onScrollChangedCallback;
    }

    public void setOnScrollChangedCallback(final OnScrollChangedCallback onScrollChangedCallback) {
        this.onScrollChangedCallback = onScrollChangedCallback;
    }

    public interface OnScrollChangedCallback {
        void onOverScroll(int scrollX, int scrollY, boolean clampedX, boolean clampedY);
    }
}

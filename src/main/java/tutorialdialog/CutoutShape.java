package tutorialdialog;

import android.content.Context;
import android.graphics.Canvas;

/**
 * A hole in the tutorial overlay (CircleCutout, RectCutout): its bounds place the step's text, and
 * draw clears it from the dimmed canvas.
 */
public abstract class CutoutShape {

    protected CutoutShape(kb.DefaultConstructorMarker marker) {
    }

    public abstract float getLeft();

    public abstract float getTop();

    public abstract float getBottom();

    public abstract void draw(Context context, Canvas canvas);
}

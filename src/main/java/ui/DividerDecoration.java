package ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given colour and height (dp) under every row but the last, indented by
 * leftMargin dp.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final float height;
    private final float leftMargin;

    public DividerDecoration(Context context, int color, float heightDp, int leftMarginDp) {
        float density = context.getResources().getDisplayMetrics().density;
        paint.setColor(color);
        height = heightDp * density;
        leftMargin = leftMarginDp * density;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            canvas.drawRect(parent.getPaddingLeft() + leftMargin, child.getBottom(),
                    parent.getWidth() - parent.getPaddingRight(), child.getBottom() + height, paint);
        }
    }
}

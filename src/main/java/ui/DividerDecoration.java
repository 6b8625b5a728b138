/*
 * An item decoration that reserves space under every row and, in onDraw, paints a line into that
 * space under each attached child except the adapter's last item. Sizes are converted from dp to
 * pixels once, in the constructor.
 */
package ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given colour and thickness (dp) under every row but the last, inset from the
 * start by insetDp.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final float thickness;
    private final float inset;

    public DividerDecoration(Context context, int color, float thicknessDp, int insetDp) {
        // For example, at density 2.625, thicknessDp 1 becomes 2.625 px and insetDp 16 becomes 42
        // px.
        float density = context.getResources().getDisplayMetrics().density;
        paint.setColor(color);
        thickness = thicknessDp * density;
        inset = insetDp * density;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every row, the last included, gets the offset, rounded up so the line is never clipped;
        // 2.625 px becomes 3 px.
        outRect.set(0, 0, 0, (int) Math.ceil(thickness));
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The comparison is made against adapter positions, so the skipped row is the last
            // item of the data, not the last view currently on screen.
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            // The line starts at the child's bottom edge, inside the offset reserved above. It
            // runs from the left padding plus the inset to the right padding.
            float top = child.getBottom();
            canvas.drawRect(parent.getPaddingLeft() + inset, top, parent.getWidth() - parent.getPaddingRight(), top + thickness, paint);
        }
    }
}

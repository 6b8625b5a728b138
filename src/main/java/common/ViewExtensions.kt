package common

import android.content.res.Resources
import android.widget.TextView
import androidx.core.content.ContextCompat

/** Density-independent pixels to pixels, by the system's display metrics. */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

/** Puts the drawable at the text's end, keeping the other compound drawables. */
fun TextView.setEndDrawable(drawableRes: Int) {
    val drawables = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        drawables[0], drawables[1], ContextCompat.getDrawable(context, drawableRes), drawables[3]
    )
}

/*
 * TextView that paints its text with a two-colour linear gradient taken from the gt_ XML
 * attributes. The attributes are read once during construction, and the shader is rebuilt on every
 * size change because the gradient's endpoints depend on the view's width and height. If neither
 * colour is set, both default to black and the text looks solid black.
 */
package one.credify.common.ui

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import one.credify.sdk.R

class GradientTextView : AppCompatTextView {

    /**
     * VERTICAL is the default when gt_orientation is unset.
     */
    private var mOrientation: Int = VERTICAL
    private var mStartColor: Int = Color.BLACK
    private var mEndColor: Int = Color.BLACK

    /**
     * Any orientation value other than 1, including HORIZONTAL, selects the non-vertical branch in
     * applyGradient.
     */
    private val mIsVertical: Boolean
        get() = mOrientation == VERTICAL

    companion object {
        const val VERTICAL = 1
        const val HORIZONTAL = 2
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        create(context, attrs)
    }

    private fun create(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView, 0, 0)
        try {
            mOrientation = ta.getInt(R.styleable.GradientTextView_gt_orientation, VERTICAL)
            mStartColor = ta.getColor(R.styleable.GradientTextView_gt_startColor, Color.BLACK)
            mEndColor = ta.getColor(R.styleable.GradientTextView_gt_endColor, Color.BLACK)
        } finally {
            // Recycling in finally returns the TypedArray even when a read throws.
            ta.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The shader is set only here, so the gradient appears after the first layout and follows
        // later resizes.
        applyGradient(w, h)
    }

    private fun applyGradient(w: Int, h: Int) {
        paint.shader = if (mIsVertical)
            // Runs from the top in the start colour to the bottom in the end colour; e.g. with h =
            // 100 the gradient goes from y 0 to y 100.
            LinearGradient(0F, 0F, 0F, h.toFloat(), mStartColor, mEndColor, Shader.TileMode.CLAMP)
        else
            LinearGradient(0F, h.toFloat(), w.toFloat(), 0F, mStartColor, mEndColor, Shader.TileMode.CLAMP)
    }
}

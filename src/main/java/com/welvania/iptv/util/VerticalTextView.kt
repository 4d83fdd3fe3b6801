/*
 * Shows its text turned a quarter-turn counterclockwise, so it reads bottom to top. Measuring
 * swaps width and height so that the text, laid out horizontally, fits the rotated view.
 */
package com.welvania.iptv.util

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class VerticalTextView(context: Context, attr: AttributeSet) : AppCompatTextView(context, attr) {
    public override fun onDraw(canvas: Canvas) {
        paint.color = currentTextColor
        canvas?.save()
        // Shifting down by the height before rotating keeps the rotated text inside the view's
        // bounds.
        canvas?.translate(0F, height.toFloat()) //position
        canvas?.rotate(-90F)
        layout.draw(canvas)
        canvas?.restore()
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }
}

/*
 * Stand-in for com.zhouyou:signseekbar (SignSeekBar), which no registry serves: a horizontal
 * seek bar that draws its track, the part played so far and a sign with the current time above
 * the thumb. Only the members the app calls.
 */
package com.zhouyou.view.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SignSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private String sign = "";

    public SignSeekBar(Context context) {
        this(context, null);
    }

    public SignSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(24f);
    }

    public float getProgress() {
        return progress;
    }

    /** Moves the thumb; values outside min..max are clamped. */
    public void setProgress(float progress) {
        this.progress = Math.max(min, Math.min(max, progress));
        invalidate();
    }

    public float getMax() {
        return max;
    }

    /** Shows the time of the thumb's position (milliseconds since the epoch) in its sign. */
    public void setCurrentTime(long millis) {
        sign = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
        invalidate();
    }

    public String getSign() {
        return sign;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float y = getHeight() * 0.75f;
        float x = left + (right - left) * (progress - min) / (max - min);
        paint.setStrokeWidth(6f);
        paint.setColor(Color.GRAY);
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(Color.rgb(229, 57, 53));
        canvas.drawLine(left, y, x, y, paint);
        canvas.drawCircle(x, y, 10f, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(sign, x - paint.measureText(sign) / 2f, y - 20f, paint);
    }
}

package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * STAND-IN for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, a JitPack artifact that
 * no registry here serves). A plain view that draws its points (setPoints) joined by a line, scaled
 * to its size; the layouts name it and the bindings hold it.
 */
public class LineChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float[] points = new float[0];

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setColor(Color.rgb(0x15, 0x65, 0xC0));
        paint.setStrokeWidth(4f);
    }

    /**
     * The values to draw, left to right.
     */
    public void setPoints(float[] values) {
        points = values.clone();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points.length < 2) return;
        float max = 0f;
        for (float value : points) max = Math.max(max, value);
        if (max == 0f) max = 1f;
        float step = getWidth() / (float) (points.length - 1);
        for (int i = 1; i < points.length; i++) {
            canvas.drawLine((i - 1) * step, getHeight() * (1 - points[i - 1] / max),
                    i * step, getHeight() * (1 - points[i] / max), paint);
        }
    }
}

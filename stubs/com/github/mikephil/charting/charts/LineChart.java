package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * STAND-IN for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, a JitPack artifact that
 * no registry here serves). A plain view that draws rows of values over the same x labels (setSeries),
 * each row in its own colour as a line or as bars, with the x labels below and the rows' names above;
 * setPoints draws one line. Scaled to its size; the layouts name it and the bindings hold it.
 */
public class LineChart extends View {

    /**
     * A row of values, one per x label, drawn in its colour as bars or as a line.
     */
    public static class Series {

        public final String name;

        public final float[] values;

        public final int color;

        public final boolean bars;

        public Series(String name, float[] values, int color, boolean bars) {
            this.name = name;
            this.values = values;
            this.color = color;
            this.bars = bars;
        }
    }

    private static final int LINE_COLOR = Color.rgb(0x15, 0x65, 0xC0);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private List<String> labels = Collections.emptyList();

    private List<Series> series = Collections.emptyList();

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setStrokeWidth(4f);
        paint.setTextSize(24f);
    }

    /**
     * The values to draw as one line, left to right.
     */
    public void setPoints(float[] values) {
        setSeries(Collections.<String>emptyList(),
                Collections.singletonList(new Series("", values.clone(), LINE_COLOR, false)));
    }

    /**
     * The x labels, left to right, and the rows drawn over them.
     */
    public void setSeries(List<String> labels, List<Series> series) {
        this.labels = labels;
        this.series = series;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = labels.size();
        float max = 0f;
        int barRows = 0;
        for (Series row : series) {
            count = Math.max(count, row.values.length);
            for (float value : row.values) max = Math.max(max, value);
            if (row.bars) barRows++;
        }
        if (count == 0) return;
        if (max == 0f) max = 1f;
        float text = paint.getTextSize();
        float top = text * 1.5f;
        float bottom = getHeight() - (labels.isEmpty() ? 0f : text * 1.5f);
        float slot = getWidth() / (float) count;
        float barWidth = slot / (barRows + 1);
        int barRow = 0;
        float nameX = 0f;
        for (Series row : series) {
            paint.setColor(row.color);
            for (int i = 0; i < row.values.length; i++) {
                float y = bottom - (bottom - top) * row.values[i] / max;
                float x = slot * (i + 0.5f);
                if (row.bars) {
                    float left = slot * i + barWidth * (barRow + 0.5f);
                    canvas.drawRect(left, y, left + barWidth, bottom, paint);
                } else {
                    canvas.drawCircle(x, y, paint.getStrokeWidth(), paint);
                    if (i > 0) {
                        canvas.drawLine(slot * (i - 0.5f), bottom - (bottom - top) * row.values[i - 1] / max, x, y, paint);
                    }
                }
            }
            if (row.bars) barRow++;
            canvas.drawText(row.name, nameX, text, paint);
            nameX += paint.measureText(row.name) + text;
        }
        paint.setColor(Color.DKGRAY);
        for (int i = 0; i < labels.size(); i++) {
            canvas.drawText(labels.get(i), slot * i, getHeight() - text / 2, paint);
        }
    }
}

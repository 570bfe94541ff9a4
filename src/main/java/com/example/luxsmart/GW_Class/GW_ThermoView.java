/*
 * A custom View that draws a 270-degree gauge: a gray background arc, an orange arc whose length
 * follows progress, the progress value in large text and the target value in smaller text below
 * it. setValues stores both numbers and calls invalidate, which makes onDraw repaint from the
 * stored fields.
 */
package com.example.luxsmart.GW_Class;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.example.luxsmart.R;

public class GW_ThermoView extends View {
    /**
     * progress sets the arc length as a percentage and is also printed with °C. It is not clamped,
     * so 120 gives a 324-degree sweep that runs past the end of the gray arc.
     */
    private int progress = 30; // Default progress
    private int target = 23;   // Default target temperature
    private Paint progressPaint;
    private Paint backgroundPaint;
    private Paint textPaint;

    public GW_ThermoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Progress paint (outline color)
        progressPaint = new Paint();
        progressPaint.setColor(getResources().getColor(R.color.color_orange_5));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(15);
        progressPaint.setAntiAlias(true);

        // Background paint (gray arc)
        backgroundPaint = new Paint();
        backgroundPaint.setColor(0xFFD3D3D3);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(15);
        backgroundPaint.setAntiAlias(true);

        // Text paint
        textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(60);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setValues(int progress, int target) {
        this.progress = progress;
        this.target = target;
        invalidate(); // Redraw
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        // The 40-pixel margin leaves 20 on each side, so the 15-pixel stroke is not clipped. For a
        // 300 by 200 view, the diameter is 160 and the rect is (70, 20, 230, 180), using integer
        // division.
        int diameter = Math.min(width, height) - 40;

        RectF rect = new RectF((width - diameter) / 2, (height - diameter) / 2,
                (width + diameter) / 2, (height + diameter) / 2);

        // Draw background arc
        canvas.drawArc(rect, 135, 270, false, backgroundPaint);

        // Draw progress arc
        float sweep = (progress / 100f) * 270;
        canvas.drawArc(rect, 135, sweep, false, progressPaint);

        // Draw main value
        textPaint.setTextSize(60);
        // The y coordinate is the text baseline, so the main value sits just above the centre and
        // the target line is 60 pixels lower.
        canvas.drawText(progress + "°C", width / 2, height / 2, textPaint);

        // Draw small subscript for target temperature
        textPaint.setTextSize(40);
        canvas.drawText(target + "°C", width / 2, (height / 2) + 60, textPaint);
    }
}

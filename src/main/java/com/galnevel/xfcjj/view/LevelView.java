/*
 * Draws a pale disc with a centre ring and a bubble placed from the last roll and pitch. Each
 * angle is divided by 45 degrees, clamped to ±1, then multiplied by the room the bubble has inside
 * the disc.
 */
package com.galnevel.xfcjj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round spirit level: the bubble moves away from the centre as the device tilts, reaching the rim
 * at 45 degrees.
 */
public class LevelView extends View {

    private static final double MAX_ANGLE = Math.PI / 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float roll;
    private float pitch;

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Angles in radians.
     */
    public void setAngle(float roll, float pitch) {
        this.roll = roll;
        this.pitch = pitch;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        // The bubble is a sixth of the radius and the ring is 1.2 times the bubble, so a level
        // device shows the bubble inside the ring.
        float bubble = radius / 6;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(200, 230, 201));
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(cx, cy, bubble * 1.2f, paint);
        float range = radius - bubble;
        float dx = (float) (Math.max(-1, Math.min(1, roll / MAX_ANGLE)) * range);
        // Example: radius 300, bubble 50, range 250. A roll of π/8 moves the bubble 125 to the
        // right, and π/2 is clamped to 250, where the bubble touches the rim.
        float dy = (float) (Math.max(-1, Math.min(1, pitch / MAX_ANGLE)) * range);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(46, 125, 50));
        // dy is subtracted because screen y grows downward, so positive pitch moves the bubble up.
        canvas.drawCircle(cx + dx, cy - dy, bubble, paint);
    }
}

/*
 * Turns accelerometer and magnetometer readings into a heading and hands it to one listener. start
 * registers for both sensors at UI rate and stop unregisters. Each event stores its sensor's
 * latest reading, and once both are known a rotation matrix gives the azimuth.
 */
package com.galnevel.xfcjj.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * The device's heading, 0 to 360 degrees clockwise from magnetic north, from the accelerometer and
 * the magnetometer.
 */
public class CompassHelper implements SensorEventListener {

    public interface AzimuthListener {
        void onAzimuthChanged(float azimuth);
    }

    private static final String[] DIRECTIONS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};

    private final SensorManager sensorManager;
    private AzimuthListener azimuthListener;
    /**
     * The latest reading of each sensor, null until that sensor's first event.
     */
    private float[] gravity;
    private float[] geomagnetic;

    public CompassHelper(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * The direction of the 45° sector the heading falls in, a boundary going to the lower sector as on
     * the radar page: 22.5 is N, 22.6 NE, 337.5 N.
     */
    public static String direction(float azimuth) {
        if (azimuth >= 337.5f) {
            return DIRECTIONS[0];
        }
        // Subtracting 22.5 moves the sector edges onto multiples of 45, then ceil rounds up. For
        // example, 100 gives ceil(1.72) = 2, which is E, and 10 gives ceil(-0.28) = 0, which is N.
        // Anything above 337.5 would give index 8, past the array's end, which is why it is caught
        // above.
        return DIRECTIONS[Math.max(0, (int) Math.ceil((azimuth - 22.5f) / 45f))];
    }

    public void setAzimuthListener(AzimuthListener azimuthListener) {
        this.azimuthListener = azimuthListener;
    }

    public void start() {
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The values are copied because the system can reuse SensorEvent objects.
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        float[] rotation = new float[9];
        // getRotationMatrix returns false when the two readings give no usable orientation; that
        // event sends nothing.
        if (gravity == null || geomagnetic == null || !SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return;
        }
        float[] orientation = SensorManager.getOrientation(rotation, new float[3]);
        // orientation[0] is in radians from -π to π; adding 360 before the modulo turns -90° into
        // 270.
        float azimuth = (float) ((Math.toDegrees(orientation[0]) + 360) % 360);
        if (azimuthListener != null) {
            azimuthListener.onAzimuthChanged(azimuth);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}

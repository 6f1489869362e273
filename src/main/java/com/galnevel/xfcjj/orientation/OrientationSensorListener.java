/*
 * Wraps the platform orientation sensor and forwards its first value, values[0], to a single
 * callback, skipping changes of one degree or less. start() looks up SensorManager and registers
 * at SENSOR_DELAY_UI, and stop() unregisters. setOnOrientationListener must be called before
 * readings arrive, because onSensorChanged calls the callback without checking it.
 */
package com.galnevel.xfcjj.orientation;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class OrientationSensorListener implements SensorEventListener {

    private SensorManager sensorManager;
    private Sensor sensor;
    private OnOrientationChangedListener listener;
    private Context context;
    /**
     * The last reading passed to the listener. It starts at 0, so a first reading of 0.5 is not
     * reported but a first reading of 1.5 is.
     */
    private float lastValue;

    public OrientationSensorListener(Context context) {
        this.context = context;
    }

    /**
     * If the service or the sensor is missing, nothing is registered and no callbacks arrive.
     */
    public void start() {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            //获取方向传感器
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }
        if (sensor != null) {
            //注册方向传感器监听事件
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    /**
     * Requires start() to have run first, because sensorManager is assigned only there.
     */
    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            //只在方向变化超过1度时回调
            float orientation = event.values[0];
            // lastValue holds the last reported reading, so readings 10.0, 10.6, 11.2 report 11.2.
            // A wrap from 359 to 1 gives 358, which does fire.
            float interval = Math.abs(orientation - lastValue);
            // The comparison is strict, so a change of exactly 1.0 degree is not reported.
            if (interval > 1.0) {
                listener.onOrientationChanged(orientation);
                lastValue = orientation;
            }
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    public void setOnOrientationListener(OnOrientationChangedListener listener) {
        this.listener = listener;
    }

    public interface OnOrientationChangedListener {
        /**
         * 传感器数据回调
         */
        void onOrientationChanged(float value);
    }
}

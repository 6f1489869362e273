/*
 * Turns accelerometer and magnetometer readings into device tilt for a spirit level. The listener
 * is registered in onResume and removed in onPause. Each event from either sensor replaces that
 * sensor's latest copy, rebuilds the rotation matrix from both copies and reads the orientation
 * angles. Roll with its sign flipped, and pitch, drive levelView and are shown as whole degrees;
 * azimuth is passed along but not displayed.
 */
package com.galnevel.xfcjj.activity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.qiuhuadaohang.ditu.R;
import com.galnevel.xfcjj.base.BaseActivity;
import com.galnevel.xfcjj.databinding.ActivityLevelBinding;

/**
 * 水平仪
 */
public class LevelActivity extends BaseActivity<ActivityLevelBinding> {
    /**
     * Set in initView. Registering and unregistering do nothing while it is null.
     */
    private SensorManager mSensorManager;
    /**
     * Latest samples from each sensor. Both start as zeros until that sensor first reports.
     */
    private float[] accValues = new float[3];
    private float[] magValues = new float[3];
    /**
     * Reused output buffers: a 3×3 rotation matrix, and azimuth, pitch and roll in radians.
     */
    private float[] rotationMatrix = new float[9];
    private float[] values = new float[3];

    private void initSensorManager() {
        // Get an instance of the SensorManager
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    private final SensorEventListener mSensorEventListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            switch (sensorEvent.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    // The values are cloned because the system may reuse the event's array after
                    // the callback.
                    accValues = sensorEvent.values.clone();
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    magValues = sensorEvent.values.clone();
                    break;
            }
            // No inclination matrix is requested. getOrientation then fills values with azimuth,
            // pitch and roll.
            SensorManager.getRotationMatrix(rotationMatrix, null, accValues, magValues);
            SensorManager.getOrientation(rotationMatrix, values);

            float azimuth = values[0];
            float pitch = values[1];
            // Roll is negated here, so the level view and label show it with the opposite sign to
            // getOrientation.
            float roll = -values[2];
            setGradienterData(roll, pitch, azimuth);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    private void registerSensor() {
        if (mSensorManager != null) {
            Sensor acc = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor mag = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            // Both sensors share one listener at the normal rate, and onSensorChanged tells them
            // apart by sensor type.
            mSensorManager.registerListener(mSensorEventListener, acc, SensorManager.SENSOR_DELAY_NORMAL);
            mSensorManager.registerListener(mSensorEventListener, mag, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    private void setGradienterData(float roll, float pitch, float azimuth) {
        viewBinding.levelView.setAngle(roll, pitch);
        // Radians become degrees and the int cast truncates toward zero: 0.3 rad is 17.19° and
        // shows 17°, and -0.3 rad shows -17°.
        int xAngle = (int) Math.toDegrees(roll);
        viewBinding.horzText.setText(xAngle + "°");
        int yAngle = (int) Math.toDegrees(pitch);
        viewBinding.vertText.setText(yAngle + "°");
    }

    /**
     * One call removes the listener from both sensors.
     */
    private void unregisterSensor() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mSensorEventListener);
        }
    }

    @Override
    protected void initView() {
        setTitleCenter("水平仪");
        initSensorManager();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterSensor();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerSensor();
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_level;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}

/*
 * Checks the sensor-driven tool screens opened from ToolActivity: compass heading and sector text,
 * level tilt in whole degrees, and the radar's position, satellites and heading. It also checks
 * RadarFragment's handling of an error location and its sector boundaries. Accelerometer and
 * magnetometer shadows are registered before each test. send delivers one reading and idles, and
 * heading() builds a flat-lying pair whose horizontal field points at the requested angle. Two
 * private RadarFragment members, locationListener and updateDirection(float), are reached by
 * reflection, so renaming either breaks these tests.
 */
package com.galnevel.xfcjj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.galnevel.data.util.PublicUtil;
import com.galnevel.xfcjj.activity.CompassActivity;
import com.galnevel.xfcjj.activity.LevelActivity;
import com.galnevel.xfcjj.activity.RadarActivity;
import com.galnevel.xfcjj.activity.ToolActivity;
import com.galnevel.xfcjj.fragment.CompassFragment;
import com.galnevel.xfcjj.fragment.RadarFragment;
import com.galnevel.xfcjj.util.CompassHelper;
import com.galnevel.xfcjj.util.PermissionHelper;
import com.galnevel.xfcjj.view.SatelliteView;
import com.qiuhuadaohang.ditu.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SensorsTest extends AppTest {

    /**
     * A new pair is created for each test instance, and addSensors registers both before every
     * test so the screens find both sensor types.
     */
    private final Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final Sensor mag = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    @Before
    public void addSensors() {
        shadowOf(sensors()).addSensor(acc);
        shadowOf(sensors()).addSensor(mag);
    }

    private SensorManager sensors() {
        return (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
    }

    private void send(Sensor sensor, double x, double y, double z) {
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
                .setValues(new float[]{(float) x, (float) y, (float) z}).build());
        idle();
    }

    /** Lying flat, facing the heading in degrees. */
    private void heading(double degrees) {
        // Gravity only on +z means the device is lying flat. The horizontal field of magnitude 22
        // is split as -22 sin r on x and 22 cos r on y, with a fixed -40 vertical part. So 0
        // degrees gives (0, 22) and 90 gives (-22, 0), which the compass must show as N and E.
        double r = Math.toRadians(degrees);
        send(acc, 0, 0, 9.81);
        send(mag, -22 * Math.sin(r), 22 * Math.cos(r), -40);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void compassFromToolsShowsHeadingAndSector() {
        ToolActivity tools = launch(ToolActivity.class);
        tools.findViewById(R.id.tvToolCompass).performClick();
        CompassActivity compass = next(CompassActivity.class);
        assertEquals(PublicUtil.getAppName(compass), compass.getTitle().toString());
        assertEquals(CompassFragment.class, compass.getSupportFragmentManager().findFragmentById(R.id.frameContent).getClass());

        heading(0);
        assertEquals("0° N", text(compass, R.id.tvDirection));
        heading(90);
        assertEquals("90° E", text(compass, R.id.tvDirection));
        // At a heading of 90 degrees the dial is rotated by -90, opposite to the heading, with a
        // tolerance of 0.5.
        assertEquals(-90, compass.findViewById(R.id.ivDial).getRotation(), 0.5);
    }

    @Test
    public void levelShowsTiltInWholeDegrees() {
        launch(ToolActivity.class).findViewById(R.id.tvToolLevel).performClick();
        LevelActivity level = next(LevelActivity.class);
        assertEquals("水平仪", text(level, R.id.tvTitleCenter));

        // Top edge 30.2° down about the x axis (30.2: truncation safe on any FPU), the field turned with it.
        double t = Math.toRadians(30.2);
        send(acc, 0, -9.81 * Math.sin(t), 9.81 * Math.cos(t));
        // Rotates the flat field (0, 22, -40) about x by the same angle as gravity: y becomes 22
        // cos t + 40 sin t and z becomes 22 sin t - 40 cos t. This keeps the two readings
        // consistent for a 30.2-degree tilt, shown as 0 horizontal and 30 vertical.
        send(mag, 0, 22 * Math.cos(t) + 40 * Math.sin(t), 22 * Math.sin(t) - 40 * Math.cos(t));
        assertEquals("0°", text(level, R.id.tvHorz));
        assertEquals("30°", text(level, R.id.tvVert));
    }

    @Test
    public void radarShowsFixSatellitesAndHeading() {
        gps(true);
        grantLocation();
        launch(ToolActivity.class).findViewById(R.id.tvToolRadar).performClick();
        RadarActivity radar = next(RadarActivity.class);
        // The locate button is visible until a position arrives.
        assertEquals(View.VISIBLE, radar.findViewById(R.id.btLocate).getVisibility());

        fix(39.9087, 116.3975, 12.6f);
        assertEquals(PublicUtil.latLongitudeTransition(39.9087), text(radar, R.id.tvLatitude));
        assertEquals(PublicUtil.latLongitudeTransition(116.3975), text(radar, R.id.tvLongitude));
        // An accuracy of 12.6 is shown rounded to 13 with an M suffix. Latitude and longitude must
        // match PublicUtil's own formatting, and the locate button is hidden afterwards.
        assertEquals("13M", text(radar, R.id.tvAccuracy));
        assertEquals(View.GONE, radar.findViewById(R.id.btLocate).getVisibility());

        GnssStatus.Builder sats = new GnssStatus.Builder();
        for (int i = 0; i < 5; i++) {
            // Five GPS satellites with svid 1 to 5, signal 30, elevations 20 to 60 and azimuths 0
            // to 280 in steps of 70. Only the first three are marked used in fix, so the count
            // reads used/total, 3/5, while all five are drawn.
            sats.addSatellite(GnssStatus.CONSTELLATION_GPS, i + 1, 30, 20 + i * 10, i * 70, true, true, i < 3, false, 0, false, 0);
        }
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateGnssStatus(sats.build());
        idle();
        assertEquals("3/5", text(radar, R.id.tvSatelliteCount));
        assertEquals(5, ((SatelliteView) radar.findViewById(R.id.satelliteView)).getSatelliteList().size());
        assertEquals(View.VISIBLE, radar.findViewById(R.id.llSatelliteType).getVisibility());

        heading(100);
        // The radar puts no space between degrees and sector, unlike the compass.
        assertEquals("100°E", text(radar, R.id.tvDirection));
    }

    @Test
    public void radarWithoutPermissionKeepsLocateButtonOnErrorFix() throws Exception {
        gps(true);
        RadarActivity radar = launch(RadarActivity.class);
        RadarFragment page = (RadarFragment) radar.getSupportFragmentManager().findFragmentById(R.id.frameContent);
        fix(39.9087, 116.3975, 12.6f);
        // Without location permission, a position from the location manager leaves the latitude
        // empty.
        assertEquals("", text(radar, R.id.tvLatitude));

        Field field = RadarFragment.class.getDeclaredField("locationListener");
        field.setAccessible(true);
        ((AMapLocationListener) field.get(page)).onLocationChanged(
                new AMapLocation(new Location(LocationManager.GPS_PROVIDER), 12, "缺少定位权限"));
        assertEquals("", text(radar, R.id.tvLatitude));
        assertEquals(View.VISIBLE, radar.findViewById(R.id.btLocate).getVisibility());

        radar.findViewById(R.id.btLocate).performClick();
        idle();
        assertEquals(PermissionHelper.LOCATION_PERMISSION_DESC, String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
    }

    @Test
    public void directionSectorsSendBoundariesToTheLowerSector() throws Exception {
        RadarActivity radar = launch(RadarActivity.class);
        Object page = radar.getSupportFragmentManager().findFragmentById(R.id.frameContent);
        Method update = RadarFragment.class.getDeclaredMethod("updateDirection", float.class);
        update.setAccessible(true);
        // Checks values on and next to the 22.5 and 337.5 boundaries. The text rounds the angle
        // (22.5 to 23, 337.4 to 337), but the sector comes from the unrounded value, so N covers
        // 337.5 through 22.5 with both ends included.
        float[] azimuths = {22.5f, 22.6f, 337.4f, 337.5f};
        String[] expected = {"23°N", "23°NE", "337°NW", "338°N"};
        for (int i = 0; i < azimuths.length; i++) {
            update.invoke(page, azimuths[i]);
            assertEquals(expected[i], text(radar, R.id.tvDirection));
            // Resets the text to 180 between cases, so the next assertion sees text from the new
            // call and not a leftover value that happens to match. CompassHelper.direction must
            // give the same sector as the fragment for the same angle.
            update.invoke(page, 180f);
            assertEquals(expected[i].split("°")[1], CompassHelper.direction(azimuths[i]));
        }
    }
}

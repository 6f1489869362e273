/*
 * Robolectric base class for the app's tests. launch runs an activity through its start-up
 * lifecycle, keeps its controller and drains the main looper; closeScreens destroys every kept
 * screen after each test. Helpers set system state through shadows: the GPS provider, location
 * permissions and a simulated location. They also send taps as touch events, and waitFor polls the
 * main looper for background work.
 */
package com.galnevel.xfcjj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.galnevel.standin.StandInServer;
import com.galnevel.xfcjj.util.PermissionHelper;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: starts screens as the app does and closes them after each test, so no
 * page stays registered on EventBus or holds a port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup runs create, start, post-create, resume and visible, so the screen can take input
        // when returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app(), type));
    }

    /**
     * The screen the app started last, launched from its intent.
     */
    protected <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        // Fails if the last started screen is another class. getNextStartedActivity also removes
        // the intent from its queue, so each started screen is consumed once.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits up to ten seconds for background work that answers on the main thread.
     */
    protected static void waitFor(BooleanSupplier condition) {
        // 500 rounds with a 20 ms sleep make the ten seconds. The looper is drained before each
        // check, so callbacks posted from other threads have run.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    protected static void server() {
        StandInServer.startOnce();
    }

    protected void gps(boolean on) {
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    protected void grantLocation() {
        shadowOf(app()).grantPermissions(PermissionHelper.LOCATION_PERMISSIONS);
    }

    protected void fix(double latitude, double longitude, float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(accuracy);
        // The location carries the current time, and idle then delivers it to registered
        // listeners.
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        idle();
    }

    /**
     * A finger's tap at the view's centre, or offset from it.
     */
    protected static void tap(View view, float dx, float dy) {
        float x = view.getWidth() / 2f + dx;
        float y = view.getHeight() / 2f + dy;
        // Down at time 0 and up 10 ms later at the same point make a tap rather than a drag. idle
        // then runs the click the view posts.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : controllers) {
            if (!controller.get().isDestroyed()) {
                controller.destroy();
            }
        }
        // Runs whatever the destruction posted before the next test starts.
        idle();
    }
}

// Stand-in for an obfuscated class of the ads SDK: the device-orientation listener of the 360° video
// renderer (ads.core.PanoramaRenderer). The renderer registers it for the rotation-vector sensor on a
// handler thread; it keeps the latest rotation matrix, which the renderer copies on each frame.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

public class ooO00u3007O00_2 implements SensorEventListener {
    /** The sensor service. */
    public final SensorManager O8〇oO8〇88;
    /** The handler the sensor events arrive on, or null while not registered. */
    public Handler 〇O;
    /** The renderer this listener belongs to. */
    public ads.core.FrameCallback 〇o〇0O〇0O;

    private final float[] rotation = new float[9];
    private boolean hasRotation;

    public ooO00u3007O00_2(Context context) {
        this.O8〇oO8〇88 = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] matrix = new float[9];
        SensorManager.getRotationMatrixFromVector(matrix, event.values);
        synchronized (rotation) {
            System.arraycopy(matrix, 0, rotation, 0, 9);
            hasRotation = true;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** Copies the latest rotation matrix into {@code out}; false while no reading arrived yet. */
    public boolean 〇Ooo(float[] out) {
        synchronized (rotation) {
            if (!hasRotation) {
                return false;
            }
            System.arraycopy(rotation, 0, out, 0, 9);
            return true;
        }
    }

    /** Stops listening and ends the handler thread. */
    public void O8〇oO8〇88() {
        if (〇O == null) {
            return;
        }
        O8〇oO8〇88.unregisterListener(this);
        〇O.getLooper().quit();
        〇O = null;
    }
}

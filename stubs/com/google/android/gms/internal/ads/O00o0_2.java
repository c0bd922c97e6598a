// Stand-in for an obfuscated class of the ads SDK: the motion-sensor (accelerometer) listener of
// the sensor state manager. O8〇oO8〇88() registers it once (〇00oOOo), the manager unregisters it;
// 〇〇 is the manager that listens, 〇o00〇〇 the last reading.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class O00o0_2 implements SensorEventListener {
    public final SensorManager O8〇oO8〇88;
    public final Sensor 〇Ooo;
    public boolean 〇00oOOo;
    public Object 〇〇;
    public float[] 〇o00〇〇;

    public O00o0_2(Context context) {
        this.O8〇oO8〇88 = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.〇Ooo = this.O8〇oO8〇88 == null ? null : this.O8〇oO8〇88.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public synchronized void O8〇oO8〇88() {
        if (!this.〇00oOOo && this.O8〇oO8〇88 != null && this.〇Ooo != null) {
            this.O8〇oO8〇88.registerListener(this, this.〇Ooo, SensorManager.SENSOR_DELAY_NORMAL);
            this.〇00oOOo = true;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        this.〇o00〇〇 = event.values.clone();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}

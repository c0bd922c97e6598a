// Stand-in for an obfuscated class of the ads SDK: the light-sensor listener of the sensor state
// manager. O8〇oO8〇88() registers it once (〇O), the manager unregisters it; Oo0 is the manager
// that listens, 〇o00〇〇 the last reading.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class O8Oo0oO_2 implements SensorEventListener {
    public final SensorManager 〇Ooo;
    public final Sensor 〇O8;
    public boolean 〇O;
    public Object Oo0;
    public float 〇o00〇〇;

    public O8Oo0oO_2(Context context) {
        this.〇Ooo = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.〇O8 = this.〇Ooo == null ? null : this.〇Ooo.getDefaultSensor(Sensor.TYPE_LIGHT);
    }

    public synchronized void O8〇oO8〇88() {
        if (!this.〇O && this.〇Ooo != null && this.〇O8 != null) {
            this.〇Ooo.registerListener(this, this.〇O8, SensorManager.SENSOR_DELAY_NORMAL);
            this.〇O = true;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        this.〇o00〇〇 = event.values[0];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}

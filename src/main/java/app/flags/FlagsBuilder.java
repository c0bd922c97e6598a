package app.flags;

import androidx.savedstate.O8u3007oO8u300788_2;

public final class FlagsBuilder extends EventRecord2 implements ConfigProvider {

    public final FlagsBuilder putLong(long value) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        UploadTask.setCount((UploadTask) this.instance, value);
        return this;
    }

    public final FlagsBuilder putString(String value) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        UploadTask.setName((UploadTask) this.instance, value);
        return this;
    }

    public final FlagsBuilder putDuration(long value) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        UploadTask.setTimestamp((UploadTask) this.instance, value);
        return this;
    }

    public FlagsBuilder() {
        super(UploadTask.getDefaultInstance());
    }

    public FlagsBuilder(O8u3007oO8u300788_2 unused) {
        super(UploadTask.getDefaultInstance());
    }
}

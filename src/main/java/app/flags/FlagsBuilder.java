/*
 * Builds RecordMessage instances with fluent setters for a count, a name and a timestamp. When a
 * build has already happened, each setter calls copyOnWrite and clears isBuilt before writing its
 * field on the builder's instance. Each setter returns the builder so calls can be chained.
 */
package app.flags;

import androidx.savedstate.O8u3007oO8u300788_2;

public final class FlagsBuilder extends AbstractMessageBuilder implements ConfigProvider {

    public final FlagsBuilder putLong(long value) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        RecordMessage.setCount((RecordMessage) this.instance, value);
        return this;
    }

    public final FlagsBuilder putString(String value) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        RecordMessage.setName((RecordMessage) this.instance, value);
        return this;
    }

    /**
     * Despite its name, this writes the record's timestamp field.
     */
    public final FlagsBuilder putDuration(long value) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        RecordMessage.setTimestamp((RecordMessage) this.instance, value);
        return this;
    }

    public FlagsBuilder() {
        super(RecordMessage.getDefaultInstance());
    }

    /**
     * The argument is ignored; this behaves like the no-argument constructor.
     */
    public FlagsBuilder(O8u3007oO8u300788_2 unused) {
        super(RecordMessage.getDefaultInstance());
    }
}

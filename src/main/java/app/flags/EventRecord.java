/*
 * Event value carrying a name, a fixed timestamp and its own copy of an attribute map, with value
 * equality over all three and a clone that copies the map.
 */
package app.flags;

import java.util.HashMap;
import java.util.Map;

import app.strings.XorCodec;

public final class EventRecord {
    public final Map attributes;
    public String name;
    public final long timestamp;

    public EventRecord(String str, long j, Map map) {
        this.name = str;
        this.timestamp = j;
        // The caller's map is copied rather than kept, so later changes to it do not reach this
        // record; a null map leaves the attributes empty.
        HashMap hashMap = new HashMap();
        this.attributes = hashMap;
        if (map != null) {
            hashMap.putAll(map);
        }
    }

    @Override
    public final EventRecord clone() {
        // The clone gets its own attribute map, so changing one record's attributes leaves the
        // other unchanged.
        return new EventRecord(this.name, this.timestamp, new HashMap(this.attributes));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventRecord)) {
            return false;
        }
        EventRecord eventRecord = (EventRecord) obj;
        if (this.timestamp != eventRecord.timestamp) {
            return false;
        }
        // name is dereferenced here and in hashCode, so both methods expect a non-null name.
        if (!this.name.equals(eventRecord.name)) {
            return false;
        }
        return this.attributes.equals(eventRecord.attributes);
    }

    @Override
    public final int hashCode() {
        long j = this.timestamp;
        // The result is (31·nameHash + fold(timestamp))·31 + attributesHash, where fold XORs the
        // high and low 32 bits; for example, timestamp 5 with empty attributes gives 961·nameHash
        // + 155.
        return this.attributes.hashCode() + (((this.name.hashCode() * 31) + ((int) (j ^ (j >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        String str = this.name;
        long j = this.timestamp;
        String obj = this.attributes.toString();
        StringBuilder sb = new StringBuilder();
        sb.append(XorCodec.decode("", ""));
        sb.append(str);
        sb.append(XorCodec.decode("", ""));
        sb.append(j);
        // The name-and-time text in sb and the attribute map's text are combined by
        // TextFormat.concat into the result.
        return TextFormat.concat("", "", sb, obj, "", "");
    }
}

/*
 * Carries a message's default instance, its info string and its object table, and unpacks a flags
 * integer from the start of the string once, at construction; isSet and count each read one bit of
 * it.
 */
package app.flags;

public final class RawMessageInfo implements Recordable {
    public final MessageView defaultInstance;
    public final int flags;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(MessageView defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // the flags are packed into the leading chars, 13 bits per char at or above 0xD800; a hidden layout reads as none
        if (info.isEmpty()) {
            this.flags = 0;
            return;
        }
        char first = info.charAt(0);
        if (first < 55296) {
            this.flags = first;
            return;
        }
        // For example, take info starting with U+E001 then U+0002. Here value = 0xE001 & 8191 = 1,
        // the next char ends the run, and flags = 1 | (2 << 13) = 16385. A string whose chars stay
        // at or above 0xD800 to its end makes charAt throw.
        int value = first & 8191;
        int index = 1;
        int shift = 13;
        while (true) {
            int next = index + 1;
            char current = info.charAt(index);
            if (current >= 55296) {
                value |= (current & 8191) << shift;
                shift += 13;
                index = next;
            } else {
                this.flags = value | (current << shift);
                return;
            }
        }
    }

    @Override
    public final boolean isSet() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final MessageView getSnapshot() {
        return this.defaultInstance;
    }

    @Override
    public final int count() {
        // Bit 1 set gives 1; bit 1 clear gives 2.
        return (this.flags & 1) == 1 ? 1 : 2;
    }
}

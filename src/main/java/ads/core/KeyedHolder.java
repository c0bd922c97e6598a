/*
 * Pairs a value of any type with an int index, both held in final fields.
 */
package ads.core;

public final class KeyedHolder<KeyFormatProtoT> {
    public final KeyFormatProtoT value;
    public final int index;

    public KeyedHolder(KeyFormatProtoT value, int index) {
        this.value = value;
        this.index = index;
    }
}

/*
 * Holds only the parsed picture parameter set id.
 */
package ads.core;

/** The id of an H.264 picture parameter set (ITU-T H.264 7.3.2.2, pic_parameter_set_id). */
public final class PpsData {
    public final int id;

    public PpsData(int id, int kind) {
        this.id = id;
    }
}

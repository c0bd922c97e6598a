package app.data;

/** A record of the report pipeline that an {@link app.codec2.InterleaveHelper} is given the source of. */
public interface Manuscript {
}

package meta;

/** The descriptor part of a configuration string's summary (see app.data.ConfigStringSupplier). */
public interface Descriptor {
}

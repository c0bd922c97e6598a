package ads.core;

/** Describes a key that attributes are attached to. */
public interface KeyDescriptor {
}

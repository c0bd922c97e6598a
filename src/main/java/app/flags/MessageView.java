/*
 * A message contract exposing flags, a parser, a factory and a schema.
 */
package app.flags;

public interface MessageView extends ConfigProvider {
    int getFlags();

    CloneableMarker getParser();

    CloneableMarker getFactory();

    ByteString getSchema();
}

package app.flags;

public interface Lookup {
    Object lookupValue(String key);
}

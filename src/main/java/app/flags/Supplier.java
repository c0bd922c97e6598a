package app.flags;

public interface Supplier {
    Object get();
}

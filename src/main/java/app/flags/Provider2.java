package app.flags;

public interface Provider2 {
    Object get();
}

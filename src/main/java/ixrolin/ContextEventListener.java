package ixrolin;

// Listens to the events of an ad request's context module.
public interface ContextEventListener {
}

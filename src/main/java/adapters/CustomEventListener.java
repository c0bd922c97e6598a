package adapters;

/** Listener a custom-event adapter reports to (callers use no members). */
public interface CustomEventListener {
}

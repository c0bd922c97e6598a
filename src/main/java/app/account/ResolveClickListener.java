/*
 * Only redirect is abstract here; all other behaviour comes from ResultWrapper.
 */
package app.account;

/** A dialog button that sends the user on to resolve a problem; ResultWrapper runs it and closes the dialog. */
public abstract class ResolveClickListener extends ResultWrapper {
    public abstract void redirect();
}

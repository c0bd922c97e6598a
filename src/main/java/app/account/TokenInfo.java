/*
 * Immutable holder for an account name, a package name and an authorized flag; the constructor
 * accepts an int argument and discards it.
 */
package app.account;

public final class TokenInfo {

    public TokenInfo(
            final String accountName,
            final String packageName,
            @SuppressWarnings("unused")
            final int _unused1,
            final boolean authorized
    ) {
        this.accountName = accountName;
        this.packageName = packageName;
        this.authorized = authorized;
    }

    public final String accountName;
    public final String packageName;
    public final boolean authorized;
}

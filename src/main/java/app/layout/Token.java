/*
 * Token's constructor accepts an int and ignores it, so a Token holds no state.
 */
package app.layout;

public final class Token {
    public Token(int i) {
    }
}

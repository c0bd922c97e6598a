/*
 * Its single package-private instance is created once, when the class is first initialized.
 */
package app.util;

final class StaticHolder {
    static final StaticHolder instance = new StaticHolder();
}

// Stand-in for an obfuscated class of the ads SDK (TODO describe).
package androidx.appcompat.widget;

public class o0o8u3007_2 {
}

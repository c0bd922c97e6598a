// Stand-in for an obfuscated class of the ads SDK (TODO describe).
package androidx.lifecycle;

public class u30078u30070_2 {
}

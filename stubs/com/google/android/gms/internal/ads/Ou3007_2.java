// Stand-in for an obfuscated class of the ads SDK: the builder of media metadata (texts, artwork and
// numbers) that ads.core.SessionSettings is made from; O8〇oO8〇88(data, type) offers artwork, which
// replaces the current one unless that is already the front cover (type 3).
package com.google.android.gms.internal.ads;

public class Ou3007_2 {
    public CharSequence O8〇oO8〇88;
    public CharSequence 〇Ooo;
    public CharSequence 〇O8;
    public CharSequence 〇o0〇o0;
    public CharSequence 〇oO;
    public CharSequence O〇o8ooOo〇;
    public CharSequence O〇〇〇o;
    public CharSequence 〇8〇0;
    public byte[] Oo0;
    public Integer 〇O;
    public Integer 〇o〇0O〇0O;
    public Integer 〇〇;
    public Integer 〇00oOOo;
    public Integer OO〇8;
    public Integer oo0〇OO〇O8;
    public Integer O〇80Oo0O;
    public Integer Oo;
    public Integer o0o8〇;
    private Integer artworkType;

    /** Offers artwork of {@code type}. */
    public Ou3007_2 O8〇oO8〇88(byte[] data, int type) {
        if (Oo0 == null || type == 3 || artworkType == null || artworkType != 3) {
            Oo0 = data.clone();
            artworkType = type;
        }
        return this;
    }
}

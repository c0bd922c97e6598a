// Stand-in for an obfuscated class of the ads SDK: the reader of one Ogg logical stream (OggSeeker's
// source); 〇〇 is the stream's sample rate, by which granule positions convert to times (SeekMapImpl).
package com.google.android.gms.internal.ads;

public class u3007O_2 {
    public int 〇〇;

    public u3007O_2(int sampleRate) {
        this.〇〇 = sampleRate;
    }
}

// Stand-in for an obfuscated class of the ads SDK: the request's listener holder. The request graph
// creates one per request and pairs it with an executor for each listener set; loaders and
// callbacks set the delegates it holds (the load callback in 〇O8O00oo〇, the loader's listener in
// o〇0〇8o〇 or o8o0) once the ad is loaded.
package com.google.android.gms.internal.ads;

public class u300700Oou3007_2 {
    public Object 〇O8O00oo〇;
    public Object o〇0〇8o〇;
    public Object o8o0;

    public u300700Oou3007_2() {
    }
}

// Stand-in for an obfuscated interface of the ads SDK: an adapter that hands out extra information
// about its banner ads as a bundle.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public interface zzcqk {
    Bundle zza();
}

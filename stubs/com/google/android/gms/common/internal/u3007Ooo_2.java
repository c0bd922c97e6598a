// Stand-in for an obfuscated class of Play services (common.internal): the settings that a client is
// built with (account, scopes, the calling package, the sign-in session), and their builder.
package com.google.android.gms.common.internal;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public class u3007Ooo_2 {
    /** The account, or null for the default one. */
    public final Account O8〇oO8〇88;
    /** The scopes the client asks for. */
    public final Set<Scope> 〇Ooo;
    /** The package of the calling app. */
    public final String 〇oO;
    /** The sign-in session, or null. */
    public final Integer 〇o〇0O〇0O;

    public u3007Ooo_2(Account account, Set<Scope> scopes, String packageName, Integer sessionId) {
        this.O8〇oO8〇88 = account;
        this.〇Ooo = scopes;
        this.〇oO = packageName;
        this.〇o〇0O〇0O = sessionId;
    }

    /** The settings while they are filled in. */
    public static final class O8u3007oO8u300788_2 {
        /** The account. */
        public Account O8〇oO8〇88;
        /** The scopes. */
        public Set<Scope> 〇Ooo;
        /** The real client's class name. */
        public String 〇o0〇o0;
        /** The calling package. */
        public String 〇O8;
    }
}

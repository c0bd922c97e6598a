// Stand-in for the ads SDK's legacy custom-event adapter class (com.google.ads.mediation.customevent);
// callers here only hold a reference to it.
package com.google.ads.mediation.customevent;

/**
 * Unlike the library's class, this stub implements no adapter interface and has no members.
 */
public class CustomEventAdapter {
}

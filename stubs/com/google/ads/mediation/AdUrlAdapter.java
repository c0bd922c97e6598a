// Stand-in for the ads SDK's adapter of ads served by URL (com.google.ads.mediation.AdUrlAdapter):
// the SDK's own network adapter under another name.
package com.google.ads.mediation;

public final class AdUrlAdapter extends AbstractAdViewAdapter {
}

// Stand-in for the Google Mobile Ads banner size: only the one size the app asks for.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Unlike the SDK's BANNER, which is 320 by 50 dp, this has no size.
     */
    public static final AdSize BANNER = new AdSize();
}

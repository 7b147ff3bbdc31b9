/* Stand-in for Google Mobile Ads (play-services-ads, not served here): loads at once and reports the callbacks the app waits for. */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public interface MediaContent { Drawable getMainImage(); }

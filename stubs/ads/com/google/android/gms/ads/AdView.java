// Stand-in for Google's ad SDK, which is not served here: a banner view that shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * The SDK's AdView is a ViewGroup; this one is a plain View.
 */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }
}

// Stand-in for AdMob (com.google.android.gms.ads.initialization.OnInitializationCompleteListener): an
// ad service, so a plain stand-in.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}

// Stand-in for AdMob (com.google.android.gms.ads.initialization.InitializationStatus): an ad service,
// so a plain stand-in. The stand-in has no ad adapters to report on.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}

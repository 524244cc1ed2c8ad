package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for Google Mobile Ads' AdRequest: the stand-in ads load the same placeholder for every request. */
public class AdRequest {
    public static class Builder {
        /**
         * The extras are dropped, unlike in the SDK's builder.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

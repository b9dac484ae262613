// Stand-in for the ads SDK's AdRequest: nothing is fetched, it only carries a request to a load.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

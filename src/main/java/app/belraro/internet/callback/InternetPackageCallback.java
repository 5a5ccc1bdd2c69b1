/*
 * Callback that hands a chosen internet package to whichever object implements it.
 */
package app.belraro.internet.callback;

import com.fennolin.torletra.data.model.remote.response.InternetPackage;

public interface InternetPackageCallback {
    void onInternetPackageSelected(InternetPackage internetPackage);
}

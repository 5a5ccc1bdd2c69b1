/*
 * Forwards a click on a package card to the adapter's callback, passing the package captured when
 * the row was bound rather than looking it up by position.
 */
package app.belraro.internet.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.remote.response.InternetPackage;

public final class InternetPackageClickListener implements View.OnClickListener {
    public final InternetPackageAdapter adapter;
    public final InternetPackage item;

    @Override
    public final void onClick(View v) {
        adapter.clickListener.onInternetPackageSelected(item);
    }

    public InternetPackageClickListener(InternetPackageAdapter adapter, InternetPackage item) {
        this.adapter = adapter;
        this.item = item;
    }
}

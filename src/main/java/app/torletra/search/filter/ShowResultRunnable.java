/*
 * Hides the loader, then reports a text result. The text is written into the search input, or
 * shown as an unsuccessful toast when showAsToast is set, and a null text only hides the loader.
 */
package app.torletra.search.filter;

import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;

public final class ShowResultRunnable implements Runnable{

    public final SearchMainFragment fragment;
    public final String text;
    public final boolean showAsToast;

    public ShowResultRunnable(SearchMainFragment fragment , String text , boolean showAsToast){
        this.fragment = fragment;
        this.text = text;
        this.showAsToast = showAsToast;
    }
    @Override
    public void run() {
        // The loader is hidden before the null check, so it goes away even when there is no text
        // to show.
        ViewUtils.hide(fragment.getBinding().loader);
        if (text != null) {
            if (!showAsToast) {
                fragment.getBinding().searchInput.setText(text);
            } else {
                // Only the message is given; the other parameters keep their defaults (mask 30).
                ToastMessages.Toaster.showUnsuccessfulToastDefaults(ToastMessages.helper, text, null, null, null, null, 30);
            }
        }
    }
}

/*
 * Reacts to a Boolean LiveData value on the music screen. True makes the share button clickable,
 * and false calls the fragment's disableAddButton instead. The value must be non-null, because it
 * is unboxed.
 */
package app.music.list;

import app.ui.binding.MainPlayerBinding;
import androidx.lifecycle.Observer;

public final class ClickableResponseObserver implements Observer {
    public final MusicMiddleFragment fragment;

    public ClickableResponseObserver(MusicMiddleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MusicMiddleFragment fragment = this.fragment;
        Boolean response = (Boolean) obj;
        if (response) {
            MainPlayerBinding binding = fragment.binding;
            binding.shareButton.setClickable(true);
        } else {
            fragment.disableAddButton();
        }
    }
}

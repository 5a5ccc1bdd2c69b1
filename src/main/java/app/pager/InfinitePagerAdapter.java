/*
 * Feeds a ViewPager an endless run of pages by reporting Integer.MAX_VALUE pages and folding each
 * requested position onto the real items held by a PagerHost. instantiateItem builds the view for
 * the position modulo the host's item count and adds it to the container, and destroyItem removes
 * that same view. The view doubles as the page key that isViewFromObject compares by identity.
 * Most callbacks require a non-null delegate.
 */
package app.pager;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import app.PagerHost;
import androidx.viewpager.widget.PagerAdapter;

public class InfinitePagerAdapter extends PagerAdapter {

    public PagerHost delegate;

    public InfinitePagerAdapter(PagerHost delegate) {
        this.delegate = delegate;
    }

    /**
     * @return Integer.MAX_VALUE
     */
    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        Objects.requireNonNull(delegate);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With no real items it returns null and adds nothing, which also avoids a modulo by zero
        // below.
        if (getRealCount() == 0) return null;
        // Example: with 4 real items, position 10 maps to item 2; a fresh view is created on every
        // call.
        int virtualPosition = position % getRealCount();
        View view = delegate.items.get(virtualPosition).createView();
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (getRealCount() == 0) return;
        int virtualPosition = position % getRealCount();
        Objects.requireNonNull(delegate);
        container.removeView((View) object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        Objects.requireNonNull(delegate);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Objects.requireNonNull(delegate);
        return view == object;
    }

    @Override
    public Parcelable saveState() {
        Objects.requireNonNull(delegate);
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        Objects.requireNonNull(delegate);
    }

    public int getRealCount() {
        return delegate.getItemCount();
    }
}

/*
 * Opens the initial tab once the tab list has its adapter. It first records the list height as the
 * fragment's tabMargin, then picks the first tab whose type equals showTabType, ignoring case, and
 * falls back to tab 0. Each choice goes through onPositionChanged with 0 as the previous index, so
 * tab 0's flag is cleared first.
 */
package app.movie.main.view;

import com.fennolin.torletra.data.model.remote.response.Tab;

import app.ui.binding.RecyclerPanelBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TabsPostRunnable implements Runnable {
    public final MovieMainFragment fragment;
    public final ArrayList tabs;

    public TabsPostRunnable(MovieMainFragment fragment, ArrayList tabs) {
        this.fragment = fragment;
        this.tabs = tabs;
    }

    @Override
    public final void run() {

        MovieMainFragment fragment1 = fragment;
        ArrayList arrayList = tabs;
        int i = MovieMainFragment.defaultTabIndex;
        Intrinsics.checkNotNullParameter(fragment1, "this$0");
        Intrinsics.checkNotNullParameter(arrayList, "$tabs");
        RecyclerPanelBinding recyclerPanelBinding = fragment1.binding;
        if (recyclerPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Read when the runnable runs; a list not yet laid out reports 0.
        fragment1.tabMargin = recyclerPanelBinding.listView.getHeight();
        String str = fragment1.showTabType;
        Unit unit = null;
        // The first tab whose type matches showTabType wins; if no type is set or nothing
        // matches, tab 0 is opened.
        if (str != null) {
            // Example: types live, movie, movie with showTabType "MOVIE": index 0 fails, index 1
            // matches and opens, and the loop stops, so index 2 is never checked.
            int i2 = 0;
            int size=arrayList.size();
            while (true) {
                if (i2 >= size) {
                    break;
                }
                int i3 = i2 + 1;
                if (StringsKt.equals(((Tab) arrayList.get(i2)).getType(), str, true)) {
                    fragment1.onPositionChanged(0, i2);
                    unit = Unit.INSTANCE;
                    break;
                } else
                    i2 = i3;
            }
        }
        // unit stays null when showTabType is null or no type matched.
        if (unit == null) {
            fragment1.onPositionChanged(0, 0);
        }
    }
}

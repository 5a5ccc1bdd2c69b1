/*
 * Runs from the tab list's message queue after TabsObserver sets the adapter, and turns
 * initialTabType into an index for onPositionChanged. The search walks this runnable's own list,
 * but onPositionChanged applies the index to the view model's tab list, so the two lists must
 * share the same order.
 */
package app.news.middlepage;

import com.fennolin.torletra.data.model.remote.response.Tab;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Selects the tab whose type matches the fragment's initial tab type, or the first tab otherwise.
 */
public final class SelectTabRunnable implements Runnable {
    public final NewsMiddlePageFragment fragment;
    public final ArrayList tabs;

    public  SelectTabRunnable(NewsMiddlePageFragment middlePageFragment, ArrayList arrayList) {
        this.fragment = middlePageFragment;
        this.tabs = arrayList;
    }

    @Override
    public final void run() {
        final NewsMiddlePageFragment fragment = this.fragment;
        final ArrayList list = tabs;
        final int DEFAULT_INDEX = NewsMiddlePageFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(list, "$tabs");
        // A null initialTabType skips the search and reaches the final call, which selects index
        // 0.
        if (fragment.initialTabType != null) {
            final int size = list.size();
            int i = 0;
            Object obj = null;
            while (true) {
                if (i < size) {
                    int i2 = i + 1;
                    Tab tab = (Tab) list.get(i);
                    // Matching ignores case, so a tab of type "NEWS" matches an initialTabType of
                    // "news".
                    if (StringsKt.equals(tab.getType(), fragment.initialTabType, true)) {
                        fragment.onPositionChanged(0, i);
                        obj = Unit.INSTANCE;
                        break;
                    }
                    i = i2;
                } else {
                    // No match selects the first tab; TabsObserver posts this runnable only with a
                    // non-empty list.
                    fragment.onPositionChanged(0, 0);
                    obj = Unit.INSTANCE;
                    break;
                }
            }
            // Both loop exits set obj, so the method always returns here once a search has run.
            if (obj != null) {
                return;
            }
        }
        fragment.onPositionChanged(0, 0);
    }
}

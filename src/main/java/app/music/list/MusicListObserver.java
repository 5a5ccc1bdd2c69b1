/*
 * Takes each new item list, replaces the view model's items with it and then has the fragment
 * refresh its adapter, so the view model is updated before the list redraws.
 */
package app.music.list;

import com.fennolin.torletra.ui.music.middle_page.view_model.MusicMiddleViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import androidx.lifecycle.Observer;

final public class MusicListObserver implements Observer {

    public final MusicMiddleFragment fragment;
    public MusicListObserver(MusicMiddleFragment this$0) {
        this.fragment = this$0;
    }

    @Override
    public final void onChanged(Object o) {
        final MusicMiddleFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ArrayList response = (ArrayList) o;
        MusicMiddleViewModel viewModel = this$0.getViewModel();
        // A null list fails this check before the view model is touched.
        Intrinsics.checkNotNullExpressionValue(response, "response");
        viewModel.replaceItems(response);
        this$0.refreshAdapter();
    }
}

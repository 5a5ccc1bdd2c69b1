/*
 * RxJava Consumer that, for each MyListItemModel event, checks MyListNewsFragment's newsItems and
 * then calls fetchNews with TRUE.
 */
package app.mylist.ui;

import android.view.View;
import app.mylist.events.MyListItemModel;
import com.fennolin.torletra.data.model.others.my_list.NewsMagazineEntity;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class NewsLoadObserver implements Consumer<MyListItemModel> {
    public final MyListNewsFragment fragment;

    public NewsLoadObserver(MyListNewsFragment f) {
        fragment = f;
    }

    @Override
    public final void accept(MyListItemModel obj) {
        MyListNewsFragment fragment = this.fragment;
        MyListItemModel myListItemModel = (MyListItemModel) obj;
        int INITIAL_INDEX = MyListNewsFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ArrayList<NewsMagazineEntity> arrayList = fragment.newsItems;
        // Null and empty lists are handled alike: the content view is hidden
        // before the fetch.
        if (arrayList == null) {
            // INVISIBLE hides the title but keeps its space in the layout.
            fragment.getBinding().txtTitle.setVisibility(View.INVISIBLE);
        } else if (arrayList.isEmpty()) {
            fragment.getBinding().txtTitle.setVisibility(View.INVISIBLE);
        }
        // fetchNews runs on every event. A non-empty list leaves txtTitle's visibility as it was.
        fragment.fetchNews(Boolean.TRUE);
    }
}

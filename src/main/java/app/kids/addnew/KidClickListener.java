/*
 * Click handler for an item's card. It captures the adapter and the bound position. On click it
 * looks up the model at that position and passes it to the adapter's onKidClick callback, with
 * true when the position is the last one in the list.
 */
package app.kids.addnew;

import android.view.View;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class KidClickListener implements View.OnClickListener {

    public final AddNewKidAdapter adapter;
    public final int position;

    public KidClickListener(AddNewKidAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AddNewKidAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Function2 function2 = adapter.onKidClick;
        // Null until the fragment assigns a handler; until then clicks are ignored.
        if (function2 != null) {
            Object obj = adapter.models.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "models[position]");
            function2.invoke(obj, position == adapter.models.size() - 1 ? Boolean.TRUE : Boolean.FALSE);
        }
    }
}

/*
 * Keeps the card and text view of a card that also has an icon. The constructor receives the root,
 * icon and inner layout too, but stores only card and text and does no lookup.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class CardTextBinding {
    public final CardView card;

    public final CustomTextViewRegular text;

    public CardTextBinding(CardView rootView, CardView card, AppCompatImageView icon,
            LinearLayout root, CustomTextViewRegular text) {
        this.card = card;
        this.text = text;
    }
}

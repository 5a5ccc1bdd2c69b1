/*
 * Binds a list of kid profile models to card-style items in a RecyclerView on a focus-driven
 * screen. onBindViewHolder sizes each item's images from the screen width, chooses which
 * placeholder, plus and lock views show, starts a Glide image load, and attaches focus and click
 * listeners. The focus listeners share the adapter's selectedBinding so that the edit and delete
 * buttons of whichever item showed them last get hidden. They call showDeleteOverlay on focus gain
 * and showAddOverlay on focus loss. When editable is true the last model is treated as the add
 * entry, and clicks are reported through onKidClick with a flag for that last position.
 */
package app.kids.addnew;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemAddNewKidBinding;
import app.kids.model.AddNewKidModel;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.components.view.CustomValraNixButton;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.tv.nl.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Uses the raw RecyclerView.Adapter type, so onBindViewHolder casts each holder back to
 * KidViewHolder; onCreateViewHolder creates only KidViewHolder instances, so the cast holds.
 */
public final class AddNewKidAdapter extends RecyclerView.Adapter {

    /**
     * When true, the last model is the add entry: it gets the plus icon and a fixed drawable, and
     * focus does not reveal its edit or delete buttons. The fragment passes true exactly when it
     * appended that entry.
     */
    public final boolean editable;
    public final ArrayList<AddNewKidModel> models;
    /**
     * Binding of the item whose edit and delete buttons are currently shown. Both focus listeners
     * read it to hide those buttons when another item takes focus, and then replace it. It stays
     * null until the first such item gains focus.
     */
    public ItemAddNewKidBinding selectedBinding;
    /**
     * Set by the owner after construction. KidClickListener calls it with the clicked model and
     * true when the click was on the last position; while it is null, card clicks do nothing.
     */
    public Function2<? super AddNewKidModel, ? super Boolean, Unit> onKidClick;

    /**
     * Holds a binding built by hand from the item view by looking up each required child by ID.
     */
    public static final class KidViewHolder extends RecyclerView.ViewHolder {

        public final ItemAddNewKidBinding binding;

        public KidViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // i always holds the ID currently being looked up, so the exception at the end names
            // the first child that was not found; lookups stop at that first miss.
            int i = R.id.btnAddNewKidDelete;
            CustomValraNixButton customValraNixButton = itemView.findViewById(R.id.btnAddNewKidDelete);
            if (customValraNixButton != null) {
                i = R.id.btnAddNewKidEdit;
                CustomValraNixButton customValraNixButton2 = itemView.findViewById(R.id.btnAddNewKidEdit);
                if (customValraNixButton2 != null) {
                    i = R.id.clAddNewKidEditImage;
                    ConstraintLayout constraintLayout = itemView.findViewById(R.id.clAddNewKidEditImage);
                    if (constraintLayout != null) {
                        i = R.id.cvAddNewKid;
                        CardView cardView = itemView.findViewById(R.id.cvAddNewKid);
                        if (cardView != null) {
                            i = R.id.cvAddNewKidBottomPlaceholder;
                            CardView cardView2 = itemView.findViewById(R.id.cvAddNewKidBottomPlaceholder);
                            if (cardView2 != null) {
                                // The item's root must itself be a FocusFixFrameLayout or this
                                // cast throws ClassCastException; it is then passed in two
                                // argument positions of the binding.
                                FocusFixFrameLayout focusFixFrameLayout = (FocusFixFrameLayout) itemView;
                                i = R.id.imgAddNewKid;
                                AppCompatImageView appCompatImageView = itemView.findViewById(R.id.imgAddNewKid);
                                if (appCompatImageView != null) {
                                    i = R.id.imgAddNewKidBottomPlaceholder;
                                    AppCompatImageView appCompatImageView2 = itemView.findViewById(R.id.imgAddNewKidBottomPlaceholder);
                                    if (appCompatImageView2 != null) {
                                        i = R.id.imgAddNewKidLock;
                                        AppCompatImageView appCompatImageView3 = itemView.findViewById(R.id.imgAddNewKidLock);
                                        if (appCompatImageView3 != null) {
                                            i = R.id.imgAddNewKidMiddlePlaceholder;
                                            AppCompatImageView appCompatImageView4 = itemView.findViewById(R.id.imgAddNewKidMiddlePlaceholder);
                                            if (appCompatImageView4 != null) {
                                                i = R.id.imgAddNewKidPlus;
                                                AppCompatImageView appCompatImageView5 = itemView.findViewById(R.id.imgAddNewKidPlus);
                                                if (appCompatImageView5 != null) {
                                                    i = R.id.txtAddNewKidName;
                                                    CustomTextViewBold customTextViewBold = itemView.findViewById(R.id.txtAddNewKidName);
                                                    if (customTextViewBold != null) {
                                                        ItemAddNewKidBinding inflate = new ItemAddNewKidBinding(focusFixFrameLayout,
                                                                customValraNixButton, customValraNixButton2, constraintLayout, cardView,
                                                                cardView2, focusFixFrameLayout, appCompatImageView, appCompatImageView2,
                                                                appCompatImageView3, appCompatImageView4, appCompatImageView5,
                                                                customTextViewBold);
                                                        Intrinsics.checkNotNullExpressionValue(inflate, "bind(itemView)");
                                                        this.binding = inflate;
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some findViewById returned null; getResourceName turns the numeric
            // ID into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
        }
    }

    /**
     * The list is held, not copied, so getItemCount and every last-position check read the
     * caller's list as it is at call time.
     */
    public AddNewKidAdapter(ArrayList<AddNewKidModel> models, boolean z) {
        super();
        Intrinsics.checkNotNullParameter(models, "models");
        this.models = models;
        this.editable = z;
    }

    @Override
    public int getItemCount() {
        return this.models.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseRequestOptions requestOptions;
        KidViewHolder kidViewHolder = (KidViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(kidViewHolder, "holder");
        // Sizes are recomputed on every bind from the screen width with integer division: on a
        // screen 1920 pixels wide the image becomes 1920 / 10 = 192 pixels square.
        int imageSize = ViewUtils.getScreenWidth() / 10;
        kidViewHolder.binding.imgAddNewKid.getLayoutParams().height = imageSize;
        kidViewHolder.binding.imgAddNewKid.getLayoutParams().width = imageSize;
        kidViewHolder.binding.imgAddNewKid.requestLayout();
        // The bottom placeholder follows the same rule, 1920 / 28 = 68 pixels with the remainder
        // dropped; requestLayout makes the changed layout params take effect.
        int placeholderSize = ViewUtils.getScreenWidth() / 28;
        kidViewHolder.binding.imgAddNewKidBottomPlaceholder.getLayoutParams().height = placeholderSize;
        kidViewHolder.binding.imgAddNewKidBottomPlaceholder.getLayoutParams().width = placeholderSize;
        kidViewHolder.binding.imgAddNewKidBottomPlaceholder.requestLayout();
        Object obj = this.models.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "models[position]");
        AddNewKidModel addNewKidModel = (AddNewKidModel) obj;
        // The name text is written only in this branch; in non-editable mode the bound model's
        // name is not set on the view.
        if (this.editable) {
            kidViewHolder.binding.txtAddNewKidName.setText(addNewKidModel.name);
            // When editable, the last item is the "add new kid" entry
            if (i == this.models.size() - 1) {
                // The add entry shows the bottom placeholder and plus icon but never the lock. It
                // loads a fixed drawable instead of the model's image URL.
                kidViewHolder.binding.imgAddNewKidMiddlePlaceholder.setVisibility(View.GONE);
                kidViewHolder.binding.cvAddNewKidBottomPlaceholder.setVisibility(View.VISIBLE);
                kidViewHolder.binding.imgAddNewKidPlus.setVisibility(View.VISIBLE);
                kidViewHolder.binding.imgAddNewKidLock.setVisibility(View.GONE);
                requestOptions = Glide.with(kidViewHolder.itemView.getContext()).load(R.drawable.circle_valranix);
            } else {
                kidViewHolder.binding.imgAddNewKidMiddlePlaceholder.setVisibility(View.GONE);
                kidViewHolder.binding.cvAddNewKidBottomPlaceholder.setVisibility(View.GONE);
                kidViewHolder.binding.imgAddNewKidPlus.setVisibility(View.GONE);
                // Lock visibility follows the model's isLocked flag, and both states are set
                // explicitly so a recycled view does not keep the previous item's lock.
                if (!addNewKidModel.isLocked) {
                    kidViewHolder.binding.imgAddNewKidLock.setVisibility(View.GONE);
                } else {
                    kidViewHolder.binding.imgAddNewKidLock.setVisibility(View.VISIBLE);
                }
                // If the URL fails to load, Glide shows ic_kids_placeholder instead; dontAnimate
                // skips the appearance animation.
                requestOptions = Glide.with(ViewUtils.context).load(addNewKidModel.imgUrl).dontAnimate()
                        .error(R.drawable.ic_kids_placeholder);
            }
        } else {
            // Non-editable mode has no add entry, so every item, the last included, is shown as a
            // profile with its own image.
            kidViewHolder.binding.imgAddNewKidMiddlePlaceholder.setVisibility(View.GONE);
            kidViewHolder.binding.cvAddNewKidBottomPlaceholder.setVisibility(View.GONE);
            kidViewHolder.binding.imgAddNewKidPlus.setVisibility(View.GONE);
            if (!addNewKidModel.isLocked) {
                kidViewHolder.binding.imgAddNewKidLock.setVisibility(View.GONE);
            } else {
                kidViewHolder.binding.imgAddNewKidLock.setVisibility(View.VISIBLE);
            }
            requestOptions = Glide.with(ViewUtils.context).load(addNewKidModel.imgUrl).dontAnimate()
                    .error(R.drawable.ic_kids_placeholder);
        }
        ((RequestBuilder) requestOptions.centerCrop()).into(kidViewHolder.binding.imgAddNewKid);
        // Listeners are replaced on every bind and capture the bound position i. Their last-item
        // checks compare that position with the list size at event time.
        kidViewHolder.binding.rootLayout.setOnFocusChangeListener(new KidItemFocusListener(i, this, kidViewHolder));
        kidViewHolder.binding.cvAddNewKid.setOnFocusChangeListener(new KidEditFocusListener(i, this, kidViewHolder));
        kidViewHolder.binding.cvAddNewKid.setOnClickListener(new KidClickListener(this, i));
        // Both buttons get listeners whose onClick is empty, so clicking edit or delete has no
        // effect from this adapter.
        kidViewHolder.binding.btnAddNewKidEdit.setOnClickListener(NoOpClickListener.INSTANCE);
        kidViewHolder.binding.btnAddNewKidDelete.setOnClickListener(EmptyClickListener.INSTANCE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // KidViewHolder requires this layout's root type and its named children; a layout without
        // them makes the constructor throw.
        View v = ViewUtils.inflate(viewGroup, R.layout.item_add_new_kid, false);
        return new KidViewHolder(v);
    }

    /**
     * Called when the card or item root loses focus. It removes the highlight from the container
     * and the image and hides the middle placeholder. It shows the bottom placeholder and plus
     * icon only when z is true, which the listeners pass only for the add entry in editable mode.
     */
    public final void showAddOverlay(KidViewHolder kidViewHolder, boolean z) {
        ConstraintLayout constraintLayout = kidViewHolder.binding.clAddNewKidEditImage;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clAddNewKidEditImage");
        ViewUtils.unhighlight(constraintLayout);
        kidViewHolder.binding.imgAddNewKidMiddlePlaceholder.setVisibility(View.GONE);
        if (z) {
            kidViewHolder.binding.cvAddNewKidBottomPlaceholder.setVisibility(View.VISIBLE);
            kidViewHolder.binding.imgAddNewKidPlus.setVisibility(View.VISIBLE);
        } else {
            kidViewHolder.binding.cvAddNewKidBottomPlaceholder.setVisibility(View.GONE);
            kidViewHolder.binding.imgAddNewKidPlus.setVisibility(View.GONE);
        }
        AppCompatImageView appCompatImageView = kidViewHolder.binding.imgAddNewKid;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imgAddNewKid");
        ViewUtils.unhighlight(appCompatImageView);
    }

    /**
     * Called on focus gain as the mirror of showAddOverlay: it highlights the container and image
     * and hides the bottom placeholder and plus icon. It shows the middle placeholder only when z
     * is true. For the add entry, the plus icon therefore shows while unfocused and the middle
     * placeholder while the card is focused.
     */
    public final void showDeleteOverlay(KidViewHolder kidViewHolder, boolean z) {
        ConstraintLayout constraintLayout = kidViewHolder.binding.clAddNewKidEditImage;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clAddNewKidEditImage");
        ViewUtils.highlight(constraintLayout);
        kidViewHolder.binding.cvAddNewKidBottomPlaceholder.setVisibility(View.GONE);
        kidViewHolder.binding.imgAddNewKidPlus.setVisibility(View.GONE);
        if (z) {
            kidViewHolder.binding.imgAddNewKidMiddlePlaceholder.setVisibility(View.VISIBLE);
        } else {
            kidViewHolder.binding.imgAddNewKidMiddlePlaceholder.setVisibility(View.GONE);
        }
        AppCompatImageView appCompatImageView = kidViewHolder.binding.imgAddNewKid;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imgAddNewKid");
        ViewUtils.highlight(appCompatImageView);
    }
}

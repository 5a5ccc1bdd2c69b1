/*
 * Draws an on-screen keyboard for the kids search screen inside a LinearLayout, in one of four
 * layouts chosen by imeType, and turns key clicks into edits on an InputConnection.
 * inflateKeyboard builds the chosen layout: it wires focus targets and click handling and fills
 * keyValues with what each key types. onClick then routes every click by view id to delete,
 * clear-all, space, search, a layout switch, or committing the key's stored text. setImeType
 * changes the layout and rebuilds at once, while the constructor builds the first layout after a
 * short delay. The owner supplies editText, the two focus ids and the InputConnection, and no
 * click has any effect until the connection is set.
 */
package com.fennolin.torletra.ui.kids_mode.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.util.AppHelpers;

import com.fennolin.torletra.components.view.CustomValraNixEditText;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.tv.nl.R;

/**
 * Acts as its own click listener, so every key in every layout reports to onClick and is told
 * apart only by view id. The same id, such as R.id.tv_a or R.id.tv_b, appears in more than one
 * layout, so what a key does depends on what keyValues holds for its id at click time.
 */
public class CustomKidsKeyboard extends LinearLayout implements View.OnClickListener {
    /**
     * Kept so that setImeType can re-inflate later without being passed a Context.
     */
    public Context context;
    /**
     * Holds what inflate returns with attachToRoot true, which is this view itself, so the cast to
     * CustomKidsKeyboard in inflateKeyboard succeeds and removeAllViews empties this keyboard;
     * null only until the first build.
     */
    public View keyboardView;
    /**
     * Maps a key's view id to the text it types, read by the fallback branch of onClick. It is
     * never cleared, so entries from an earlier layout stay, and an id shared by two layouts holds
     * whatever the latest build stored for it.
     */
    public SparseArray<String> keyValues = new SparseArray<>();
    /**
     * Receives the field text when the search key is pressed; while null, the search key does
     * nothing.
     */
    public OnSearchListener searchListener;
    /**
     * Target of every edit; null until setInputConnection is called, and while null every click is
     * ignored.
     */
    public InputConnection inputConnection;
    // 0: Farsi letters, 1: English letters, 2: Farsi digits, 3: English symbols
    public int imeType;
    /**
     * Supplies the text that the clear-all and search keys use, and is the view whose down focus
     * is pointed at the first key of layouts 1, 2 and 3. It must be set before any of those
     * layouts is built and before clear-all or search is pressed, since it is used there without a
     * null check.
     */
    public CustomValraNixEditText editText;
    /**
     * These four labels are stored in keyValues for the control keys, but onClick handles the
     * delete, clear-all and search ids before any map lookup, so their labels are never typed;
     * spaceLabel is the one label that reaches the field, committed by the space key.
     */
    public String deleteLabel = "del";
    public String spaceLabel = " ";
    public String deleteAllLabel = "del all";
    public String searchLabel = "search";
    /**
     * Focus targets for leaving the keyboard upward from the top row and rightward from the right
     * edge. They are read only while a layout is built, so a change takes effect at the next
     * inflateKeyboard call.
     */
    public int upFocusId;
    public int rightFocusId;

    /**
     * Passes style 0 to the three-argument super constructor. The first build is posted with a 50
     * ms delay, so values the owner assigns right after construction (imeType, editText,
     * upFocusId, rightFocusId) are in place when inflateKeyboard first runs.
     */
    public CustomKidsKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        postDelayed(() -> {
            inflateKeyboard(context);
        }, 50L);
        this.context = context;
    }

    /**
     * Rebuilds the keyboard for the current imeType. Each case keeps the same order: clear the old
     * keys, inflate the layout into this view, look up its keys, point the top row's up focus and
     * the right edge's right focus at the owner's ids, route clicks to onClick, record what each
     * key types, then focus the first key. An imeType outside 0 to 3 matches no case and leaves
     * the keyboard unchanged.
     */
    public final void inflateKeyboard(Context context) {
        switch (imeType) {
            case 0:
                // On the first build keyboardView is null and nothing is removed; on later builds
                // this empties the view so the new layout's keys do not stack after the old ones
                // in the LinearLayout.
                if (keyboardView != null) {
                    ((CustomKidsKeyboard) keyboardView).removeAllViews();
                }
                // Farsi letter layout. With attachToRoot true the keys become children of this
                // view and inflate returns this view.
                keyboardView = LayoutInflater.from(context).inflate(R.layout.keyboard_farsi_char_kids, this, true);
                // Every lookup below is used without a null check, so each of these ids must exist
                // in this layout.
                CustomTextViewBold alef = findViewById(R.id.tv_alef);
                CustomTextViewBold a = findViewById(R.id.tv_a);
                CustomTextViewBold b = findViewById(R.id.tv_b);
                CustomTextViewBold p = findViewById(R.id.tv_p);
                CustomTextViewBold t = findViewById(R.id.tv_t);
                CustomTextViewBold th = findViewById(R.id.tv_th);
                CustomTextViewBold j = findViewById(R.id.tv_j);
                CustomTextViewBold ch = findViewById(R.id.tv_ch);
                CustomTextViewBold h_jimi = findViewById(R.id.tv_h_jimi);
                CustomTextViewBold kh = findViewById(R.id.tv_kh);
                CustomTextViewBold d = findViewById(R.id.tv_d);
                CustomTextViewBold z_zal = findViewById(R.id.tv_zal);
                CustomTextViewBold r = findViewById(R.id.tv_r);
                CustomTextViewBold z = findViewById(R.id.tv_z);
                CustomTextViewBold zh = findViewById(R.id.tv_zh);
                CustomTextViewBold sin = findViewById(R.id.tv_sin);
                CustomTextViewBold shin = findViewById(R.id.tv_shin);
                CustomTextViewBold sad = findViewById(R.id.tv_sad);
                CustomTextViewBold zad = findViewById(R.id.tv_zad);
                CustomTextViewBold ta = findViewById(R.id.tv_ta);
                CustomTextViewBold za = findViewById(R.id.tv_za);
                CustomTextViewBold ein = findViewById(R.id.tv_ein);
                CustomTextViewBold ghein = findViewById(R.id.tv_ghein);
                CustomTextViewBold f = findViewById(R.id.tv_f);
                CustomTextViewBold ghaf = findViewById(R.id.tv_ghaf);
                CustomTextViewBold k = findViewById(R.id.tv_k);
                CustomTextViewBold g = findViewById(R.id.tv_g);
                CustomTextViewBold l = findViewById(R.id.tv_l);
                CustomTextViewBold m = findViewById(R.id.tv_m);
                CustomTextViewBold n = findViewById(R.id.tv_n);
                CustomTextViewBold v = findViewById(R.id.tv_v);
                CustomTextViewBold h = findViewById(R.id.tv_h);
                CustomTextViewBold i = findViewById(R.id.tv_i);
                CustomTextViewBold en = findViewById(R.id.tv_en);
                CustomTextViewBold number_fa = findViewById(R.id.tv_number_fa);
                AppCompatImageView tv_del = findViewById(R.id.iv_del);
                AppCompatImageView iv_space = findViewById(R.id.iv_space);
                TextView tv_del_all = (CustomTextViewBold) findViewById(R.id.tv_del);
                AppCompatImageView iv_search = findViewById(R.id.iv_search);

                // Keys of the top row hand D-pad up focus to upFocusId, so pressing up leaves the
                // keyboard for the owner's chosen view.
                alef.setNextFocusUpId(upFocusId);
                a.setNextFocusUpId(upFocusId);
                b.setNextFocusUpId(upFocusId);
                p.setNextFocusUpId(upFocusId);
                t.setNextFocusUpId(upFocusId);
                t.setNextFocusUpId(upFocusId);
                th.setNextFocusUpId(upFocusId);

                // Keys at the right edge of each row, plus search, hand D-pad right focus to
                // rightFocusId.
                alef.setNextFocusRightId(rightFocusId);
                j.setNextFocusRightId(rightFocusId);
                r.setNextFocusRightId(rightFocusId);
                zad.setNextFocusRightId(rightFocusId);
                ghaf.setNextFocusRightId(rightFocusId);
                v.setNextFocusRightId(rightFocusId);
                iv_search.setNextFocusRightId(rightFocusId);

                // Every key, including control and layout-switch keys, reports to onClick.
                alef.setOnClickListener(this);
                a.setOnClickListener(this);
                b.setOnClickListener(this);
                p.setOnClickListener(this);
                t.setOnClickListener(this);
                th.setOnClickListener(this);
                j.setOnClickListener(this);
                ch.setOnClickListener(this);
                h_jimi.setOnClickListener(this);
                kh.setOnClickListener(this);
                d.setOnClickListener(this);
                z_zal.setOnClickListener(this);
                r.setOnClickListener(this);
                z.setOnClickListener(this);
                zh.setOnClickListener(this);
                sin.setOnClickListener(this);
                shin.setOnClickListener(this);
                sad.setOnClickListener(this);
                zad.setOnClickListener(this);
                ta.setOnClickListener(this);
                za.setOnClickListener(this);
                ein.setOnClickListener(this);
                ghein.setOnClickListener(this);
                f.setOnClickListener(this);
                ghaf.setOnClickListener(this);
                k.setOnClickListener(this);
                g.setOnClickListener(this);
                l.setOnClickListener(this);
                m.setOnClickListener(this);
                n.setOnClickListener(this);
                v.setOnClickListener(this);
                h.setOnClickListener(this);
                i.setOnClickListener(this);
                en.setOnClickListener(this);
                number_fa.setOnClickListener(this);
                tv_del.setOnClickListener(this);
                iv_space.setOnClickListener(this);
                tv_del_all.setOnClickListener(this);
                iv_search.setOnClickListener(this);

                // The first key's value is put directly as a literal, the rest go through
                // AppHelpers with the key's view id; onClick's fallback reads whatever ends up
                // under the clicked id.
                keyValues.put(R.id.tv_alef, "ا");
                AppHelpers.storeBoldText(a, keyValues, R.id.tv_a);
                AppHelpers.storeBoldText(b, keyValues, R.id.tv_b);
                AppHelpers.storeBoldText(p, keyValues, R.id.tv_p);
                AppHelpers.storeBoldText(t, keyValues, R.id.tv_t);
                AppHelpers.storeBoldText(th, keyValues, R.id.tv_th);
                AppHelpers.storeBoldText(j, keyValues, R.id.tv_j);
                AppHelpers.storeBoldText(ch, keyValues, R.id.tv_ch);
                AppHelpers.storeBoldText(h_jimi, keyValues, R.id.tv_h_jimi);
                AppHelpers.storeBoldText(kh, keyValues, R.id.tv_kh);
                AppHelpers.storeBoldText(d, keyValues, R.id.tv_d);
                AppHelpers.storeBoldText(z_zal, keyValues, R.id.tv_zal);
                AppHelpers.storeBoldText(r, keyValues, R.id.tv_r);
                AppHelpers.storeBoldText(z, keyValues, R.id.tv_z);
                AppHelpers.storeBoldText(zh, keyValues, R.id.tv_zh);
                AppHelpers.storeBoldText(sin, keyValues, R.id.tv_sin);
                AppHelpers.storeBoldText(shin, keyValues, R.id.tv_shin);
                AppHelpers.storeBoldText(sad, keyValues, R.id.tv_sad);
                AppHelpers.storeBoldText(zad, keyValues, R.id.tv_zad);
                AppHelpers.storeBoldText(ta, keyValues, R.id.tv_ta);
                AppHelpers.storeBoldText(za, keyValues, R.id.tv_za);
                AppHelpers.storeBoldText(ein, keyValues, R.id.tv_ein);
                AppHelpers.storeBoldText(ghein, keyValues, R.id.tv_ghein);
                AppHelpers.storeBoldText(f, keyValues, R.id.tv_f);
                AppHelpers.storeBoldText(ghaf, keyValues, R.id.tv_ghaf);
                AppHelpers.storeBoldText(k, keyValues, R.id.tv_k);
                AppHelpers.storeBoldText(g, keyValues, R.id.tv_g);
                AppHelpers.storeBoldText(l, keyValues, R.id.tv_l);
                AppHelpers.storeBoldText(m, keyValues, R.id.tv_m);
                AppHelpers.storeBoldText(n, keyValues, R.id.tv_n);
                AppHelpers.storeBoldText(v, keyValues, R.id.tv_v);
                AppHelpers.storeBoldText(h, keyValues, R.id.tv_h);
                AppHelpers.storeBoldText(i, keyValues, R.id.tv_i);
                // tv_en and tv_number_fa are layout-switch keys; onClick matches their ids before
                // the fallback lookup, so what is stored for them here is never typed.
                AppHelpers.storeBoldText(en, keyValues, R.id.tv_en);
                AppHelpers.storeBoldText(number_fa, keyValues, R.id.tv_number_fa);

                keyValues.put(R.id.iv_del, deleteLabel);
                keyValues.put(R.id.iv_space, spaceLabel);
                keyValues.put(R.id.tv_del, deleteAllLabel);
                keyValues.put(R.id.iv_search, searchLabel);

                // Focus starts on the first key so a remote can type at once. Unlike the other
                // three cases, this one does not touch editText, so layout 0 can be built before
                // editText is set.
                alef.requestFocus();

                break;
            case 1:
                if (keyboardView != null) {
                    ((CustomKidsKeyboard) keyboardView).removeAllViews();
                }
                // English letter layout, built in the same order as layout 0.
                keyboardView = LayoutInflater.from(context).inflate(R.layout.keyboard_en_char_kids, this, true);
                CustomTextViewBold a_e = findViewById(R.id.tv_a);
                CustomTextViewBold b_e = findViewById(R.id.tv_b);
                CustomTextViewBold c_e = findViewById(R.id.tv_c);
                CustomTextViewBold d_e = findViewById(R.id.tv_d);
                CustomTextViewBold e_e = findViewById(R.id.tv_e);
                CustomTextViewBold f_e = findViewById(R.id.tv_f);
                CustomTextViewBold g_e = findViewById(R.id.tv_g);
                CustomTextViewBold h_e = findViewById(R.id.tv_h);
                CustomTextViewBold i_e = findViewById(R.id.tv_i);
                CustomTextViewBold j_e = findViewById(R.id.tv_j);
                CustomTextViewBold k_e = findViewById(R.id.tv_k);
                CustomTextViewBold l_e = findViewById(R.id.tv_l);
                CustomTextViewBold m_e = findViewById(R.id.tv_m);
                CustomTextViewBold n_e = findViewById(R.id.tv_n);
                CustomTextViewBold o_e = findViewById(R.id.tv_o);
                CustomTextViewBold p_e = findViewById(R.id.tv_p);
                CustomTextViewBold q_e = findViewById(R.id.tv_q);
                CustomTextViewBold r_e = findViewById(R.id.tv_r);
                CustomTextViewBold s_e = findViewById(R.id.tv_s);
                CustomTextViewBold t_e = findViewById(R.id.tv_t);
                CustomTextViewBold u_e = findViewById(R.id.tv_u);
                CustomTextViewBold v_e = findViewById(R.id.tv_v);
                CustomTextViewBold w_e = findViewById(R.id.tv_w);
                CustomTextViewBold x_e = findViewById(R.id.tv_x);
                CustomTextViewBold y_e = findViewById(R.id.tv_y);
                CustomTextViewBold z_e = findViewById(R.id.tv_z);
                // tv_fa returns to the Farsi letter layout and tv_symbol opens the symbol layout;
                // onClick matches both ids before the key map.
                CustomTextViewBold fa_e = findViewById(R.id.tv_fa);
                AppCompatImageView tv_del_e = findViewById(R.id.iv_del);
                AppCompatImageView iv_space_e = findViewById(R.id.iv_space);
                AppCompatTextView tv_symbol_e = findViewById(R.id.tv_symbol);
                TextView tv_del_all_e = (CustomTextViewBold) findViewById(R.id.tv_del);
                AppCompatImageView iv_search_e = findViewById(R.id.iv_search);

                a_e.setNextFocusUpId(upFocusId);
                b_e.setNextFocusUpId(upFocusId);
                c_e.setNextFocusUpId(upFocusId);
                d_e.setNextFocusUpId(upFocusId);
                e_e.setNextFocusUpId(upFocusId);
                f_e.setNextFocusUpId(upFocusId);

                // Keys at the right edge of each row, plus the symbol and search keys, hand D-pad
                // right focus to rightFocusId.
                f_e.setNextFocusRightId(rightFocusId);
                l_e.setNextFocusRightId(rightFocusId);
                r_e.setNextFocusRightId(rightFocusId);
                x_e.setNextFocusRightId(rightFocusId);
                tv_symbol_e.setNextFocusRightId(rightFocusId);
                iv_search_e.setNextFocusRightId(rightFocusId);

                a_e.setOnClickListener(this);
                b_e.setOnClickListener(this);
                c_e.setOnClickListener(this);
                d_e.setOnClickListener(this);
                e_e.setOnClickListener(this);
                f_e.setOnClickListener(this);
                g_e.setOnClickListener(this);
                h_e.setOnClickListener(this);
                i_e.setOnClickListener(this);
                j_e.setOnClickListener(this);
                k_e.setOnClickListener(this);
                l_e.setOnClickListener(this);
                m_e.setOnClickListener(this);
                n_e.setOnClickListener(this);
                o_e.setOnClickListener(this);
                p_e.setOnClickListener(this);
                q_e.setOnClickListener(this);
                r_e.setOnClickListener(this);
                s_e.setOnClickListener(this);
                t_e.setOnClickListener(this);
                u_e.setOnClickListener(this);
                v_e.setOnClickListener(this);
                w_e.setOnClickListener(this);
                x_e.setOnClickListener(this);
                y_e.setOnClickListener(this);
                z_e.setOnClickListener(this);
                tv_symbol_e.setOnClickListener(this);
                fa_e.setOnClickListener(this);
                tv_del_e.setOnClickListener(this);
                iv_space_e.setOnClickListener(this);
                tv_del_all_e.setOnClickListener(this);
                iv_search_e.setOnClickListener(this);

                AppHelpers.storeBoldText(a_e, keyValues, R.id.tv_a);
                AppHelpers.storeBoldText(b_e, keyValues, R.id.tv_b);
                AppHelpers.storeBoldText(c_e, keyValues, R.id.tv_c);
                AppHelpers.storeBoldText(d_e, keyValues, R.id.tv_d);
                AppHelpers.storeBoldText(e_e, keyValues, R.id.tv_e);
                AppHelpers.storeBoldText(f_e, keyValues, R.id.tv_f);
                AppHelpers.storeBoldText(g_e, keyValues, R.id.tv_g);
                AppHelpers.storeBoldText(h_e, keyValues, R.id.tv_h);
                AppHelpers.storeBoldText(i_e, keyValues, R.id.tv_i);
                AppHelpers.storeBoldText(j_e, keyValues, R.id.tv_j);
                AppHelpers.storeBoldText(k_e, keyValues, R.id.tv_k);
                AppHelpers.storeBoldText(l_e, keyValues, R.id.tv_l);
                AppHelpers.storeBoldText(m_e, keyValues, R.id.tv_m);
                AppHelpers.storeBoldText(n_e, keyValues, R.id.tv_n);
                AppHelpers.storeBoldText(o_e, keyValues, R.id.tv_o);
                AppHelpers.storeBoldText(p_e, keyValues, R.id.tv_p);
                AppHelpers.storeBoldText(q_e, keyValues, R.id.tv_q);
                AppHelpers.storeBoldText(r_e, keyValues, R.id.tv_r);
                AppHelpers.storeBoldText(s_e, keyValues, R.id.tv_s);
                AppHelpers.storeBoldText(t_e, keyValues, R.id.tv_t);
                AppHelpers.storeBoldText(u_e, keyValues, R.id.tv_u);
                AppHelpers.storeBoldText(v_e, keyValues, R.id.tv_v);
                AppHelpers.storeBoldText(w_e, keyValues, R.id.tv_w);
                AppHelpers.storeBoldText(x_e, keyValues, R.id.tv_x);
                AppHelpers.storeBoldText(y_e, keyValues, R.id.tv_y);
                AppHelpers.storeBoldText(z_e, keyValues, R.id.tv_z);
                AppHelpers.storeBoldText(fa_e, keyValues, R.id.tv_fa);
                // Plain AppCompatTextView keys are recorded through storeTextViewText and bold
                // keys through storeBoldText, matching each view's type throughout this method.
                AppHelpers.storeTextViewText(tv_symbol_e, keyValues, R.id.tv_symbol);

                keyValues.put(R.id.iv_del, deleteLabel);
                keyValues.put(R.id.iv_space, spaceLabel);
                keyValues.put(R.id.tv_del, deleteAllLabel);
                keyValues.put(R.id.iv_search, searchLabel);

                a_e.requestFocus();
                // Points D-pad down from the search field at the first key; editText must be
                // non-null here or this line throws a NullPointerException.
                editText.setNextFocusDownId(a_e.getId());

                break;
            case 2:
                if (keyboardView != null) {
                    ((CustomKidsKeyboard) keyboardView).removeAllViews();
                }
                // Farsi digit layout, built in the same order as the letter layouts.
                keyboardView = LayoutInflater.from(context).inflate(R.layout.keyboard_farsi_digit_kids, this, true);
                CustomTextViewBold tv_1 = (findViewById(R.id.tv_1_fa));
                CustomTextViewBold tv_2 = (findViewById(R.id.tv_2_fa));
                CustomTextViewBold tv_3 = (findViewById(R.id.tv_3_fa));
                CustomTextViewBold tv_4 = (findViewById(R.id.tv_4_fa));
                CustomTextViewBold tv_5 = (findViewById(R.id.tv_5_fa));
                CustomTextViewBold tv_6 = (findViewById(R.id.tv_6_fa));
                CustomTextViewBold tv_7 = (findViewById(R.id.tv_7_fa));
                CustomTextViewBold tv_8 = (findViewById(R.id.tv_8_fa));
                CustomTextViewBold tv_9 = (findViewById(R.id.tv_9_fa));
                CustomTextViewBold tv_0 = (findViewById(R.id.tv_0_fa));
                // tv_char is the key that returns to the Farsi letter layout.
                CustomTextViewBold tv_char = (findViewById(R.id.tv_char));

                AppCompatImageView tv_del_nums = findViewById(R.id.iv_del);
                AppCompatImageView iv_space_nums = findViewById(R.id.iv_space);
                TextView tv_del_all_nums = (CustomTextViewBold) findViewById(R.id.tv_del);
                AppCompatImageView iv_search_nums = findViewById(R.id.iv_search);

                tv_1.setNextFocusUpId(upFocusId);
                tv_2.setNextFocusUpId(upFocusId);
                tv_3.setNextFocusUpId(upFocusId);
                tv_4.setNextFocusUpId(upFocusId);
                tv_5.setNextFocusUpId(upFocusId);
                tv_6.setNextFocusUpId(upFocusId);

                tv_6.setNextFocusRightId(rightFocusId);
                tv_char.setNextFocusRightId(rightFocusId);
                // Right-edge keys and search hand D-pad right focus to rightFocusId.
                iv_search_nums.setNextFocusRightId(rightFocusId);

                tv_1.setOnClickListener(this);
                tv_2.setOnClickListener(this);
                tv_3.setOnClickListener(this);
                tv_4.setOnClickListener(this);
                tv_5.setOnClickListener(this);
                tv_6.setOnClickListener(this);
                tv_7.setOnClickListener(this);
                tv_8.setOnClickListener(this);
                tv_9.setOnClickListener(this);
                tv_0.setOnClickListener(this);
                tv_char.setOnClickListener(this);
                tv_del_nums.setOnClickListener(this);
                iv_space_nums.setOnClickListener(this);
                tv_del_all_nums.setOnClickListener(this);
                iv_search_nums.setOnClickListener(this);

                AppHelpers.storeBoldText(tv_1, keyValues, R.id.tv_1_fa);
                AppHelpers.storeBoldText(tv_2, keyValues, R.id.tv_2_fa);
                AppHelpers.storeBoldText(tv_3, keyValues, R.id.tv_3_fa);
                AppHelpers.storeBoldText(tv_4, keyValues, R.id.tv_4_fa);
                AppHelpers.storeBoldText(tv_5, keyValues, R.id.tv_5_fa);
                AppHelpers.storeBoldText(tv_6, keyValues, R.id.tv_6_fa);
                AppHelpers.storeBoldText(tv_7, keyValues, R.id.tv_7_fa);
                AppHelpers.storeBoldText(tv_8, keyValues, R.id.tv_8_fa);
                AppHelpers.storeBoldText(tv_9, keyValues, R.id.tv_9_fa);
                AppHelpers.storeBoldText(tv_0, keyValues, R.id.tv_0_fa);
                // tv_char is matched as a layout switch in onClick before the lookup, so its
                // stored value is never typed.
                AppHelpers.storeBoldText(tv_char, keyValues, R.id.tv_char);

                keyValues.put(R.id.iv_del, deleteLabel);
                keyValues.put(R.id.iv_space, spaceLabel);
                keyValues.put(R.id.tv_del, deleteAllLabel);
                keyValues.put(R.id.iv_search, searchLabel);

                tv_1.requestFocus();
                // Down from the search field leads to the first digit key; like layout 1, this
                // needs editText to be set.
                editText.setNextFocusDownId(tv_1.getId());

                break;
            case 3:
                if (keyboardView != null) {
                    ((CustomKidsKeyboard) keyboardView).removeAllViews();
                }
                // English symbol layout; the digit keys here are AppCompatTextView while the
                // symbol keys are CustomTextViewBold.
                keyboardView = LayoutInflater.from(context).inflate(R.layout.keyboard_en_symbol_kids, this, true);

                AppCompatTextView one = findViewById(R.id.tv_1);
                AppCompatTextView two = findViewById(R.id.tv_2);
                AppCompatTextView three = findViewById(R.id.tv_3);
                AppCompatTextView four = findViewById(R.id.tv_4);
                AppCompatTextView five = findViewById(R.id.tv_5);
                AppCompatTextView six = findViewById(R.id.tv_6);
                AppCompatTextView seven = findViewById(R.id.tv_7);
                AppCompatTextView eight = findViewById(R.id.tv_8);
                AppCompatTextView nine = findViewById(R.id.tv_9);
                AppCompatTextView zero = findViewById(R.id.tv_0);
                CustomTextViewBold and = findViewById(R.id.tv_and);
                CustomTextViewBold sharp = findViewById(R.id.tv_sharp);
                CustomTextViewBold paranthesis_left = findViewById(R.id.tv_parenthesis_left);
                CustomTextViewBold paranthesis_right = findViewById(R.id.tv_parenthesis_right);
                CustomTextViewBold at = findViewById(R.id.tv_at);
                CustomTextViewBold ex = findViewById(R.id.tv_ex);
                CustomTextViewBold qu = findViewById(R.id.tv_qu);
                CustomTextViewBold colon = findViewById(R.id.tv_colon);
                CustomTextViewBold percent = findViewById(R.id.tv_percent);
                CustomTextViewBold dollar = findViewById(R.id.tv_dollar);
                CustomTextViewBold slash = findViewById(R.id.tv_slash);
                CustomTextViewBold plus = findViewById(R.id.tv_plus);
                CustomTextViewBold underscore = findViewById(R.id.tv_underscore);
                CustomTextViewBold dash = findViewById(R.id.tv_dash);
                CustomTextViewBold bracket_left = findViewById(R.id.tv_bracket_left);
                CustomTextViewBold bracket_right = findViewById(R.id.tv_bracket_right);
                CustomTextViewBold dot = findViewById(R.id.tv_dot);
                CustomTextViewBold quot = findViewById(R.id.tv_quot);
                // char_en is the key that switches to the English letter layout.
                CustomTextViewBold char_en = findViewById(R.id.tv_char_en);

                AppCompatImageView tv_del_sym = findViewById(R.id.iv_del);
                AppCompatImageView iv_space_sym = findViewById(R.id.iv_space);
                TextView tv_del_all_sym = (CustomTextViewBold) findViewById(R.id.tv_del);
                AppCompatImageView iv_search_sym = findViewById(R.id.iv_search);

                one.setNextFocusUpId(upFocusId);
                two.setNextFocusUpId(upFocusId);
                three.setNextFocusUpId(upFocusId);
                four.setNextFocusUpId(upFocusId);
                five.setNextFocusUpId(upFocusId);
                six.setNextFocusUpId(upFocusId);

                six.setNextFocusRightId(rightFocusId);
                sharp.setNextFocusRightId(rightFocusId);
                colon.setNextFocusRightId(rightFocusId);
                dash.setNextFocusRightId(rightFocusId);
                char_en.setNextFocusRightId(rightFocusId);
                iv_search_sym.setNextFocusRightId(rightFocusId);

                one.setOnClickListener(this);
                two.setOnClickListener(this);
                three.setOnClickListener(this);
                four.setOnClickListener(this);
                five.setOnClickListener(this);
                six.setOnClickListener(this);
                seven.setOnClickListener(this);
                eight.setOnClickListener(this);
                nine.setOnClickListener(this);
                zero.setOnClickListener(this);
                and.setOnClickListener(this);
                sharp.setOnClickListener(this);
                paranthesis_left.setOnClickListener(this);
                paranthesis_right.setOnClickListener(this);
                at.setOnClickListener(this);
                ex.setOnClickListener(this);
                qu.setOnClickListener(this);
                colon.setOnClickListener(this);
                percent.setOnClickListener(this);
                dollar.setOnClickListener(this);
                slash.setOnClickListener(this);
                plus.setOnClickListener(this);
                underscore.setOnClickListener(this);
                dash.setOnClickListener(this);
                bracket_left.setOnClickListener(this);
                bracket_right.setOnClickListener(this);
                dot.setOnClickListener(this);
                quot.setOnClickListener(this);
                char_en.setOnClickListener(this);
                tv_del_sym.setOnClickListener(this);
                iv_space_sym.setOnClickListener(this);
                tv_del_all_sym.setOnClickListener(this);
                iv_search_sym.setOnClickListener(this);

                // The digit keys use storeTextViewText because they are AppCompatTextView; the
                // bold symbol keys below use storeBoldText.
                AppHelpers.storeTextViewText(one, keyValues, R.id.tv_1);
                AppHelpers.storeTextViewText(two, keyValues, R.id.tv_2);
                AppHelpers.storeTextViewText(three, keyValues, R.id.tv_3);
                AppHelpers.storeTextViewText(four, keyValues, R.id.tv_4);
                AppHelpers.storeTextViewText(five, keyValues, R.id.tv_5);
                AppHelpers.storeTextViewText(six, keyValues, R.id.tv_6);
                AppHelpers.storeTextViewText(seven, keyValues, R.id.tv_7);
                AppHelpers.storeTextViewText(eight, keyValues, R.id.tv_8);
                AppHelpers.storeTextViewText(nine, keyValues, R.id.tv_9);
                AppHelpers.storeTextViewText(zero, keyValues, R.id.tv_0);
                AppHelpers.storeBoldText(and, keyValues, R.id.tv_and);
                AppHelpers.storeBoldText(sharp, keyValues, R.id.tv_sharp);
                AppHelpers.storeBoldText(paranthesis_left, keyValues, R.id.tv_parenthesis_left);
                AppHelpers.storeBoldText(paranthesis_right, keyValues, R.id.tv_parenthesis_right);
                AppHelpers.storeBoldText(char_en, keyValues, R.id.tv_char);
                AppHelpers.storeBoldText(at, keyValues, R.id.tv_at);
                AppHelpers.storeBoldText(ex, keyValues, R.id.tv_ex);
                AppHelpers.storeBoldText(qu, keyValues, R.id.tv_qu);
                AppHelpers.storeBoldText(colon, keyValues, R.id.tv_colon);
                AppHelpers.storeBoldText(percent, keyValues, R.id.tv_percent);
                AppHelpers.storeBoldText(dollar, keyValues, R.id.tv_dollar);
                AppHelpers.storeBoldText(slash, keyValues, R.id.tv_slash);
                AppHelpers.storeBoldText(plus, keyValues, R.id.tv_plus);
                AppHelpers.storeBoldText(underscore, keyValues, R.id.tv_underscore);
                AppHelpers.storeBoldText(dash, keyValues, R.id.tv_dash);
                AppHelpers.storeBoldText(bracket_left, keyValues, R.id.tv_bracket_left);
                AppHelpers.storeBoldText(bracket_right, keyValues, R.id.tv_bracket_right);
                AppHelpers.storeBoldText(dot, keyValues, R.id.tv_dot);
                AppHelpers.storeBoldText(quot, keyValues, R.id.tv_quot);
                AppHelpers.storeBoldText(char_en, keyValues, R.id.tv_char_en);

                keyValues.put(R.id.iv_del, deleteLabel);
                keyValues.put(R.id.iv_space, spaceLabel);
                keyValues.put(R.id.tv_del, deleteAllLabel);
                keyValues.put(R.id.iv_search, searchLabel);

                // Focus starts on the first digit key, and down from editText leads to it.
                one.requestFocus();
                editText.setNextFocusDownId(one.getId());
        }
    }

    @Override
    public void onClick(View v) {
        // This return comes first, so without a connection no key has any effect, including layout
        // switches and search.
        if (inputConnection == null) return;
        // Single delete: with no selection it removes the one character before the cursor; with a
        // selection, committing an empty string replaces the selected text. getSelectedText(0)
        // asks for the selection without styling.
        if (v.getId() == R.id.iv_del) {
            if (TextUtils.isEmpty(inputConnection.getSelectedText(0))) {
                inputConnection.deleteSurroundingText(1, 0);
            } else {
                inputConnection.commitText("", 1);
            }
        } else if (v.getId() == R.id.tv_del) {
            // Clear-all deletes as many characters before the cursor as the field holds; for "cat"
            // with the cursor at the end the count is 3 and the field ends up empty. With the
            // cursor earlier, only the text before the cursor is in range.
            if (editText.getTextFromEditView() != null) {
                inputConnection.deleteSurroundingText(editText.getTextFromEditView().length(), 0);
            }
        } else if (v.getId() == R.id.iv_search) {
            // Search hands the field's current text to the listener and commits nothing to the
            // connection.
            if (searchListener != null) {
                searchListener.onSearch(editText.getTextFromEditView().toString());
            }
        } else if (v.getId() == R.id.iv_space) {
            // Space commits spaceLabel directly; newCursorPosition 1 puts the cursor just after
            // the inserted text.
            inputConnection.commitText(spaceLabel, 1);
        } else if (v.getId() == R.id.tv_char || v.getId() == R.id.tv_fa){
            setImeType(0);
        } else if (v.getId() == R.id.tv_symbol
        ) {
            // tv_symbol, found only in the English letter layout, opens the symbol layout.
            setImeType(3);
        } else if (v.getId() == R.id.tv_en || v.getId() == R.id.tv_char_en) {
            // tv_en (Farsi letter layout) and tv_char_en (symbol layout) both lead to English
            // letters.
            setImeType(1);
        } else if (v.getId() == R.id.tv_number_fa) {
            // tv_number_fa is looked up only in layout 0 and leads to the Farsi digit layout.
            setImeType(2);
        } else {
            // Any other key types the text stored for its id. For example, pressing tv_b after an
            // English build commits what that build stored under R.id.tv_b, which replaced the
            // Farsi layout's entry for the same id.
            String keyValue = keyValues.get(v.getId());
            inputConnection.commitText(keyValue, 1);
        }
    }

    /**
     * Stores the layout number and rebuilds at once on the calling thread: the current keys are
     * removed and focus moves to the new layout's first key. Only 0 to 3 are handled by
     * inflateKeyboard; other values leave the old keys in place.
     */
    public void setImeType(int type) {
        imeType = type;
        inflateKeyboard(context);
    }

    /**
     * Holds the connection that every later key edits through; passing a new one redirects all
     * later keys to it.
     */
    public void setInputConnection(InputConnection ic)
    {
        this.inputConnection = ic;
    }

    /**
     * Callback for the search key; onSearch receives the field text as a String as it stands at
     * the moment of the press.
     */
    public interface OnSearchListener {
        void onSearch(String text);
    }
}

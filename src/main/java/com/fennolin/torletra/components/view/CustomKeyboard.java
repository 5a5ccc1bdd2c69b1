/*
 * Draws an on-screen keyboard inside a LinearLayout and types into whatever InputConnection it is
 * given. The int imeType picks one of four layouts. inflateKeyboard clears the current children
 * and inflates the chosen layout into this view. It then wires each key's click to onClick,
 * records the text each key commits in keyValues, and links focus to upFocusId, downFocusId and
 * searchEditText. onClick either edits text through the connection, hands searchEditText's text to
 * searchListener, or calls setImeType, which stores the new type and rebuilds. The first layout is
 * built 50 ms after construction, so searchEditText and the focus ids must be set by then, and no
 * key does anything until setInputConnection has been called.
 */
package com.fennolin.torletra.components.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.fennolin.torletra.tv.nl.R;

/**
 * One listener instance serves every key of every layout; onClick tells keys apart only by view
 * id, so ids must stay unique within a layout.
 */
public class CustomKeyboard extends LinearLayout implements View.OnClickListener {

    /**
     * Read only while a layout is being built. The listed edge keys send up-focus to upFocusId and
     * down-focus to downFocusId, so changing these fields takes effect at the next inflation, not
     * on the keys already shown.
     */
    public int upFocusId;
    public int downFocusId;
    /**
     * Optional; when it is null, the search key does nothing.
     */
    public SearchListener searchListener;
    /**
     * Must be assigned before the first build runs, because every branch of inflateKeyboard calls
     * setNextFocusDownId on it. onClick also reads its text for delete-all and search.
     */
    public AppCompatEditText searchEditText;
    /**
     * Values for imeType. The field defaults to 0, so the first layout built is FARSI_CHAR unless
     * imeType is assigned before the delayed build.
     */
    public static final int FARSI_CHAR = 0;
    public static final int EN_CHAR = 1;
    public static final int FARSI_DIGIT = 2;
    public static final int EN_SYMBOL = 3;
    /**
     * Selects the layout. Assign it through setImeType so the keys are rebuilt; writing the field
     * alone changes nothing on screen until the next inflateKeyboard call.
     */
    public int imeType;
    // Text committed for each key, keyed by the key's view id
    public SparseArray<String> keyValues = new SparseArray<>();
    /**
     * Target of all typing. While it is null, onClick returns at once for every key, including
     * search and the layout-switch keys.
     */
    public InputConnection inputConnection;
    /**
     * inflate with this view as root and attachToRoot true returns that root, so this holds the
     * keyboard itself. Casting it back to CustomKeyboard and calling removeAllViews clears the
     * previous layout's keys.
     */
    public View keyboardView;
    /**
     * These labels are put into keyValues for the delete, delete-all and search keys but never
     * committed, because onClick handles those ids before its fallback branch; only spaceLabel is
     * actually typed.
     */
    public String deleteLabel = "del";
    public String spaceLabel = " ";
    public String deleteAllLabel = "del all";
    public String searchLabel = "search";
    /**
     * Kept so setImeType can re-inflate with the same context after construction.
     */
    public Context context;

    public CustomKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        // The first build runs 50 ms later on the UI thread, so fields the owner sets right after
        // construction are already in place when it runs. If searchEditText is still null at that
        // moment, the build throws.
        postDelayed(()->{
            inflateKeyboard(context);
        },50);
        this.context=context;
    }

    /**
     * Rebuilds the keys for the current imeType. Every branch follows the same order: clear the
     * old children, inflate the layout into this view, look up its keys by id, point the edge
     * keys' focus outward, register this as click listener, cache each key's text in keyValues,
     * then focus the first key and make it searchEditText's down target. A value outside 0–3
     * matches no case and leaves the current keys as they are.
     */
    public final void inflateKeyboard(Context context) {
        switch (imeType) {
            case FARSI_CHAR:
                // Null only on the first build. Later builds clear the previous layout's keys
                // first; without this, the new layout would be added after the old one in this
                // LinearLayout, and findViewById could return the old key for a shared id.
                if (keyboardView != null) {
                    ((CustomKeyboard) keyboardView).removeAllViews();
                }

                keyboardView = LayoutInflater.from(context)
                        .inflate(R.layout.keyboard_farsi_char, this, true);

                // findViewById searches this view's subtree, which now holds only the layout just
                // inflated, so each lookup returns a key of this layout.
                CustomTextViewMedium alef = findViewById(R.id.tv_alef);
                CustomTextViewMedium a = findViewById(R.id.tv_a);
                CustomTextViewMedium b = findViewById(R.id.tv_b);
                CustomTextViewMedium p = findViewById(R.id.tv_p);
                CustomTextViewMedium t = findViewById(R.id.tv_t);
                CustomTextViewMedium tha = findViewById(R.id.tv_th);
                CustomTextViewMedium j = findViewById(R.id.tv_j);
                CustomTextViewMedium ch = findViewById(R.id.tv_ch);
                CustomTextViewMedium hJimi = findViewById(R.id.tv_h_jimi);
                CustomTextViewMedium kh = findViewById(R.id.tv_kh);

                CustomTextViewMedium d = findViewById(R.id.tv_d);
                CustomTextViewMedium zal = findViewById(R.id.tv_zal);
                CustomTextViewMedium r = findViewById(R.id.tv_r);
                CustomTextViewMedium z = findViewById(R.id.tv_z);
                CustomTextViewMedium zh = findViewById(R.id.tv_zh);
                CustomTextViewMedium sin = findViewById(R.id.tv_sin);
                CustomTextViewMedium shin = findViewById(R.id.tv_shin);
                CustomTextViewMedium sad = findViewById(R.id.tv_sad);
                CustomTextViewMedium zad = findViewById(R.id.tv_zad);
                CustomTextViewMedium ta = findViewById(R.id.tv_ta);
                CustomTextViewMedium za = findViewById(R.id.tv_za);
                CustomTextViewMedium ein = findViewById(R.id.tv_ein);
                CustomTextViewMedium ghein = findViewById(R.id.tv_ghein);

                CustomTextViewMedium f = findViewById(R.id.tv_f);
                CustomTextViewMedium ghaf = findViewById(R.id.tv_ghaf);
                CustomTextViewMedium k = findViewById(R.id.tv_k);
                CustomTextViewMedium g = findViewById(R.id.tv_g);
                CustomTextViewMedium l = findViewById(R.id.tv_l);
                CustomTextViewMedium m = findViewById(R.id.tv_m);
                CustomTextViewMedium n = findViewById(R.id.tv_n);
                CustomTextViewMedium v = findViewById(R.id.tv_v);
                CustomTextViewMedium h = findViewById(R.id.tv_h);
                CustomTextViewMedium i = findViewById(R.id.tv_i);

                CustomTextViewMedium en = findViewById(R.id.tv_en);
                CustomTextViewMedium numberFa = findViewById(R.id.tv_number_fa);
                AppCompatImageView del = findViewById(R.id.iv_del);
                AppCompatImageView space = findViewById(R.id.iv_space);

                CustomTextViewMedium delAll = findViewById(R.id.tv_del);

                AppCompatImageView search = findViewById(R.id.iv_search);

                // Only the keys given an id here leave the keyboard when moving up, and only space
                // and search leave it when moving down. Other keys use the default focus search.
                alef.setNextFocusUpId(upFocusId);
                a.setNextFocusUpId(upFocusId);
                b.setNextFocusUpId(upFocusId);
                p.setNextFocusUpId(upFocusId);
                t.setNextFocusUpId(upFocusId);
                t.setNextFocusUpId(upFocusId);
                tha.setNextFocusUpId(upFocusId);
                space.setNextFocusDownId(downFocusId);
                search.setNextFocusDownId(downFocusId);

                // Every key, including delete, space, search and the switch keys, reports to this
                // one onClick.
                alef.setOnClickListener(this);
                a.setOnClickListener(this);
                b.setOnClickListener(this);
                p.setOnClickListener(this);
                t.setOnClickListener(this);
                tha.setOnClickListener(this);
                j.setOnClickListener(this);
                ch.setOnClickListener(this);
                hJimi.setOnClickListener(this);
                kh.setOnClickListener(this);

                d.setOnClickListener(this);
                zal.setOnClickListener(this);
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
                numberFa.setOnClickListener(this);
                del.setOnClickListener(this);
                space.setOnClickListener(this);

                delAll.setOnClickListener(this);

                search.setOnClickListener(this);


                // Each key's text is read once here, so a key commits whatever its TextView showed
                // at build time; alef is the only key given a fixed literal instead. keyValues is
                // never cleared, so entries from earlier layouts remain, and a later put for the
                // same id replaces the old value.
                keyValues.put(R.id.tv_alef, "ا");
                keyValues.put(R.id.tv_a, a.getText().toString());
                keyValues.put(R.id.tv_b, b.getText().toString());
                keyValues.put(R.id.tv_p, p.getText().toString());
                keyValues.put(R.id.tv_t, t.getText().toString());
                keyValues.put(R.id.tv_th, tha.getText().toString());
                keyValues.put(R.id.tv_j, j.getText().toString());
                keyValues.put(R.id.tv_ch, ch.getText().toString());
                keyValues.put(R.id.tv_h_jimi, hJimi.getText().toString());
                keyValues.put(R.id.tv_kh, kh.getText().toString());

                keyValues.put(R.id.tv_d, d.getText().toString());
                keyValues.put(R.id.tv_zal, zal.getText().toString());
                keyValues.put(R.id.tv_r, r.getText().toString());
                keyValues.put(R.id.tv_z, z.getText().toString());
                keyValues.put(R.id.tv_zh, zh.getText().toString());
                keyValues.put(R.id.tv_sin, sin.getText().toString());
                keyValues.put(R.id.tv_shin, shin.getText().toString());
                keyValues.put(R.id.tv_sad, sad.getText().toString());
                keyValues.put(R.id.tv_zad, zad.getText().toString());
                keyValues.put(R.id.tv_ta, ta.getText().toString());
                keyValues.put(R.id.tv_za, za.getText().toString());
                keyValues.put(R.id.tv_ein, ein.getText().toString());
                keyValues.put(R.id.tv_ghein, ghein.getText().toString());

                keyValues.put(R.id.tv_f, f.getText().toString());
                keyValues.put(R.id.tv_ghaf, ghaf.getText().toString());
                keyValues.put(R.id.tv_k, k.getText().toString());
                keyValues.put(R.id.tv_g, g.getText().toString());
                keyValues.put(R.id.tv_l, l.getText().toString());
                keyValues.put(R.id.tv_m, m.getText().toString());
                keyValues.put(R.id.tv_n, n.getText().toString());
                keyValues.put(R.id.tv_v, v.getText().toString());
                keyValues.put(R.id.tv_h, h.getText().toString());
                keyValues.put(R.id.tv_i, i.getText().toString());

                // The mode-switch keys get entries too, but onClick catches tv_en and tv_number_fa
                // before its fallback, so their text is never typed.
                keyValues.put(R.id.tv_en, en.getText().toString());
                keyValues.put(R.id.tv_number_fa, numberFa.getText().toString());

                // Stored under the special keys' ids; onClick tests these ids first, so the stored
                // labels serve only as map entries.
                keyValues.put(R.id.iv_del, deleteLabel);
                keyValues.put(R.id.iv_space, spaceLabel);
                keyValues.put(R.id.tv_del, deleteAllLabel);
                keyValues.put(R.id.iv_search, searchLabel);

                // Focus lands on the first key, and moving down from searchEditText reaches the
                // same key, which links the field and the keyboard for directional navigation.
                alef.requestFocus();
                searchEditText.setNextFocusDownId(alef.getId());
                break;

            // Same steps as FARSI_CHAR, using the Latin letter layout.
            case EN_CHAR:

                if (keyboardView != null) {
                    ((CustomKeyboard) keyboardView).removeAllViews();
                }
                keyboardView = LayoutInflater.from(context)
                        .inflate(R.layout.keyboard_en_char, this, true);

                // The variables declared in the FARSI_CHAR case are reused without a type because
                // all cases share one switch block scope. Letters that layout lacks (c, e, o, q,
                // s, u, w, x, y) are declared new here.
                a = findViewById(R.id.tv_a);
                b = findViewById(R.id.tv_b);
                CustomTextViewMedium c = findViewById(R.id.tv_c);
                d = findViewById(R.id.tv_d);
                CustomTextViewMedium e = findViewById(R.id.tv_e);
                f = findViewById(R.id.tv_f);
                g = findViewById(R.id.tv_g);
                h = findViewById(R.id.tv_h);
                i = findViewById(R.id.tv_i);
                j = findViewById(R.id.tv_j);

                k = findViewById(R.id.tv_k);
                l = findViewById(R.id.tv_l);
                m = findViewById(R.id.tv_m);
                n = findViewById(R.id.tv_n);
                CustomTextViewMedium o = findViewById(R.id.tv_o);
                p = findViewById(R.id.tv_p);
                CustomTextViewMedium q = findViewById(R.id.tv_q);
                r = findViewById(R.id.tv_r);
                CustomTextViewMedium s = findViewById(R.id.tv_s);
                t = findViewById(R.id.tv_t);

                CustomTextViewMedium u = findViewById(R.id.tv_u);
                v = findViewById(R.id.tv_v);
                CustomTextViewMedium w = findViewById(R.id.tv_w);
                CustomTextViewMedium x = findViewById(R.id.tv_x);
                CustomTextViewMedium y = findViewById(R.id.tv_y);
                z = findViewById(R.id.tv_z);

                CustomTextViewMedium fa = findViewById(R.id.tv_fa);
                // Bound to tv_symbol, which onClick maps to the EN_SYMBOL layout rather than
                // typing its text.
                AppCompatTextView numberEn = findViewById(R.id.tv_symbol);

                del = findViewById(R.id.iv_del);
                space = findViewById(R.id.iv_space);

                delAll = findViewById(R.id.tv_del);

                search = findViewById(R.id.iv_search);

                // a to f take the up-focus target in this layout; space and search take the
                // down-focus target, as in FARSI_CHAR.
                a.setNextFocusUpId(upFocusId);
                b.setNextFocusUpId(upFocusId);
                c.setNextFocusUpId(upFocusId);
                d.setNextFocusUpId(upFocusId);
                e.setNextFocusUpId(upFocusId);
                f.setNextFocusUpId(upFocusId);
                space.setNextFocusDownId(downFocusId);
                search.setNextFocusDownId(downFocusId);

                a.setOnClickListener(this);
                b.setOnClickListener(this);
                c.setOnClickListener(this);
                d.setOnClickListener(this);
                e.setOnClickListener(this);
                f.setOnClickListener(this);
                g.setOnClickListener(this);
                h.setOnClickListener(this);
                i.setOnClickListener(this);
                j.setOnClickListener(this);

                k.setOnClickListener(this);
                l.setOnClickListener(this);
                m.setOnClickListener(this);
                n.setOnClickListener(this);
                o.setOnClickListener(this);
                p.setOnClickListener(this);
                q.setOnClickListener(this);
                r.setOnClickListener(this);
                s.setOnClickListener(this);
                t.setOnClickListener(this);

                u.setOnClickListener(this);
                v.setOnClickListener(this);
                w.setOnClickListener(this);
                x.setOnClickListener(this);
                y.setOnClickListener(this);
                z.setOnClickListener(this);

                numberEn.setOnClickListener(this);

                // tv_fa leads back to FARSI_CHAR through onClick.
                fa.setOnClickListener(this);

                del.setOnClickListener(this);
                space.setOnClickListener(this);

                delAll.setOnClickListener(this);

                search.setOnClickListener(this);


                keyValues.put(R.id.tv_a, a.getText().toString());
                keyValues.put(R.id.tv_b, b.getText().toString());
                keyValues.put(R.id.tv_c, c.getText().toString());
                keyValues.put(R.id.tv_d, d.getText().toString());
                keyValues.put(R.id.tv_e, e.getText().toString());
                keyValues.put(R.id.tv_f, f.getText().toString());
                keyValues.put(R.id.tv_g, g.getText().toString());
                keyValues.put(R.id.tv_h, h.getText().toString());
                keyValues.put(R.id.tv_i, i.getText().toString());
                keyValues.put(R.id.tv_j, j.getText().toString());

                keyValues.put(R.id.tv_k, k.getText().toString());
                keyValues.put(R.id.tv_l, l.getText().toString());
                keyValues.put(R.id.tv_m, m.getText().toString());
                keyValues.put(R.id.tv_n, n.getText().toString());
                keyValues.put(R.id.tv_o, o.getText().toString());
                keyValues.put(R.id.tv_p, p.getText().toString());
                keyValues.put(R.id.tv_q, q.getText().toString());
                keyValues.put(R.id.tv_r, r.getText().toString());
                keyValues.put(R.id.tv_s, s.getText().toString());
                keyValues.put(R.id.tv_t, t.getText().toString());

                keyValues.put(R.id.tv_u, u.getText().toString());
                keyValues.put(R.id.tv_v, v.getText().toString());
                keyValues.put(R.id.tv_w, w.getText().toString());
                keyValues.put(R.id.tv_x, x.getText().toString());
                keyValues.put(R.id.tv_y, y.getText().toString());
                keyValues.put(R.id.tv_z, z.getText().toString());

                keyValues.put(R.id.tv_fa, fa.getText().toString());

                keyValues.put(R.id.tv_symbol, numberEn.getText().toString());

                keyValues.put(R.id.iv_del, deleteLabel);
                keyValues.put(R.id.iv_space, spaceLabel);
                keyValues.put(R.id.tv_del, deleteAllLabel);
                keyValues.put(R.id.iv_search, searchLabel);

                // Same focus hand-off as the other layouts, with the first key here being tv_a.
                a.requestFocus();
                searchEditText.setNextFocusDownId(a.getId());
                break;

            // Digit layout. Only search gets a down-focus target here, and tv_char switches back
            // to FARSI_CHAR.
            case FARSI_DIGIT:
                if (keyboardView != null) {
                    ((CustomKeyboard) keyboardView).removeAllViews();
                }
                keyboardView = LayoutInflater.from(context)
                        .inflate(R.layout.keyboard_farsi_digit, this, true);

                CustomTextViewMedium faa1 = findViewById(R.id.tv_1_fa);
                CustomTextViewMedium faa2 = findViewById(R.id.tv_2_fa);
                CustomTextViewMedium faa3 = findViewById(R.id.tv_3_fa);
                CustomTextViewMedium faa4 = findViewById(R.id.tv_4_fa);
                CustomTextViewMedium faa5 = findViewById(R.id.tv_5_fa);
                CustomTextViewMedium faa6 = findViewById(R.id.tv_6_fa);
                CustomTextViewMedium faa7 = findViewById(R.id.tv_7_fa);
                CustomTextViewMedium faa8 = findViewById(R.id.tv_8_fa);
                CustomTextViewMedium faa9 = findViewById(R.id.tv_9_fa);
                CustomTextViewMedium faa0 = findViewById(R.id.tv_0_fa);
                CustomTextViewMedium fcharfa = findViewById(R.id.tv_char);

                del = findViewById(R.id.iv_del);
                space = findViewById(R.id.iv_space);

                delAll = findViewById(R.id.tv_del);
                search = findViewById(R.id.iv_search);

                // Digits 1 to 6 receive the up-focus target; 7, 8, 9 and 0 keep default focus
                // search.
                faa1.setNextFocusUpId(upFocusId);
                faa2.setNextFocusUpId(upFocusId);
                faa3.setNextFocusUpId(upFocusId);
                faa4.setNextFocusUpId(upFocusId);
                faa5.setNextFocusUpId(upFocusId);
                faa6.setNextFocusUpId(upFocusId);
                search.setNextFocusDownId(downFocusId);

                faa1.setOnClickListener(this);
                faa2.setOnClickListener(this);
                faa3.setOnClickListener(this);
                faa4.setOnClickListener(this);
                faa5.setOnClickListener(this);
                faa6.setOnClickListener(this);
                faa7.setOnClickListener(this);
                faa8.setOnClickListener(this);
                faa9.setOnClickListener(this);
                faa0.setOnClickListener(this);
                fcharfa.setOnClickListener(this);
                del.setOnClickListener(this);
                space.setOnClickListener(this);
                delAll.setOnClickListener(this);
                search.setOnClickListener(this);

                keyValues.put(R.id.tv_1_fa, faa1.getText().toString());
                keyValues.put(R.id.tv_2_fa, faa2.getText().toString());
                keyValues.put(R.id.tv_3_fa, faa3.getText().toString());
                keyValues.put(R.id.tv_4_fa, faa4.getText().toString());
                keyValues.put(R.id.tv_5_fa, faa5.getText().toString());
                keyValues.put(R.id.tv_6_fa, faa6.getText().toString());
                keyValues.put(R.id.tv_7_fa, faa7.getText().toString());
                keyValues.put(R.id.tv_8_fa, faa8.getText().toString());
                keyValues.put(R.id.tv_9_fa, faa9.getText().toString());
                keyValues.put(R.id.tv_0_fa, faa0.getText().toString());
                // Present in the map, but onClick treats tv_char as a switch key, so this text is
                // never committed.
                keyValues.put(R.id.tv_char, fcharfa.getText().toString());

                keyValues.put(R.id.iv_del, deleteLabel);
                keyValues.put(R.id.iv_space, spaceLabel);
                keyValues.put(R.id.tv_del, deleteAllLabel);
                keyValues.put(R.id.iv_search, searchLabel);

                // Focus starts on tv_1_fa, and searchEditText's down navigation goes to it.
                faa1.requestFocus();
                searchEditText.setNextFocusDownId(faa1.getId());
                break;

            // Digits and symbols. Here delete-all and search carry the down-focus target, and
            // tv_char_en returns to EN_CHAR.
            case EN_SYMBOL:

                if (keyboardView != null) {
                    ((CustomKeyboard) keyboardView).removeAllViews();
                }
                keyboardView = LayoutInflater.from(context)
                        .inflate(R.layout.keyboard_en_symbol, this, true);

                AppCompatTextView en1 = findViewById(R.id.tv_1);
                AppCompatTextView en2 = findViewById(R.id.tv_2);
                AppCompatTextView en3 = findViewById(R.id.tv_3);
                AppCompatTextView en4 = findViewById(R.id.tv_4);
                AppCompatTextView en5 = findViewById(R.id.tv_5);
                AppCompatTextView en6 = findViewById(R.id.tv_6);
                AppCompatTextView en7 = findViewById(R.id.tv_7);
                AppCompatTextView en8 = findViewById(R.id.tv_8);
                AppCompatTextView en9 = findViewById(R.id.tv_9);
                AppCompatTextView en0 = findViewById(R.id.tv_0);

                // Only digits 1 to 6 receive the up-focus target, matching the digit layout.
                en1.setNextFocusUpId(upFocusId);
                en2.setNextFocusUpId(upFocusId);
                en3.setNextFocusUpId(upFocusId);
                en4.setNextFocusUpId(upFocusId);
                en5.setNextFocusUpId(upFocusId);
                en6.setNextFocusUpId(upFocusId);

                CustomTextViewMedium enAnd = findViewById(R.id.tv_and);
                CustomTextViewMedium enSharp = findViewById(R.id.tv_sharp);
                CustomTextViewMedium enParentheseLeft = findViewById(R.id.tv_parenthesis_left);
                CustomTextViewMedium enParentheseRight = findViewById(R.id.tv_parenthesis_right);
                CustomTextViewMedium enAt = findViewById(R.id.tv_at);
                CustomTextViewMedium enEx = findViewById(R.id.tv_ex);
                CustomTextViewMedium enQu = findViewById(R.id.tv_qu);
                CustomTextViewMedium enColon = findViewById(R.id.tv_colon);
                CustomTextViewMedium enPercent = findViewById(R.id.tv_percent);
                CustomTextViewMedium enDollar = findViewById(R.id.tv_dollar);
                CustomTextViewMedium enSlash = findViewById(R.id.tv_slash);
                CustomTextViewMedium enPlus = findViewById(R.id.tv_plus);
                CustomTextViewMedium enUnderscore = findViewById(R.id.tv_underscore);
                CustomTextViewMedium enDash = findViewById(R.id.tv_dash);
                CustomTextViewMedium enBracketsLeft = findViewById(R.id.tv_bracket_left);
                CustomTextViewMedium enBracketsRight = findViewById(R.id.tv_bracket_right);
                CustomTextViewMedium enDot = findViewById(R.id.tv_dot);
                CustomTextViewMedium enQuot = findViewById(R.id.tv_quot);
                CustomTextViewMedium enCharacter = findViewById(R.id.tv_char_en);

                del = findViewById(R.id.iv_del);
                space = findViewById(R.id.iv_space);

                delAll = findViewById(R.id.tv_del);
                search = findViewById(R.id.iv_search);

                delAll.setNextFocusDownId(downFocusId);
                search.setNextFocusDownId(downFocusId);

                en1.setOnClickListener(this);
                en2.setOnClickListener(this);
                en3.setOnClickListener(this);
                en4.setOnClickListener(this);
                en5.setOnClickListener(this);
                en6.setOnClickListener(this);
                en7.setOnClickListener(this);
                en8.setOnClickListener(this);
                en9.setOnClickListener(this);
                en0.setOnClickListener(this);
                enAnd.setOnClickListener(this);
                enSharp.setOnClickListener(this);
                enParentheseLeft.setOnClickListener(this);
                enParentheseRight.setOnClickListener(this);
                enAt.setOnClickListener(this);
                enEx.setOnClickListener(this);
                enQu.setOnClickListener(this);
                enColon.setOnClickListener(this);
                enPercent.setOnClickListener(this);
                enDollar.setOnClickListener(this);
                enSlash.setOnClickListener(this);
                enPlus.setOnClickListener(this);
                enUnderscore.setOnClickListener(this);
                enDash.setOnClickListener(this);
                enBracketsLeft.setOnClickListener(this);
                enBracketsRight.setOnClickListener(this);
                enDot.setOnClickListener(this);
                enQuot.setOnClickListener(this);
                enCharacter.setOnClickListener(this);
                del.setOnClickListener(this);
                space.setOnClickListener(this);
                delAll.setOnClickListener(this);
                search.setOnClickListener(this);

                keyValues.put(R.id.tv_1, en1.getText().toString());
                keyValues.put(R.id.tv_2, en2.getText().toString());
                keyValues.put(R.id.tv_3, en3.getText().toString());
                keyValues.put(R.id.tv_4, en4.getText().toString());
                keyValues.put(R.id.tv_5, en5.getText().toString());
                keyValues.put(R.id.tv_6, en6.getText().toString());
                keyValues.put(R.id.tv_7, en7.getText().toString());
                keyValues.put(R.id.tv_8, en8.getText().toString());
                keyValues.put(R.id.tv_9, en9.getText().toString());
                keyValues.put(R.id.tv_0, en0.getText().toString());
                keyValues.put(R.id.tv_and, enAnd.getText().toString());
                keyValues.put(R.id.tv_sharp, enSharp.getText().toString());
                keyValues.put(R.id.tv_parenthesis_left, enParentheseLeft.getText().toString());
                keyValues.put(R.id.tv_parenthesis_right, enParentheseRight.getText().toString());
                keyValues.put(R.id.tv_char, enCharacter.getText().toString());
                keyValues.put(R.id.tv_at, enAt.getText().toString());
                keyValues.put(R.id.tv_ex, enEx.getText().toString());
                keyValues.put(R.id.tv_qu, enQu.getText().toString());
                keyValues.put(R.id.tv_colon, enColon.getText().toString());
                keyValues.put(R.id.tv_percent, enPercent.getText().toString());
                keyValues.put(R.id.tv_dollar, enDollar.getText().toString());
                keyValues.put(R.id.tv_slash, enSlash.getText().toString());
                keyValues.put(R.id.tv_plus, enPlus.getText().toString());
                keyValues.put(R.id.tv_underscore, enUnderscore.getText().toString());
                keyValues.put(R.id.tv_dash, enDash.getText().toString());
                keyValues.put(R.id.tv_bracket_left, enBracketsLeft.getText().toString());
                keyValues.put(R.id.tv_bracket_right, enBracketsRight.getText().toString());
                keyValues.put(R.id.tv_dot, enDot.getText().toString());
                keyValues.put(R.id.tv_quot, enQuot.getText().toString());
                keyValues.put(R.id.tv_char_en, enCharacter.getText().toString());

                keyValues.put(R.id.iv_del, deleteLabel);
                keyValues.put(R.id.iv_space, spaceLabel);
                keyValues.put(R.id.tv_del, deleteAllLabel);
                keyValues.put(R.id.iv_search, searchLabel);

                // Focus starts on tv_1 and becomes searchEditText's down target.
                en1.requestFocus();
                searchEditText.setNextFocusDownId(en1.getId());
                break;
        }
    }

    /**
     * Dispatches on the clicked view's id. The special and switch keys are tested before the final
     * else, so their keyValues entries never reach commitText. Any other id commits its cached
     * text with newCursorPosition 1, which places the cursor right after the inserted text.
     */
    @Override
    public void onClick(View v) {
        if (inputConnection == null) return;
        // With no selection, one character before the cursor is deleted; with a selection,
        // committing an empty string replaces it.
        if (v.getId() == R.id.iv_del) {
            if (TextUtils.isEmpty(inputConnection.getSelectedText(0))) {
                inputConnection.deleteSurroundingText(1, 0);
            } else {
                // Replace the current selection with nothing
                inputConnection.commitText("", 1);
            }

        } else if (v.getId() == R.id.tv_del) {
            // Asks to delete as many characters before the cursor as searchEditText holds.
            // Example: with "abcd" and the cursor at the end, 4 characters go and the field
            // empties; with the cursor after "ab", only those 2 can go and "cd" remains.
            if (searchEditText.getText() != null) {
                inputConnection.deleteSurroundingText(searchEditText.getText().toString().length(), 0);
            }

        } else if (v.getId() == R.id.iv_search) {
            // Passes searchEditText's full current text, not just the text before the cursor.
            if (searchListener != null) {
                searchListener.onSearch(searchEditText.getText().toString());
            }
        } else if (v.getId() == R.id.iv_space) {
            // Commits spaceLabel, so changing that field changes what the space key types.
            inputConnection.commitText(spaceLabel, 1);

        } else if (v.getId() == R.id.tv_char_en) {
            // Each switch key calls setImeType, which rebuilds at once. tv_char and tv_fa both
            // lead to FARSI_CHAR, and tv_char_en and tv_en both lead to EN_CHAR.
            setImeType(EN_CHAR);

        } else if (v.getId() == R.id.tv_char || v.getId() == R.id.tv_fa) {
            setImeType(FARSI_CHAR);

        } else if (v.getId() == R.id.tv_symbol) {
            setImeType(EN_SYMBOL);

        } else if (v.getId() == R.id.tv_en) {
            setImeType(EN_CHAR);

        } else if (v.getId() == R.id.tv_number_fa) {
            setImeType(FARSI_DIGIT);

        } else {
            // Every remaining key types the text cached for its id. Example: in EN_CHAR, clicking
            // tv_b commits whatever tv_b displayed when the layout was built.
            String value = keyValues.get(v.getId());
            inputConnection.commitText(value, 1);
        }
    }

    /**
     * Stores the type and rebuilds immediately on the calling thread, unlike the delayed first
     * build. onClick uses it for every layout-switch key.
     */
    public void setImeType(int imeType) {
        this.imeType = imeType;
        inflateKeyboard(context);
    }

    /**
     * Until this is called, onClick returns before doing anything. Delete-all and search still
     * read searchEditText, whatever connection is set here.
     */
    public void setInputConnection(InputConnection ic) {
        this.inputConnection = ic;
    }

    /**
     * Implemented by the owner to receive searchEditText's full text when the search key is
     * pressed.
     */
    public interface SearchListener {
        void onSearch(String query);
    }


}

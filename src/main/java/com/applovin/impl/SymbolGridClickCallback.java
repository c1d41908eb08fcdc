package com.applovin.impl;

import com.miberen.gamersnicknames.Activites.CreateNames;

import java.util.ArrayList;

/**
 * Tap callback of CreateNames' symbol grid. category 1 adds the tapped symbol on the left of the
 * title, 2 on the right. The row the adapter shows as ⌫ (row 0 of a one-column grid, row 2 of a
 * three-column one) takes the last added symbol off again. symbols holds the added symbols in
 * order and texts the title as it was before each one, so a symbol no longer at its side (the
 * title was changed since) gives back that earlier title.
 */
public final class SymbolGridClickCallback implements app.ui.ItemClickCallback {
    public final int category;
    public final CreateNames activity;
    public final ArrayList texts;
    public final ArrayList symbols;

    public SymbolGridClickCallback(int category, CreateNames activity, ArrayList texts, ArrayList symbols) {
        this.category = category;
        this.activity = activity;
        this.texts = texts;
        this.symbols = symbols;
    }

    @Override
    public void onItemClicked(int position, String text) {
        String title = activity.nameText.getText().toString();
        int style = activity.adapter.style;
        if ((style == 1 && position == 0) || (style == 3 && position == 2)) {
            if (symbols.isEmpty()) {
                return;
            }
            String symbol = (String) symbols.remove(symbols.size() - 1);
            String before = (String) texts.remove(texts.size() - 1);
            if (category == 1 && title.startsWith(symbol)) {
                title = title.substring(symbol.length());
            } else if (category == 2 && title.endsWith(symbol)) {
                title = title.substring(0, title.length() - symbol.length());
            } else {
                title = before;
            }
        } else {
            texts.add(title);
            symbols.add(text);
            title = category == 1 ? text + title : title + text;
        }
        activity.nameText.setText(title);
    }
}

/*
 * Lets the user restyle a nickname received in the launching intent's "name" extra and pass the
 * result to ResultActivity. Font previews come from raw JSON font files, where each Latin letter
 * or digit maps to a glyph. Symbol grids come from the raw text_symbols file. A random button
 * fills a base template with one of the previews. The three mode buttons rebuild the tab bar and
 * the RecyclerView adapter each time they are pressed. onCreate must create the lists and find the
 * views before setupFontTabs runs, since setupFontTabs reads pendingNames, tabLayout and
 * recyclerView.
 */
package com.miberen.gamersnicknames.Activites;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.SymbolGridClickCallback;
import com.miberen.gamersnicknames.Ads.App;
import com.miberen.gamersnicknames.MainActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.za.nickname.generator.free.nickname.finder.R;

import app.listeners.CategoryTabListener;
import app.listeners.TabSelectListener;

import app.ui.CategoriesAdapter;

import app.support.BackgroundTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.callbacks.ItemLongClickCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.handlers.ItemClickCallback;

/**
 * Relies on the superclass for setupEnterTransition and setupWindow. One click listener serves all
 * five buttons, which are told apart by view id.
 */
public class CreateNames extends MainActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;

    public MaterialButton btnLeft, btnFonts, btnRight;
    public RecyclerView recyclerView;
    /**
     * Raw lists that hold Strings and are cast on read. pendingNames holds the font previews, with
     * entry 0 being the "Original" label. baseNames holds templates in which "m" marks where a
     * name goes. addFont is the list shown under the first font tab.
     */
    public ArrayList baseNames, pendingNames, extraNames, addFont;
    public TextView nameText;
    public FloatingActionButton fabTop;
    /**
     * name and intentName both start as the intent's "name" extra. name is the text the font
     * previews are built from, and it is also sent as "font" when the user is done.
     */
    public String intentName = "", name = "", fontKey = "", category = "";
    /**
     * Set by setupGrid from the column count: 0 for one column, 2 for three.
     */
    public int SPACE_CN = DEFAULT_VALUE;
    public TabLayout tabLayout;
    public CategoriesAdapter adapter;

    // Reads the letter list "charType" of font "fontName" from the raw font file of the given type
    public static ArrayList loadFontLetters(Context context, String fontType, String fontName, String charType) {
        ArrayList list = new ArrayList<>();
        InputStream is;
        // The font type picks one of three raw files. Any other value throws before a stream is
        // opened, so the finally block never sees an unset stream.
        switch (fontType) {
            case "popular":
                is = context.getResources().openRawResource(R.raw.popular_fonts);
                break;
            case "fancy":
                is = context.getResources().openRawResource(R.raw.fancy_fonts);
                break;
            case "allFonts":
                is = context.getResources().openRawResource(R.raw.all_fonts);
                break;
            default:
                throw new IllegalStateException("Unexpected value: ".concat(fontType));
        }
        // The whole resource is copied into one string through a 1024-char buffer and decoded as
        // UTF-8, so multi-byte glyphs survive.
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(is, StandardCharsets.UTF_8));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String jsonString = writer.toString();

        try {
            JSONObject obj = new JSONObject(jsonString);
            // The font's entry is taken as text and parsed again as an object. Its charType array
            // ("caps", "small" or "number") is then read.
            JSONArray letters = new JSONObject(obj.getString(fontName)).getJSONArray(charType);
            for (int i = 0; i < letters.length(); i++) {
                list.add(letters.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    // Fills the list with "Original" followed by the name written in each of the first fontCount fonts
    public final void buildFontPreviews(List list, int fontCount, String fontType) {
        // One builder is reused for every font and reset before each one.
        StringBuilder builder = new StringBuilder();
        // split("") yields one-char strings. An empty name yields a single empty string, which the
        // isEmpty check skips, so every preview is then empty.
        String[] letters = name.split("");
        // The list is cleared so that repeated calls replace the previews rather than append to
        // them. The result has fontCount + 1 entries.
        list.clear();
        list.add(0, "Original");
        for (int font = 1; font < fontCount + 1; font++) {
            String fontName = "Font" + font;
            // Each font re-reads its raw file three times, once per letter set.
            ArrayList caps = loadFontLetters(this, fontType, fontName, "caps");
            ArrayList small = loadFontLetters(this, fontType, fontName, "small");
            ArrayList numbers = loadFontLetters(this, fontType, fontName, "number");
            builder.setLength(0);
            for (String letter : letters) {
                if (!letter.isEmpty()) {
                    // Digits and Latin letters are swapped for the font's glyphs, anything else is kept
                    if (letter.length() == 1) {
                        char c = letter.charAt(0);
                        if (c >= '0' && c <= '9') {
                            // The glyph index is the char's offset from the start of its range:
                            // '7' picks entry 7, 'C' picks caps entry 2, 'c' picks small entry 2.
                            // So "Ab1" in Font1 becomes caps[0] + small[1] + numbers[1].
                            letter = (String) numbers.get(c - '0');
                        } else if (c >= 'A' && c <= 'Z') {
                            letter = (String) caps.get(c - 'A');
                        } else if (c >= 'a' && c <= 'z') {
                            letter = (String) small.get(c - 'a');
                        }
                    }
                    builder.append(letter);
                }
            }
            list.add(builder.toString());
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn1_auto_gen_cns:
                // Auto-generate acts only when both lists hold entries; otherwise the click does
                // nothing.
                if (pendingNames != null && !pendingNames.isEmpty()) {
                    if (baseNames != null && !baseNames.isEmpty()) {
                        // Every "m" in the picked base is replaced by the same randomly chosen
                        // entry; entry 0, the "Original" label, stands for the name as it arrived.
                        // With "m" replaced by "_", "mXm" becomes "_X_".
                        int pick = new Random().nextInt(pendingNames.size());
                        String base = (String) baseNames.get(new Random().nextInt(baseNames.size())),
                                uName = base.replace("m",
                                        pick == 0 ? intentName : (String) pendingNames.get(pick)
                                );
                        nameText.setText(uName);
                    }
                }
                break;
            case R.id.btn2_left_cns:
                // The left and right buttons build the same category tabs and differ only in the
                // category number passed on, 1 or 2.
                setupCategoryTabs(1);
                // The pressed button gets a primary background with white text and icon. The other
                // two get a white background, dark text and primary icons. The other two branches
                // follow the same pattern.
                btnLeft.setBackgroundColor(getResources().getColor(R.color.primary));
                btnFonts.setBackgroundColor(getResources().getColor(R.color.white));
                btnRight.setBackgroundColor(getResources().getColor(R.color.white));
                btnLeft.setTextColor(getResources().getColor(R.color.white));
                btnFonts.setTextColor(getResources().getColor(R.color.black_light));
                btnRight.setTextColor(getResources().getColor(R.color.black_light));
                btnLeft.setIconTintResource(R.color.white);
                btnFonts.setIconTintResource(R.color.primary);
                btnRight.setIconTintResource(R.color.primary);
                break;
            case R.id.btn3_fonts_cns:
                setupFontTabs();
                btnLeft.setBackgroundColor(getResources().getColor(R.color.white));
                btnFonts.setBackgroundColor(getResources().getColor(R.color.primary));
                btnRight.setBackgroundColor(getResources().getColor(R.color.white));
                btnLeft.setTextColor(getResources().getColor(R.color.black_light));
                btnFonts.setTextColor(getResources().getColor(R.color.white));
                btnRight.setTextColor(getResources().getColor(R.color.black_light));
                btnLeft.setIconTintResource(R.color.primary);
                btnFonts.setIconTintResource(R.color.white);
                btnRight.setIconTintResource(R.color.primary);
                break;
            case R.id.btn4_right_cns:
                setupCategoryTabs(2);
                btnLeft.setBackgroundColor(getResources().getColor(R.color.white));
                btnFonts.setBackgroundColor(getResources().getColor(R.color.white));
                btnRight.setBackgroundColor(getResources().getColor(R.color.primary));
                btnLeft.setTextColor(getResources().getColor(R.color.black_light));
                btnFonts.setTextColor(getResources().getColor(R.color.black_light));
                btnRight.setTextColor(getResources().getColor(R.color.white));
                btnLeft.setIconTintResource(R.color.primary);
                btnFonts.setIconTintResource(R.color.primary);
                btnRight.setIconTintResource(R.color.white);
                break;
            case R.id.btn_done_cns:
                // The result screen receives the shown text and name, with a scene transition from
                // this activity.
                startActivity(new Intent(this, ResultActivity.class)
                                .putExtra("text", nameText.getText().toString())
                                .putExtra("font", name),
                        ActivityOptions.makeSceneTransitionAnimation(CreateNames.this).toBundle()
                );
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_names2);
        setupEnterTransition();
        setupWindow();
        App.loadBannerAd(this, findViewById(com.applovin.sdk.R.id.ad_view_container));
        // If the extra is absent, both fields are null.
        name = intentName = getIntent().getStringExtra("name");
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        nameText = findViewById(R.id.tv_name_cns);
        btnLeft = findViewById(R.id.btn2_left_cns);
        btnFonts = findViewById(R.id.btn3_fonts_cns);
        btnRight = findViewById(R.id.btn4_right_cns);
        recyclerView = findViewById(R.id.rectangles_cns);
        fabTop = findViewById(R.id.fab_top);
        tabLayout = findViewById(R.id.tabLayout);
        final MaterialButton btnAutoGen = findViewById(R.id.btn1_auto_gen_cns),
                btnDone = findViewById(R.id.btn_done_cns);
        nameText.setText(intentName);
        btnLeft.setOnClickListener(this);
        btnFonts.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        btnDone.setOnClickListener(this);
        btnAutoGen.setOnClickListener(this);
        // These lists must exist before setupFontTabs, which calls pendingNames.isEmpty(). On this
        // first call pendingNames is empty, so no font list is attached yet.
        pendingNames = new ArrayList<>();
        extraNames = new ArrayList<>();
        addFont = new ArrayList<>();
        fabTop.setOnClickListener(v -> recyclerView.scrollToPosition(0));
        // Needs recyclerView, tabLayout and fabTop, all found above.
        setupFontTabs();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        // The task gets this activity, the value 22 and a handler bound to the main looper,
        // through which work can be posted back to the UI thread.
        executor.execute(new BackgroundTask(this, 22, handler));
        // The worker thread ends once the task is done.
        executor.shutdown();
    }

    public final void setupFontTabs() {
        // A linear layout is used because the font list is a single column.
        recyclerView.setLayoutManager(new LinearLayoutManager(CreateNames.this));
        final ArrayList categories = loadSymbols(this, "Fonts");
        // Old tabs and listeners are removed before new tabs are added, so adding tabs cannot fire
        // a listener left from the previous mode.
        tabLayout.removeAllTabs();
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < categories.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText((String) categories.get(i));
            // getTabCount() is 0 only on the first add, so exactly the first tab starts selected.
            tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
        }
        if (!pendingNames.isEmpty()) {
            // The first tab ("All") is selected, so its list shows even when a tab since put the
            // popular or fancy previews in pendingNames.
            setupFontList(addFont);
        }
        tabLayout.setTabTextColors(
                getResources().getColor(R.color.tabTextColor),
                getResources().getColor(R.color.primary));
        // The listener is attached last, so the selection made while building the tabs does not
        // reach it.
        tabLayout.addOnTabSelectedListener(new TabSelectListener(CreateNames.this, 0));
    }

    public final void setupFontList(List listData) {
        // Each call replaces the previous adapter with a new one using "Fonts", span 0, click
        // callback 4 and long-click callback 21.
        recyclerView.setAdapter(
                adapter = new CategoriesAdapter(
                        this,
                        "Fonts",
                        listData,
                        0,
                        new ItemClickCallback(
                                this,
                                4),
                        new ItemLongClickCallback(
                                21)));
        // The button is hidden each time the list changes and is handed to the new adapter.
        fabTop.hide();
        adapter.fabTop = fabTop;
    }

    public final void setupCategoryTabs(int category) {
        // Tab titles come from the "allCategories" array in text_symbols.
        final ArrayList categories = loadSymbols(this, "allCategories");
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.removeAllTabs();
        tabLayout.clearOnTabSelectedListeners();
        for (int i = 0; i < categories.size(); i++) {
            final TabLayout.Tab tab = tabLayout.newTab();
            tab.setText((String) categories.get(i));
            tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
        }
        // The grid always starts on the "All" symbols with three columns, which sets SPACE_CN to
        // 2.
        setupGrid(3, category, loadSymbols(this, "All"));
        tabLayout.setTabTextColors(
                getResources().getColor(R.color.tabTextColor),
                getResources().getColor(R.color.primary));

        // The category number, 1 or 2, is passed on to the tab listener as well as to the grid's
        // click callback.
        tabLayout.addOnTabSelectedListener(new CategoryTabListener(CreateNames.this, category));
    }

    public final void setupGrid(int spanCount, int category, ArrayList listData) {
        recyclerView.setLayoutManager(new GridLayoutManager(CreateNames.this, spanCount));
        // Fresh empty lists go to the click callback, so anything gathered in the previous grid is
        // dropped each time the grid is rebuilt.
        final ArrayList previousTitles = new ArrayList<>();
        final ArrayList addedSymbols = new ArrayList<>();
        // Spans other than 1 or 3 leave SPACE_CN unchanged.
        switch (spanCount) {
            case 1:
                SPACE_CN = 0;
                break;
            case 3:
                SPACE_CN = 2;
                break;
        }
        adapter = new CategoriesAdapter(
                this,
                "",
                listData,
                spanCount,

                new SymbolGridClickCallback(
                        category,
                        this,
                        previousTitles,
                        addedSymbols),

                new ItemLongClickCallback(
                        20));
        recyclerView.setAdapter(adapter);
        fabTop.hide();
        adapter.fabTop = fabTop;
    }

    public final ArrayList loadSymbols(Context context, String jsonName) {
        ArrayList list = new ArrayList();
        // text_symbols is read in full on every call, so setupCategoryTabs reads it twice.
        InputStream is = context.getResources().openRawResource(R.raw.text_symbols);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(is, StandardCharsets.UTF_8));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String jsonString = writer.toString();

        try {
            JSONObject obj = new JSONObject(jsonString);
            // The value under jsonName must be an array of strings. A missing key is printed, and
            // an empty list is returned.
            JSONArray symbols = obj.getJSONArray(jsonName);
            for (int i = 0; i < symbols.length(); i++) {
                list.add(symbols.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }


}

/*
 * Shows a list of nicknames chosen by the "typeScreen" intent extra. "Saved" reads a string set
 * from the "saved" preferences, while "Rare" and "Top" read a named array from a bundled JSON
 * resource through readNamesFromJson. onCreate sets the toolbar title and header image for that
 * type. It then either shows the names in a NamesAdapter or, when there are none, shows an
 * empty-state view with a banner for non-premium users. The static App.isPremium flag decides
 * every ad step, and for longer lists native ads are requested through NativeAdLoadListener.
 */
package com.miberen.gamersnicknames.Activites;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import b5.f_2;
import b5.g_2;

import com.miberen.gamersnicknames.Ads.App;
import com.miberen.gamersnicknames.MainActivity;
import com.google.android.gms.ads.AdView;
import com.za.nickname.generator.free.nickname.finder.R;

import app.listeners.BannerAdListener;
import app.listeners.NativeAdLoadListener;

import app.ui.NamesAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SavedNames extends MainActivity {
    public NamesAdapter adapter;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public AdView adView;

    public static final int ZERO = 0;
    /**
     * Number of native ads asked for in one request by onCreate.
     */
    public final int adCount = 5;
    public int pageIndex = ZERO;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_names);
        initBilling(this);
        setupEnterTransition();

        App.loadBannerAd(SavedNames.this, (FrameLayout) findViewById(R.id.ad_view_container));
        recyclerView = findViewById(R.id.recyclerview_saved);
        adView = findViewById(R.id.exit_dialog_adView);
        // The extra must be set, because a switch on a null String throws NullPointerException. An
        // unknown value like "Foo" gives the title "Foo Names" and leaves namesList empty, so the
        // empty state is shown.
        String type = getIntent().getStringExtra("typeScreen");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        toolbar.setTitle(type + " Names");
        emptyView = findViewById(R.id.empty_tv);
        ImageView topViewCat = findViewById(R.id.iv_top_view_cat);
        ArrayList<String> namesList = new ArrayList<>();
        switch (type) {
            case "Saved":
                SharedPreferences sharedPreferences = getSharedPreferences("saved", Context.MODE_PRIVATE);
                ArrayList<String> list = new ArrayList<>();
                // A null result means no set was ever stored, and the list then stays empty. Names
                // come out in the set's iteration order, which is not sorted here.
                Set<String> strings = sharedPreferences.getStringSet("save", null);
                if (strings != null) {
                    list = new ArrayList<>(strings);
                }
                namesList = list;
                topViewCat.setVisibility(View.GONE);
                // Only the Saved screen re-centres the ad view in its RelativeLayout parent, at
                // wrap-content size. Rare and Top keep the params from the layout file.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                adView.setLayoutParams(layoutParams);
                break;
            case "Rare":
                namesList = readNamesFromJson(this, "rareNames");
                topViewCat.setVisibility(View.VISIBLE);
                topViewCat.setImageResource(R.drawable.rare_icon_clr);
                break;
            case "Top":
                namesList = readNamesFromJson(this, "topNames");
                topViewCat.setVisibility(View.VISIBLE);
                topViewCat.setImageResource(R.drawable.top_icon_clr);
                break;
        }
        ArrayList<String> nameArrayList = namesList;
        // For an empty list the recycler is hidden and the empty text takes its place. The ad view
        // is made visible before the premium check, which hides it again for premium users.
        if (nameArrayList.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            adView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            if (!App.isPremium) {
                f_2 requestBuilder = new f_2(4);

                g_2 adRequest = new g_2(requestBuilder);
                adView.b(adRequest);
                adView.setAdListener(new BannerAdListener(this));

            } else {
                adView.setVisibility(View.GONE);
                // Passing ZERO for left, right and bottom means no drawable there, so only the
                // file icon is drawn above the empty text.
                emptyView.setCompoundDrawablesWithIntrinsicBounds(ZERO, R.drawable.file_icon, ZERO, ZERO);
            }
        } else {
            emptyView.setVisibility(View.GONE);
            adView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter = new NamesAdapter(this, nameArrayList, type);
            recyclerView.setAdapter(adapter);

            // Native ads are requested only for non-premium users with more than 10 names, adCount
            // (5) at a time. The adapter already holds the names: they are put in a new adapter.items
            // first if it is null.
            if (!App.isPremium && nameArrayList.size() > 10) {
                NativeAdLoadListener callback = new NativeAdLoadListener(SavedNames.this, new ArrayList<>(), 0);
                App.loadNativeAd(SavedNames.this, adCount, callback);
            } else if (adapter != null && adapter.items == null) {
                if (adapter.items == null) {
                    adapter.items = new ArrayList<>();
                }
                adapter.items.addAll(nameArrayList);
            }
        }
    }

    /**
     * Reads the whole raw text_symbols resource as UTF-8 into a string, 1024 chars at a time, and
     * parses it as one JSON object. It returns the strings of the array stored under propertyName,
     * so a key mapped to ["Ace","Nova"] gives [Ace, Nova]. A read error is printed, and whatever
     * text was read is still parsed. A parse error, missing key or non-array value is printed and
     * yields the names added so far, often an empty list.
     */
    public static ArrayList<String> readNamesFromJson(Context context, String propertyName) {
        ArrayList<String> namesList = new ArrayList<>();
        InputStream inputStream = context.getResources().openRawResource(R.raw.text_symbols);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing in finally releases the stream even when reading fails part way.
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            JSONObject jsonObject = new JSONObject(writer.toString());
            JSONArray jsonArray = jsonObject.getJSONArray(propertyName);

            // Iterate over the JSONArray and add strings to the ArrayList
            for (int i = 0; i < jsonArray.length(); i++) {
                namesList.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return namesList;
    }
}

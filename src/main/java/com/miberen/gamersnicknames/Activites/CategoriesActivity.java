/*
 * Shows the nicknames for one category, named by the "category" intent extra, under a toolbar that
 * carries that name and a bouncing header image picked by the same name. The nicknames come from
 * the raw categories JSON resource: the whole file is read into a string and the array keyed by
 * the category name becomes the list given to NativeAdListAdapter. The floating button scrolls
 * that list back to the top. Users who are not premium also trigger a native ad request whose
 * callback works on the same adapter.
 */
package com.miberen.gamersnicknames.Activites;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.gamersnicknames.Ads.App;
import com.miberen.gamersnicknames.MainActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.za.nickname.generator.free.nickname.finder.R;

import app.ui.NativeAdListAdapter;
import app.listeners.NativeAdLoadCallback;
import app.callbacks.ItemLongClickCallback;
import app.handlers.ItemActionHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoriesActivity extends MainActivity {

    public static final int defaultTabIndex = 0;
    public int selectedIndex = 0;
    /**
     * Count handed to App.loadNativeAd on each non-premium request.
     */
    public final int adRequestLimit = 5;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_categories);

        setupEnterTransition();

        initBilling(this);
        // The banner's container id comes from the AppLovin SDK's resource class, not from this
        // app's R.
        App.loadBannerAd(this, (FrameLayout) findViewById(com.applovin.sdk.R.id.ad_view_container));

        RecyclerView recyclerView = findViewById(R.id.recyclerview_categories);
        // This one string sets the title, picks the header image and is the key looked up in the
        // JSON.
        String category_name = getIntent().getStringExtra("category");
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        toolbar.setTitle(category_name);
        // Through the action bar too, or onPostCreate puts the activity's label back as the title.
        getSupportActionBar().setTitle(category_name);
        toolbar.setNavigationOnClickListener(v -> finish());

        ImageView iv_top_view = findViewById(R.id.iv_top_view_cat);
        FloatingActionButton fab_top = findViewById(R.id.fab_top);
        Animation bounce_animation = AnimationUtils.loadAnimation(this, R.anim.bounce);

        // A missing extra leaves category_name null, and switching on a null String throws
        // NullPointerException. A name not listed keeps whatever image the layout gives the view.
        switch (category_name) {

            case "Warriors":
                iv_top_view.setImageResource(R.drawable.warrior_clr);
                break;
            case "Badass":
                iv_top_view.setImageResource(R.drawable.badas_colored);
                break;
            case "Girl Names":
                iv_top_view.setImageResource(R.drawable.girl_clr);
                break;
            case "Indian":
                iv_top_view.setImageResource(R.drawable.indian_clr);
                break;
            case "Historic":
                iv_top_view.setImageResource(R.drawable.historical_clr);
                break;
            case "Popular":
                iv_top_view.setImageResource(R.drawable.popular_colored);
                break;
            case "Squad":
                iv_top_view.setImageResource(R.drawable.squad_clr);
                break;
            case "Legendary":
                iv_top_view.setImageResource(R.drawable.legenday_colored);
                break;
            default:
                break;
        }

        iv_top_view.startAnimation(bounce_animation);

        fab_top.setOnClickListener(v -> recyclerView.scrollToPosition(0));

        ArrayList<String> nick_list = new ArrayList<>();
        // Read the raw categories JSON into a string
        InputStream inputStream = getResources().openRawResource(R.raw.categories);
        Writer writer = new StringWriter();
        // read returns how many chars it filled, and only those n are written, so a 2500-char file
        // is copied as 1024, 1024 and then 452 chars.
        char[] buffer = new char[1024];

        try {
            Reader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // On a read failure the writer keeps only the text read so far, and the parse below
            // will usually fail on it.
            e.printStackTrace();

        } finally {
            try {
                // Closing in finally releases the raw resource stream whether or not reading
                // succeeded; the reader wraps this same stream.
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            String jsonString = writer.toString();
            JSONObject obj = new JSONObject(jsonString);
            // getJSONArray throws JSONException when the category key is absent, which leaves
            // nick_list empty, so the screen shows an empty list.
            JSONArray m_jArry = obj.getJSONArray(category_name);

            for (int i = 0; i < m_jArry.length(); i++) {
                // getString converts non-string entries such as numbers to their text form.
                String jo_inside = m_jArry.getString(i);
                nick_list.add(jo_inside);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        NativeAdListAdapter adapter = new NativeAdListAdapter(this, nick_list, new ItemActionHandler(), new ItemLongClickCallback(19));

        recyclerView.setAdapter(adapter);
        adapter.floatingButton = fab_top;

        // The adapter already holds a copy of nick_list. Only non-premium users ask for native
        // ads, which the ad callback inserts into the adapter's items.
        if (!App.isPremium) {
            // Starts empty and is handed, with the adapter, to the ad callback.
            ArrayList<String> list = new ArrayList<>();
            NativeAdLoadCallback adLoadCallback = new NativeAdLoadCallback(this, list, adapter);
            App.loadNativeAd(this, adRequestLimit, adLoadCallback);

        }

        setupMoreAppsDialog(this);
    }

}

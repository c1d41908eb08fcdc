/*
 * Shows a randomly assembled three-part nickname and lets the user save, share, copy or edit it.
 * onCreate sets up the toolbar, the banner ad and five buttons that all route to onClick. It
 * restores the saved-name set from the "saved" preferences into savedNames and starts a word
 * loader on a single background thread. Once firstWords, middleWords and lastWords hold words, the
 * generate button calls generateName, which sets currentName and the title. Save, share, copy and
 * edit all act on that currentName, and loadWords returns the string array stored under a given
 * key in the raw text_symbols JSON resource.
 */
package com.miberen.gamersnicknames.Activites;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.miberen.gamersnicknames.Ads.App;
import com.miberen.gamersnicknames.MainActivity;
import com.za.nickname.generator.free.nickname.finder.R;

import app.support.AutoGenWordsLoader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AutoGenActivity extends MainActivity implements View.OnClickListener {

    /**
     * The three word pools are raw lists; generateName casts each picked element to String.
     */
    public ArrayList lastWords;
    public ArrayList firstWords;
    public ArrayList middleWords;
    /**
     * Null until generateName first runs; every action button reads it as it stands.
     */
    public String currentName;
    public TextView resultTitleView;
    /**
     * Read from the "text" extra in onCreate; onBackPressed uses it to choose between normal back
     * navigation and opening Dashboard.
     */
    public String initialText;
    public String leftPart;
    public String rightPart;
    /**
     * Mirrors the string set stored under key "save" in the "saved" preferences; a set keeps no
     * order.
     */
    public ArrayList savedNames;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        SharedPreferences sharedPreferences;
        SharedPreferences.Editor editor;
        switch (v.getId()) {
            case R.id.btn1_save_results:
                sharedPreferences = getSharedPreferences("saved", MODE_PRIVATE);
                editor = sharedPreferences.edit();
                // The name is appended to the in-memory list, then the whole list is written as a
                // new HashSet. Saving "Neo" twice leaves two entries in the list but one in
                // preferences.
                savedNames.add(currentName);

                editor.putStringSet("save", new HashSet<>(savedNames));
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the toast does not wait for storage.
                editor.apply();

                showToast("Succeed! Saved");
                break;
            case R.id.btn2_share_results:
                // An implicit ACTION_SEND with plain text lets the system offer any app that
                // accepts shared text.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, currentName);
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
                break;
            case R.id.btn3_copy_results:
                ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData data = ClipData.newPlainText("text", currentName);
                manager.setPrimaryClip(data);
                showToast("Copied to clipboard! Your copied text is " + currentName);
                break;
            case R.id.btn5_edit_random:
                // Opens EditNameActivity with the current name in the "name" extra, animated as a
                // scene transition.
                startActivity(new Intent(this, EditNameActivity.class).putExtra("name", currentName),
                        ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                break;
            case R.id.btn_generate_auto_gen:
                // Generation waits until firstWords has been assigned and the middle and last
                // pools hold words.
                if (firstWords != null && !middleWords.isEmpty() && !lastWords.isEmpty()) {
                    generateName(firstWords, middleWords, lastWords);
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_auto_gen);
        initBilling(this);
        setupEnterTransition();

        //load banner ad
        FrameLayout bannerAdContainer = findViewById(com.applovin.sdk.R.id.ad_view_container);
        App.loadBannerAd(this, bannerAdContainer);

        // Each extra is null when the launching intent did not supply it.
        initialText = getIntent().getStringExtra("text");
        leftPart = getIntent().getStringExtra("left");
        rightPart = getIntent().getStringExtra("right");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        resultTitleView = findViewById(R.id.tv_title_results);
        Button btnSaveResults = findViewById(R.id.btn1_save_results);
        Button btnShareResults = findViewById(R.id.btn2_share_results);
        Button btnCopyResults = findViewById(R.id.btn3_copy_results);
        Button btnAutoGenerate = findViewById(R.id.btn_generate_auto_gen);
        Button btnEdit = findViewById(R.id.btn5_edit_random);

        btnSaveResults.setOnClickListener(this);
        btnShareResults.setOnClickListener(this);
        btnCopyResults.setOnClickListener(this);
        btnAutoGenerate.setOnClickListener(this);
        btnEdit.setOnClickListener(this);

        SharedPreferences sharedPreferences = getSharedPreferences("saved", MODE_PRIVATE);
        savedNames = new ArrayList<>();
        // A null result means nothing has been saved yet, so savedNames stays an empty list. The
        // returned set is copied into a new list because Android forbids modifying the set
        // instance that getStringSet returns.
        Set<String> set = sharedPreferences.getStringSet("save", null);
        if (set != null) {
            savedNames = new ArrayList<>(set);
        }

        // A single-thread executor runs the loader off the main thread. The handler it receives is
        // bound to the main looper, so anything posted through it runs on the UI thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new AutoGenWordsLoader(this, 21, handler));
        // The worker thread ends once the word lists are loaded.
        executor.shutdown();
    }

    /**
     * Picks one random element from each pool and joins them with no separator. For example, pools
     * ["Dark"], ["Wolf"] and ["X"] always give "DarkWolfX". Each list must be non-empty, since
     * nextInt(0) throws, and the call must run on the UI thread because it updates a view.
     */
    public final void generateName(ArrayList firstWords, ArrayList middleWords, ArrayList lastWords) {
        Random firstRandom = new Random();
        Random middleRandom = new Random();
        Random lastRandom = new Random();
        String first = (String) firstWords.get(firstRandom.nextInt(firstWords.size()));
        String middle = (String) middleWords.get(middleRandom.nextInt(middleWords.size()));
        String last = (String) lastWords.get(lastRandom.nextInt(lastWords.size()));
        // The current name is the whole three-part name that the title shows.
        currentName = first + middle + last;
        resultTitleView.setText(currentName);
    }

    /**
     * Reads the whole text_symbols raw resource as UTF-8 in 1024-char chunks, parses it as one
     * JSON object and copies the strings under key into a new list. A read error leaves whatever
     * text was already read. A malformed document or a missing key is logged and yields the
     * elements added so far, possibly none, instead of an exception.
     */
    public final ArrayList loadWords(Context context, String key) {
        ArrayList list = new ArrayList<>();
        InputStream inputstream = context.getResources().openRawResource(R.raw.text_symbols);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            try {
                Reader reader = new BufferedReader(new InputStreamReader(inputstream, StandardCharsets.UTF_8));
                int n;
                while ((n = reader.read(buffer)) != -1)
                    writer.write(buffer, 0, n);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            try {
                inputstream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            JSONObject obj = new JSONObject(writer.toString());
            JSONArray array = obj.getJSONArray(key);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * With no "text" extra the default back behaviour runs. Otherwise the activity opens Dashboard
     * and finishes itself, so pressing back there does not return here.
     */
    @Override
    public final void onBackPressed() {
        if (initialText == null) super.onBackPressed();
        else {
            startActivity(new Intent(this, Dashboard.class));
            this.finish();
        }
    }
}

/*
 * Shows one finished name, passed in the "text" extra, and lets the user save, share or copy it.
 * Save adds the name to the string set under "save" in the "saved" preferences, which onCreate
 * first copies into savedNames. Copy labels the clip with the "font" extra. After a save, back
 * goes to Dashboard instead of the previous screen.
 */
package com.miberen.gamersnicknames.Activites;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.miberen.gamersnicknames.Ads.App;
import com.miberen.gamersnicknames.MainActivity;
import com.za.nickname.generator.free.nickname.finder.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ResultActivity extends MainActivity implements View.OnClickListener{
    public static final int DEFAULT_INDEX = 0;
    public String resultText;
    public String fontName;
    public ArrayList savedNames;
    /**
     * Set by Save and never cleared, so it decides which way onBackPressed goes for the rest of
     * this screen's life.
     */
    public boolean saved=false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        initBilling(this);
        setupEnterTransition();
        FrameLayout adContainer=findViewById(com.applovin.sdk.R.id.ad_view_container);
        App.loadBannerAd(this,adContainer);

        resultText = getIntent().getStringExtra("text");
        fontName=getIntent().getStringExtra("font");
        SharedPreferences sharedPreferences = getSharedPreferences("saved", MODE_PRIVATE);
        ArrayList<String> save = new ArrayList<>();
        Set<String> gSet = sharedPreferences.getStringSet("save", null);
        if (gSet != null) {
            // Copied into a list because the set returned by getStringSet must not be changed in
            // place.
            save = new ArrayList<>(gSet);
        }
        savedNames=save;

        // Get all the views

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        TextView resultTv = findViewById(R.id.tv_title_results);
        Button saveBtn = findViewById(R.id.btn1_save_results);
        Button shareBtn = findViewById(R.id.btn2_share_results);
        Button copyBtn = findViewById(R.id.btn3_copy_results);

        // Set the On Click Listener

        saveBtn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        copyBtn.setOnClickListener(this);

        // Set the text
        if (resultText != null) {
            resultTv.setText(resultText);

        }

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn1_save_results:
                saved=true;
                SharedPreferences sharedPreferences = getSharedPreferences("saved", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                savedNames.add(resultText);
                // Passing through a HashSet drops duplicates, so saving the same name twice stores
                // it once, although savedNames itself keeps both copies.
                Set<String> gSet = new HashSet<>(savedNames);
                editor.putStringSet("save", gSet);
                // apply() writes in the background and reports no failure.
                editor.apply();
                // Inform the user
                showToast("Succeed! "+ "Saved");

                break;

            case R.id.btn2_share_results:
                Intent intent = new Intent();

                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, resultText);
                intent.setType("text/plain");
                // Sends the name as plain text to whichever app the system picks for ACTION_SEND.
                startActivity(intent);

                break;

            case R.id.btn3_copy_results:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is the font name plus ".ttf", so "Font3" gives "Font3.ttf". A
                // missing font extra gives "null.ttf".
                ClipData clip = ClipData.newPlainText(fontName+".ttf", resultText);
                clipboard.setPrimaryClip(clip);

                showToast("Copied to clipboard!"+" Your copied text is " + resultText);

                break;
            default:
                break;

        }
    }

    @Override
    public final void showToast(String message) {
        final Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
        // The no-argument Handler uses the calling thread's looper, which is the main thread when
        // called from onClick.
        final Handler handler = new Handler();

        // Cancels the toast after 1.5 seconds, before LENGTH_SHORT would end it.
        handler.postDelayed(() -> toast.cancel(), 1500);
        if (toast != null) {
            toast.show();
        }
    }

    @Override
    public final void onBackPressed() {
        if (saved){
            Intent intent =new Intent(this,Dashboard.class);
            intent.putExtra("showAd",false);
            // If a Dashboard is already in the task, CLEAR_TOP finishes every activity above it,
            // this one included. Dashboard is also passed showAd false.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);
        }
        else {
            super.onBackPressed();
        }
    }

}

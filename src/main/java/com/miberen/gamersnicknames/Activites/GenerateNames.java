/*
 * Menu screen that sends the user either to a category of names or to name creation. onCreate sets
 * up the layout, the enter transition, billing and the banner ad. It then routes all eight tiles
 * to this activity's onClick, which maps each tile id to a category label and starts
 * CategoriesActivity with a scene transition. A text watcher copies every edit of the name field
 * into selectedName, while the Generate button is handled by a separate listener object that is
 * given this activity.
 */
package com.miberen.gamersnicknames.Activites;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.miberen.gamersnicknames.Ads.App;
import com.miberen.gamersnicknames.MainActivity;
import com.za.nickname.generator.free.nickname.finder.R;

import app.listeners.GenerateNamesClickListener;

/**
 * Category menu. Eight tiles each open CategoriesActivity for one category, and the text field
 * with its button sends a typed name to CreateNames.
 */
public class GenerateNames extends MainActivity implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;
    public EditText nameInput;
    /**
     * Mirrors the field's text after each edit. It stays "" until the user types and goes back to
     * "" if the field is cleared.
     */
    public String selectedName = "";

    @Override
    public void onClick(View v) {
        // The category extra is the label's resolved string, so it arrives in the device's
        // language rather than as a key. The two-argument startActivity plays the scene
        // transition.
        switch (v.getId()) {
            case R.id.btn1_cn:
                startActivity(new Intent(this, CategoriesActivity.class).putExtra("category", getResources().getString(R.string.legendary)),
                        ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                break;
            case R.id.btn2_cn:
                startActivity(new Intent(this, CategoriesActivity.class).putExtra("category", getResources().getString(R.string.popular)),
                        ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                break;
            case R.id.btn3_cn:
                startActivity(new Intent(this, CategoriesActivity.class).putExtra("category", getResources().getString(R.string.badass)),
                        ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                break;
            case R.id.btn4_cn:
                startActivity(new Intent(this, CategoriesActivity.class).putExtra("category", getResources().getString(R.string.girl_names)),
                        ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                break;
            case R.id.btn5_cn:
                startActivity(new Intent(this, CategoriesActivity.class).putExtra("category", getResources().getString(R.string.indian)),
                        ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                break;
            case R.id.btn6_cn:
                startActivity(new Intent(this, CategoriesActivity.class).putExtra("category", getResources().getString(R.string.historic)),
                        ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                break;
            case R.id.btn7_cn:
                startActivity(new Intent(this, CategoriesActivity.class).putExtra("category", getResources().getString(R.string.squad)),
                        ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                break;
            case R.id.btn8_cn:
                startActivity(new Intent(this, CategoriesActivity.class).putExtra("category", getResources().getString(R.string.warriors)),
                        ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                break;
            // Any other view id does nothing. Only the eight tiles are registered with this
            // listener.
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_names);
        setupEnterTransition();
        initBilling(this);
        FrameLayout adContainer=findViewById(com.applovin.sdk.R.id.ad_view_container);
        App.loadBannerAd(this,adContainer);

        // Get all the views
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's back arrow does what the system back button does.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        LinearLayout numPadBtn1, numPadBtn2, numPadBtn3, numPadBtn4, numPadBtn5, numPadBtn6, numPadBtn7, numPadBtn8;

        numPadBtn1 = findViewById(R.id.btn1_cn);
        numPadBtn2 = findViewById(R.id.btn2_cn);
        numPadBtn3 = findViewById(R.id.btn3_cn);
        numPadBtn4 = findViewById(R.id.btn4_cn);
        numPadBtn5 = findViewById(R.id.btn5_cn);
        numPadBtn6 = findViewById(R.id.btn6_cn);
        numPadBtn7 = findViewById(R.id.btn7_cn);
        numPadBtn8 = findViewById(R.id.btn8_cn);

        nameInput = findViewById(R.id.et_name);
        Button nameGenerateButton = findViewById(R.id.btn_generate);

        // All eight tiles share one listener, this activity, and onClick tells them apart by id.
        numPadBtn1.setOnClickListener(this);
        numPadBtn2.setOnClickListener(this);
        numPadBtn3.setOnClickListener(this);
        numPadBtn4.setOnClickListener(this);
        numPadBtn5.setOnClickListener(this);
        numPadBtn6.setOnClickListener(this);
        numPadBtn7.setOnClickListener(this);
        numPadBtn8.setOnClickListener(this);

        // Get the name user input
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so selectedName always holds the whole current text, spaces
                // included.
                selectedName = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // GenerateNamesClickListener kind 1 refuses an empty or blank name with the error "Empty"
        // and otherwise opens CreateNames with the trimmed name.
        nameGenerateButton.setOnClickListener(new GenerateNamesClickListener(this, 1));

    }

}

/*
 * Lets the user restyle one name and pass it on. The name arrives in the "name" extra and fills
 * both the field and the title. The first two pickers are filled at once from the left and right
 * arrays of the text_symbols resource. A single worker thread builds fifty font-styled copies from
 * all_fonts and posts them to the main thread, which loads them into the third picker. nameText,
 * leftText and rightText are the shared state that the dialog and the picker listeners change, and
 * Done forwards them to AutoGenActivity before this screen finishes.
 */
package com.miberen.gamersnicknames.Activites;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.listeners.EditNameClickListener;
import app.listeners.NamePickerListener;
import app.listeners.PrefixSuffixPickerListener;

import com.miberen.gamersnicknames.Ads.App;
import com.miberen.gamersnicknames.MainActivity;
import com.za.nickname.generator.free.nickname.finder.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks for the name field and the Done button itself. The pickers use separate listener
 * objects, each of which is handed this activity.
 */
public class EditNameActivity extends MainActivity implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    public EditText nameInput;
    /**
     * Starts empty, but onCreate always replaces it with the extra or with "NameText".
     * generateStyledNames styles its trimmed value.
     */
    public String nameText = "";
    public TextView titleView;
    public String leftText = "", rightText = "";
    public NumberPicker firstPicker, secondPicker, thirdPicker;
    /**
     * choicesOne and choicesTwo come from text_symbols. choicesThree stays null until the worker's
     * results are posted back, which can only happen after onCreate has returned because both run
     * on the main thread.
     */
    public String[] choicesOne, choicesTwo, choicesThree;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_name);
        setupEnterTransition();
        FrameLayout adContainer=findViewById(com.applovin.sdk.R.id.ad_view_container);
        App.loadBannerAd(this,adContainer);

        // pickedSuffixes goes to the second picker's listener and pickedPrefixes to the first, so
        // each picker keeps its own list.
        ArrayList<String> pickedSuffixes = new ArrayList<>();

        // Get the passed name
        nameText = getIntent().getStringExtra("name");
        // A missing extra falls back to a placeholder, so the later trim() and split() calls never
        // see null.
        if (nameText == null) {

            // Default name in case none was passed
            nameText = "NameText";
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's back arrow does what the system back button does.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Get the views
        nameInput = findViewById(R.id.et_name);
        titleView = findViewById(R.id.tv_title);
        Button doneBtn = findViewById(R.id.btn1_done);
        firstPicker = findViewById(R.id.np1_edit);
        secondPicker = findViewById(R.id.np2_edit);
        thirdPicker = findViewById(R.id.np3_edit);

        // Both clicks go to onClick, which tells them apart by view id.
        nameInput.setOnClickListener(this);
        doneBtn.setOnClickListener(this);

        // Set the passed name
        nameInput.setText(nameText);
        // Get the saved names
        ArrayList<String> savedNames = new ArrayList<>();
        // Reads from the same preferences file and key that ResultActivity writes to when it saves
        // a name. Copying into a list leaves the stored set unchanged.
        SharedPreferences sharedPreferences = getSharedPreferences("saved", MODE_PRIVATE);
        Set<String> gSet = sharedPreferences.getStringSet("save", null);
        if (gSet != null) {
            savedNames = new ArrayList<>(gSet);
        }

        ArrayList<String> fonts = new ArrayList<>();
        ArrayList<String> pickedPrefixes = new ArrayList<>();

        // One worker thread, plus a handler bound to the main looper, because views may only be
        // touched on the main thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            // fonts is filled completely on the worker before the post and is read only inside the
            // posted runnable. So showStyledNames always gets the whole list of 51 entries.
            fonts.addAll(generateStyledNames());

            handler.post(() -> {
                showStyledNames(fonts);
            });
        });
        // The worker thread ends once the styled names are built.
        executor.shutdown();

        // The first picker chooses a prefix, the second a suffix (the text_symbols sides) and the
        // third a styled form of the name, once the background work has built them.
        choicesOne = loadSymbols(this, "left");
        choicesTwo = loadSymbols(this, "right");
        setupPicker(firstPicker, choicesOne);
        setupPicker(secondPicker, choicesTwo);
        firstPicker.setOnValueChangedListener(new PrefixSuffixPickerListener(this, pickedPrefixes, 0));
        secondPicker.setOnValueChangedListener(new PrefixSuffixPickerListener(this, pickedSuffixes, 1));
        // The third picker gets its listener now, but it gets its values only when showStyledNames
        // runs. Until then it holds no styled names.
        thirdPicker.setOnValueChangedListener(new NamePickerListener(this, 0));

        // Show the name in the title
        titleView.setText(nameInput.getText().toString());
    }
    /**
     * Returns 51 entries. Index 0 is the label "Original" and indexes 1 to 50 are the trimmed
     * nameText rewritten in Font1 to Font50, so index i matches key "Font" + i. For example,
     * "Ab1" in font 3 becomes caps[0] + small[1] + number[1] of "Font3". It runs on a worker
     * thread, so it reads nameText and not the field, which the main thread may be changing.
     */
    public final ArrayList generateStyledNames() {
            ArrayList mGeneratedFonts = new ArrayList<>();
            StringBuilder mGeneratedGaming = new StringBuilder();

            // Trimming here means leading and trailing spaces never reach the output. Inner spaces
            // fall to the default case and are kept.
            String gameName = nameText.trim();

            // Split the text into single characters
            String[] letters = gameName.split("");

            String str;

            // showStyledNames overwrites this label with the field's text, so the label itself
            // never reaches the picker.
            mGeneratedFonts.add(0, "Original");

            for (int i = 1; i < 51; i++) {
                String prefString = "Font" + i;
                // Each call reopens and reparses the whole all_fonts resource, so one run reads it
                // 150 times. fJ needs 26 entries for A-Z, fJ2 needs 26 for a-z and fJ3 needs 10
                // for 0-9. A shorter or empty list, such as loadFontList returns on a missing key,
                // makes the matching get throw IndexOutOfBoundsException on the worker thread.
                ArrayList<String> fJ = loadFontList(EditNameActivity.this, prefString, "caps");
                ArrayList<String> fJ2 = loadFontList(EditNameActivity.this, prefString, "small");
                ArrayList<String> fJ3 = loadFontList(EditNameActivity.this, prefString, "number");
                // One builder is reused across fonts, and clearing it keeps font i's text out of
                // font i+1.
                mGeneratedGaming.setLength(0);

                // Replace each letter and digit with its form from the current font
                for (int k = 0; k < letters.length; k++) {
                    String letter = letters[k];
                    // split("") yields one entry per UTF-16 char, so "Ab1" gives "A", "b" and "1".
                    // An empty name yields a single empty string, which this check skips, so every
                    // styled entry is then empty.
                    if (!letter.isEmpty()) {
                        // Only ASCII letters and digits are mapped, by their position in the
                        // alphabet: "C" takes caps[2], "c" takes small[2] and "7" takes number[7].
                        switch (letter) {
                            case "A":
                                str = fJ.get(0);
                                break;
                            case "B":
                                str = fJ.get(1);
                                break;
                            case "C":
                                str = fJ.get(2);
                                break;
                            case "D":
                                str = fJ.get(3);
                                break;
                            case "E":
                                str = fJ.get(4);
                                break;
                            case "F":
                                str = fJ.get(5);
                                break;
                            case "G":
                                str = fJ.get(6);
                                break;
                            case "H":
                                str = fJ.get(7);
                                break;
                            case "I":
                                str = fJ.get(8);
                                break;
                            case "J":
                                str = fJ.get(9);
                                break;
                            case "K":
                                str = fJ.get(10);
                                break;
                            case "L":
                                str = fJ.get(11);
                                break;
                            case "M":
                                str = fJ.get(12);
                                break;
                            case "N":
                                str = fJ.get(13);
                                break;
                            case "O":
                                str = fJ.get(14);
                                break;
                            case "P":
                                str = fJ.get(15);
                                break;
                            case "Q":
                                str = fJ.get(16);
                                break;
                            case "R":
                                str = fJ.get(17);
                                break;
                            case "S":
                                str = fJ.get(18);
                                break;
                            case "T":
                                str = fJ.get(19);
                                break;
                            case "U":
                                str = fJ.get(20);
                                break;
                            case "V":
                                str = fJ.get(21);
                                break;
                            case "W":
                                str = fJ.get(22);
                                break;
                            case "X":
                                str = fJ.get(23);
                                break;
                            case "Y":
                                str = fJ.get(24);
                                break;
                            case "Z":
                                str = fJ.get(25);
                                break;
                            case "a":
                                str = fJ2.get(0);
                                break;
                            case "b":
                                str = fJ2.get(1);
                                break;
                            case "c":
                                str = fJ2.get(2);
                                break;
                            case "d":
                                str = fJ2.get(3);
                                break;
                            case "e":
                                str = fJ2.get(4);
                                break;
                            case "f":
                                str = fJ2.get(5);
                                break;
                            case "g":
                                str = fJ2.get(6);
                                break;
                            case "h":
                                str = fJ2.get(7);
                                break;
                            case "i":
                                str = fJ2.get(8);
                                break;
                            case "j":
                                str = fJ2.get(9);
                                break;
                            case "k":
                                str = fJ2.get(10);
                                break;
                            case "l":
                                str = fJ2.get(11);
                                break;
                            case "m":
                                str = fJ2.get(12);
                                break;
                            case "n":
                                str = fJ2.get(13);
                                break;
                            case "o":
                                str = fJ2.get(14);
                                break;
                            case "p":
                                str = fJ2.get(15);
                                break;
                            case "q":
                                str = fJ2.get(16);
                                break;
                            case "r":
                                str = fJ2.get(17);
                                break;
                            case "s":
                                str = fJ2.get(18);
                                break;
                            case "t":
                                str = fJ2.get(19);
                                break;
                            case "u":
                                str = fJ2.get(20);
                                break;
                            case "v":
                                str = fJ2.get(21);
                                break;
                            case "w":
                                str = fJ2.get(22);
                                break;
                            case "x":
                                str = fJ2.get(23);
                                break;
                            case "y":
                                str = fJ2.get(24);
                                break;
                            case "z":
                                str = fJ2.get(25);
                                break;
                            case "0":
                                str = fJ3.get(0);
                                break;
                            case "1":
                                str = fJ3.get(1);
                                break;
                            case "2":
                                str = fJ3.get(2);
                                break;
                            case "3":
                                str = fJ3.get(3);
                                break;
                            case "4":
                                str = fJ3.get(4);
                                break;
                            case "5":
                                str = fJ3.get(5);
                                break;
                            case "6":
                                str = fJ3.get(6);
                                break;
                            case "7":
                                str = fJ3.get(7);
                                break;
                            case "8":
                                str = fJ3.get(8);
                                break;
                            case "9":
                                str = fJ3.get(9);
                                break;
                            default:
                                // Anything else, such as spaces, punctuation, accented letters or
                                // one half of a surrogate pair, is copied unchanged.
                                str = letter;
                                break;
                        }

                        mGeneratedGaming.append(str);

                    }
                }
                // One entry per font, in font order, after the label at index 0.
                mGeneratedFonts.add(mGeneratedGaming.toString());
            }
            return mGeneratedFonts;

    }

    /**
     * Silences the lint warning about using resource ids as switch case labels.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Done forwards nameText (set by the dialog's OK or the third picker), leftText and
            // rightText (set by the first two pickers, empty until they are turned).
            case R.id.btn1_done:
                // typeScreen "Top" and isShowAd true are fixed. Only the three strings vary with
                // what the user chose.
                Intent intent=new Intent(this, AutoGenActivity.class)
                        .putExtra("typeScreen","Top")
                        .putExtra("isShowAd",true)
                        .putExtra("text",nameText)
                        .putExtra("left",leftText)
                        .putExtra("right",rightText);
                startActivity(intent);
                // finish() removes this screen, so going back from AutoGenActivity skips it.
                finish();
                break;
            // Tapping the field opens a dialog instead of editing in place. nameText, the field
            // and the title change together on OK (the third picker also sets nameText and title).
            case R.id.et_name:
                // A new dialog is built on every tap of the field.
                Dialog editNameDialog = new Dialog(this);
                editNameDialog.setContentView(R.layout.dialog_layout_edittext);
                editNameDialog.setCanceledOnTouchOutside(true);
                editNameDialog.setCancelable(true);
                Window nameDialogwindow = editNameDialog.getWindow();
                // Filling the window makes the dialog cover the whole screen on a white
                // background.
                nameDialogwindow.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);
                nameDialogwindow.setBackgroundDrawableResource(android.R.color.white);

                ImageView editNameDialogImage = editNameDialog.findViewById(R.id.iv_dialog_edittext);
                ImageView dialogCloseBtn = editNameDialog.findViewById(R.id.close_btn);
                EditText editNameDialogEditText = editNameDialog.findViewById(R.id.et_name_dialog);
                Button editNameDialogOKBtn = editNameDialog.findViewById(R.id.btn_generate);

                Animation animation = AnimationUtils.loadAnimation(editNameDialog.getContext(), R.anim.bounce);
                editNameDialogImage.startAnimation(animation);

                editNameDialogEditText.setText(nameText);
                // Puts the cursor after the last character, so typing appends to the name.
                editNameDialogEditText.setSelection(editNameDialogEditText.getText().length());

                // Close dismisses without touching nameText, the field or the title. So do the
                // back button and a touch outside, which the two calls above allow.
                dialogCloseBtn.setOnClickListener(v -> editNameDialog.dismiss());
                // OK refuses a blank name; otherwise it takes the trimmed name and rebuilds the
                // styled names for the third picker.
                editNameDialogOKBtn.setOnClickListener(new EditNameClickListener(0, this, editNameDialogEditText, editNameDialog));
                editNameDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Puts the styled forms of the name (generateStyledNames) in the third picker. Entry 0 is the
     * label "Original", so it is given the name as typed in the field.
     */
    public final void showStyledNames(ArrayList fonts) {
        // toArray copies into a new array, so replacing entry 0 leaves the fonts list still
        // holding "Original".
        choicesThree = (String[]) fonts.toArray(new String[0]);
        // Uses the field's text trimmed, so "  Ab1 " becomes "Ab1", in line with the trimmed text
        // the fonts were built from.
        choicesThree[0] = nameInput.getText().toString().trim();
        setupPicker(thirdPicker, choicesThree);
    }

    /**
     * Shows values in picker, from the first one.
     */
    public static void setupPicker(NumberPicker picker, String[] values) {
        // Clearing the old labels first stops the picker from indexing an old, shorter array while
        // min and max change. values must hold at least one entry: an empty array gives a max of
        // -1, which NumberPicker rejects.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        // Always starts at the first entry, which for the third picker is the unstyled name.
        picker.setValue(0);
    }

    /**
     * Returns the strings in array fontJsonCapOrSmall inside entry fontJsonKey of the all_fonts
     * resource. The whole file is read into one string in 1024-char chunks and parsed anew on
     * every call. The key's value is read as text and parsed again, so it may be a nested object
     * or a JSON string that holds one. On a missing key or array, or on bad JSON, the exception is
     * logged and the list read so far, often empty, is returned.
     */
    public static ArrayList loadFontList(Context ctx, String fontJsonKey, String fontJsonCapOrSmall) {
        ArrayList mText = new ArrayList<>();

        InputStream is = ctx.getResources().openRawResource(R.raw.all_fonts);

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
                // The stream is closed here whether or not reading failed.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String jsonString = writer.toString();
        try {
            JSONObject object = new JSONObject(jsonString);
            String str = object.getString(fontJsonKey);
            JSONObject jObject = new JSONObject(str);
            JSONArray jsonArray = jObject.getJSONArray(fontJsonCapOrSmall);

            // getString turns each entry into text, so numbers in the array come back as their
            // digits.
            for (int i = 0; i < jsonArray.length(); i++) {
                mText.add(jsonArray.getString(i));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mText;
    }


    /**
     * Returns the strings in the top-level array fontJsonKey of the text_symbols resource, one per
     * index, in order. optString turns entries that are not strings into text. If the file can't
     * be parsed, or the key is missing or not an array, the exception is logged and the starting
     * empty array is returned, which setupPicker cannot use.
     */
    public static String[] loadSymbols(EditNameActivity ctx, String fontJsonKey) {
        String[] array = new String[0];
        InputStream is = ctx.getResources().openRawResource(R.raw.text_symbols);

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
                // Closed whether or not reading failed, as in loadFontList.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String jsonString = writer.toString();
        try {
            JSONObject object = new JSONObject(jsonString);
            JSONArray jsonArray = object.getJSONArray(fontJsonKey);

            if (jsonArray != null) {
                int len = jsonArray.length();
                array = new String[len];
                for (int i = 0; i < len; i++) {
                    array[i] = jsonArray.optString(i);
                }
            } else {
                array = null;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return array;
    }
}

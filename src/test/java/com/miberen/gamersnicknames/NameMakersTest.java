/*
 * Drives the name-making screens under Robolectric and checks what they show against the app's raw
 * JSON resources. The helpers read those resources on their own, so expected strings come from the
 * data rather than from the code under test. launch starts an activity with string extras and
 * idles the main looper, and waitFor then polls until work done off the main thread has been
 * handed back. tapRow lays out the CreateNames list before clicking a row, because holders exist
 * only after layout. Each test follows a screen from its first state, through clicks, to the
 * Intent it starts, its preferences, its clipboard or its title.
 */
package com.miberen.gamersnicknames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miberen.gamersnicknames.Activites.AutoGenActivity;
import com.miberen.gamersnicknames.Activites.CreateNames;
import com.miberen.gamersnicknames.Activites.Dashboard;
import com.miberen.gamersnicknames.Activites.EditNameActivity;
import com.miberen.gamersnicknames.Activites.ResultActivity;
import com.za.nickname.generator.free.nickname.finder.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/** Create names, Result, Edit name and Auto-generate. */
@RunWith(RobolectricTestRunner.class)
public class NameMakersTest {

    private static void idle() {
        // Runs the tasks already due on the main looper, so work the activities post to it takes
        // effect before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the background work has handed its result over. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Checks up to 1500 times with a 10 ms sleep each, roughly 15 seconds in all; the sleep
        // lets other threads progress and idle() delivers what they posted back to the main
        // thread.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Fails here with a clear message instead of leaving a later assertion to fail on
        // half-loaded state.
        assertTrue("background work finished", done.getAsBoolean());
    }

    private static <T extends Activity> T launch(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Extras come in key, value pairs: launch(X, "name", "Neo") puts name=Neo, and an odd
        // count throws at extras[i + 1].
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() takes the activity through create, start and resume before the looper is idled.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static String json(int raw) {
        InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(raw);
        // The \A delimiter matches only at the start of input, so next() returns the whole
        // resource as one token; an empty resource would throw instead.
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }

    private static List<String> list(JSONArray array) throws Exception {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            out.add(array.getString(i));
        }
        return out;
    }

    /** The letter list kind ("caps", "small", "number") of a font, read apart from the app. */
    private static List<String> font(int raw, int font, String kind) throws Exception {
        // Each FontN entry is itself a JSON string, so it is parsed a second time before the kind
        // array is taken; font(R.raw.all_fonts, 1, "caps") reads Font1 and then its caps list.
        return list(new JSONObject(new JSONObject(json(raw)).getString("Font" + font)).getJSONArray(kind));
    }

    private static List<String> symbols(String key) throws Exception {
        // Reads one array of text_symbols by key, such as All, left, right, Templates or
        // randomNames.
        return list(new JSONObject(json(R.raw.text_symbols)).getJSONArray(key));
    }

    private static void tapRow(CreateNames activity, int position) {
        RecyclerView list = activity.recyclerView;
        // RecyclerView binds holders only during layout, so the list is measured and laid out at a
        // fixed 1080 by 4000 first; a row outside that area has no holder and the assert below
        // fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        // The click goes to the row's tv_row_cat child, not to the item view itself.
        holder.itemView.findViewById(R.id.tv_row_cat).performClick();
    }

    private static String title(CreateNames activity) {
        return activity.nameText.getText().toString();
    }

    private static CreateNames createNames(String name) throws InterruptedException {
        CreateNames activity = launch(CreateNames.class, "name", name);
        // Ready once all 51 rows, Original plus fonts 1 to 50, are in and baseNames is set.
        waitFor(() -> activity.addFont.size() == 51 && activity.baseNames != null);
        return activity;
    }

    @Test
    public void typedNameShowsInEachFontAndATapPutsItInTheTitle() throws Exception {
        CreateNames activity = createNames("Ab1");
        assertEquals("Ab1", title(activity));
        List list = activity.adapter.items;
        assertEquals(51, list.size());
        for (int f = 1; f <= 50; f++) {
            // Row f holds font f. For Ab1 the expected text is caps[0] for A, small[1] for b and
            // number[1] for the digit 1, so letters index by their alphabet position and digits by
            // their value.
            assertEquals(font(R.raw.all_fonts, f, "caps").get(0) + font(R.raw.all_fonts, f, "small").get(1)
                    + font(R.raw.all_fonts, f, "number").get(1), list.get(f));
        }
        // Moving to the third tab swaps in 12 rows, which are matched against fancy_fonts; row 4
        // there is Font4, and row 0 puts back the plain typed name.
        activity.tabLayout.getTabAt(1).select();
        activity.tabLayout.getTabAt(2).select();
        idle();
        assertEquals(12, activity.adapter.items.size());
        tapRow(activity, 4);
        assertEquals(font(R.raw.fancy_fonts, 4, "caps").get(0) + font(R.raw.fancy_fonts, 4, "small").get(1)
                + font(R.raw.fancy_fonts, 4, "number").get(1), title(activity));
        tapRow(activity, 0);
        assertEquals("Ab1", title(activity));
        // Back on the fonts tabs, the first tab shows all the fonts again.
        activity.findViewById(R.id.btn3_fonts_cns).performClick();
        assertEquals(51, activity.adapter.items.size());
    }

    @Test
    public void fontPreviewsSwapLettersAndDigitsAndKeepTheRest() throws Exception {
        CreateNames activity = createNames("Zz9 -é");
        List<String> previews = new ArrayList<>();
        // Fills the given list with the label Original followed by popular fonts 1 to 11, without
        // touching the adapter.
        activity.buildFontPreviews(previews, 11, "popular");
        assertEquals("Original", previews.get(0));
        for (int f = 1; f <= 11; f++) {
            // Z and z map to index 25 and 9 maps to index 9; the space, the hyphen and é have no
            // entry and pass through unchanged.
            assertEquals(font(R.raw.popular_fonts, f, "caps").get(25) + font(R.raw.popular_fonts, f, "small").get(25)
                    + font(R.raw.popular_fonts, f, "number").get(9) + " -é", previews.get(f));
        }
    }

    @Test
    public void symbolsGoOnTheirSideAndBackspaceTakesTheLastOneOff() throws Exception {
        CreateNames activity = createNames("Neo");
        List<String> all = symbols("All");
        // The left button shows the whole All list.
        activity.findViewById(R.id.btn2_left_cns).performClick();
        idle();
        assertEquals(all, activity.adapter.items);
        tapRow(activity, 0);
        tapRow(activity, 1);
        // Each left symbol goes in front of those already there, so tapping rows 0 then 1 gives
        // all[1] before all[0].
        assertEquals(all.get(1) + all.get(0) + "Neo", title(activity));
        tapRow(activity, 2);
        // Tapping row 2 takes off all[1], the symbol added last.
        assertEquals(all.get(0) + "Neo", title(activity));

        activity.findViewById(R.id.btn4_right_cns).performClick();
        idle();
        activity.tabLayout.getTabAt(6).select();
        idle();
        List<String> right = symbols("right");
        assertEquals(right, activity.adapter.items);
        tapRow(activity, 1);
        // On the right side, taps append after the name.
        assertEquals(all.get(0) + "Neo" + right.get(1), title(activity));
        tapRow(activity, 0);
        tapRow(activity, 0);
        // The first tap on row 0 removes right[1]; the second finds no right symbol and leaves the
        // left one alone.
        assertEquals(all.get(0) + "Neo", title(activity));
    }

    @Test
    public void autoGenerateFillsATemplateAndDoneOpensResult() throws Exception {
        CreateNames activity = createNames("Neo");
        activity.findViewById(R.id.btn1_auto_gen_cns).performClick();
        String title = title(activity);
        boolean filled = false;
        for (String template : symbols("Templates")) {
            for (Object styled : activity.pendingNames) {
                // A template matches when every m in it becomes one styled name, with the Original
                // label read as the typed name; one match anywhere sets filled.
                filled |= template.replace("m", styled.equals("Original") ? "Neo" : (String) styled).equals(title);
            }
        }
        assertTrue(title, filled);
        // Done passes the title unchanged as the text extra of ResultActivity.
        activity.findViewById(R.id.btn_done_cns).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(title, next.getStringExtra("text"));
    }

    @Test
    public void autoGenerateTakesTheArrivedNameForTheOriginalLabel() throws Exception {
        CreateNames activity = createNames("Neo");
        activity.pendingNames.clear();
        // With Original as the only choice, any generated title must carry the typed Neo and never
        // the label itself.
        activity.pendingNames.add("Original");
        activity.findViewById(R.id.btn1_auto_gen_cns).performClick();
        String title = title(activity);
        assertFalse(title, title.contains("Original"));
        boolean filled = false;
        for (String template : symbols("Templates")) {
            filled |= template.replace("m", "Neo").equals(title);
        }
        assertTrue(title, filled);
    }

    @Test
    public void resultSavesOnceSharesCopiesAndBackGoesToDashboard() {
        ResultActivity activity = launch(ResultActivity.class, "text", "ꓘ1ng", "font", "King");
        assertEquals("ꓘ1ng", ((TextView) activity.findViewById(R.id.tv_title_results)).getText().toString());
        activity.findViewById(R.id.btn1_save_results).performClick();
        // Two saves still leave a single entry, since saved names are kept as a string set under
        // save in the saved preferences.
        activity.findViewById(R.id.btn1_save_results).performClick();
        assertEquals("Succeed! Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singleton("ꓘ1ng"), activity.getSharedPreferences("saved", Context.MODE_PRIVATE)
                .getStringSet("save", null));

        // Share sends an ACTION_SEND intent with the name as EXTRA_TEXT.
        activity.findViewById(R.id.btn2_share_results).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("ꓘ1ng", share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.btn3_copy_results).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ꓘ1ng", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Back from the result screen starts Dashboard.
        activity.onBackPressed();
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), back.getComponent().getClassName());
    }

    @Test
    public void editDialogRefusesABlankNameAndTakesANewOne() throws Exception {
        EditNameActivity activity = launch(EditNameActivity.class, "name", "Neo");
        // Waits until choicesThree has been set before touching the name field.
        waitFor(() -> activity.choicesThree != null);
        activity.findViewById(R.id.et_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.et_name_dialog);
        assertEquals("Neo", field.getText().toString());
        field.setText("   ");
        // A name of only spaces is refused: the field shows an error, the dialog stays open and
        // nameText keeps Neo.
        dialog.findViewById(R.id.btn_generate).performClick();
        assertEquals("Please enter any name", field.getError().toString());
        assertTrue(dialog.isShowing());
        assertEquals("Neo", activity.nameText);

        field.setText(" Zed ");
        // The entry is trimmed, so " Zed " is taken as Zed and the dialog closes.
        dialog.findViewById(R.id.btn_generate).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Zed", activity.nameText);
        assertEquals("Zed", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // Font1 of all_fonts for Zed: caps[25] for Z, small[4] for e and small[3] for d.
        String boldZed = font(R.raw.all_fonts, 1, "caps").get(25) + font(R.raw.all_fonts, 1, "small").get(4)
                + font(R.raw.all_fonts, 1, "small").get(3);
        // The styled choices are rebuilt for the new name, so the test waits until entry 1 holds
        // it; entry 0 stays plain.
        waitFor(() -> boldZed.equals(activity.choicesThree[1]));
        assertEquals("Zed", activity.choicesThree[0]);
    }

    @Test
    public void pickersBuildTheTitleAndDoneOpensAutoGen() throws Exception {
        EditNameActivity activity = launch(EditNameActivity.class, "name", "Neo");
        waitFor(() -> activity.choicesThree != null);
        TextView title = activity.findViewById(R.id.tv_title);
        assertEquals("Neo", title.getText().toString());
        String left = symbols("left").get(1), right = symbols("right").get(2), styled = activity.choicesThree[3];
        // Picker one picks left symbol index 1, which goes before the name.
        turn(activity.firstPicker, 1);
        assertEquals(left + "Neo", title.getText().toString());
        turn(activity.secondPicker, 2);
        turn(activity.thirdPicker, 3);
        // Picker two picks right symbol index 2, and picker three picks choicesThree entry 3,
        // which replaces the plain name between the two symbols.
        assertEquals(left + styled + right, title.getText().toString());

        activity.findViewById(R.id.btn1_done).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AutoGenActivity.class.getName(), next.getComponent().getClassName());
        // Done sends the three parts as separate extras rather than the joined title, and it
        // finishes the edit screen.
        assertEquals(styled, next.getStringExtra("text"));
        assertEquals(left, next.getStringExtra("left"));
        assertEquals(right, next.getStringExtra("right"));
        assertTrue(activity.isFinishing());
    }

    private static void turn(NumberPicker picker, int value) {
        int old = picker.getValue();
        // setValue alone does not call the change listener, so the test calls the listener the
        // picker holds with the old and new values, as a user's turn would.
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    @Test
    public void autoGenGeneratesSavesAndOpensEdit() throws Exception {
        AutoGenActivity activity = launch(AutoGenActivity.class);
        // Launched with no extras; currentName is set once the first name is ready.
        waitFor(() -> activity.currentName != null);
        TextView title = activity.findViewById(R.id.tv_title_results);
        activity.findViewById(R.id.btn_generate_auto_gen).performClick();
        String shown = title.getText().toString();
        boolean joined = false;
        for (String l : symbols("left")) {
            for (String m : symbols("randomNames")) {
                for (String r : symbols("right")) {
                    // The shown name must be some left symbol, one randomNames entry and some
                    // right symbol, joined in that order.
                    joined |= (l + m + r).equals(shown);
                }
            }
        }
        assertTrue(shown, joined);
        // Save, share, copy and edit take the whole name shown.
        assertEquals(shown, activity.currentName);

        activity.findViewById(R.id.btn1_save_results).performClick();
        // Save adds currentName to the same saved string set that the result screen uses.
        assertTrue(activity.getSharedPreferences("saved", Context.MODE_PRIVATE).getStringSet("save", null)
                .contains(activity.currentName));
        activity.findViewById(R.id.btn5_edit_random).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditNameActivity.class.getName(), edit.getComponent().getClassName());
        // Edit hands currentName to EditNameActivity as its name extra.
        assertEquals(activity.currentName, edit.getStringExtra("name"));

        activity.onBackPressed();
        // When the screen is opened without a text, back starts no other activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void autoGenOpenedWithATextShowsItFirstAndBackGoesToDashboard() throws Exception {
        // The text, left and right extras are joined to form the first name shown.
        AutoGenActivity activity = launch(AutoGenActivity.class, "text", "Neo", "left", "꧁", "right", "꧂");
        waitFor(() -> activity.currentName != null);
        assertEquals("꧁Neo꧂", ((TextView) activity.findViewById(R.id.tv_title_results)).getText().toString());
        assertEquals("꧁Neo꧂", activity.currentName);
        // When the screen is opened with a text, back starts Dashboard and finishes this screen.
        activity.onBackPressed();
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), back.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

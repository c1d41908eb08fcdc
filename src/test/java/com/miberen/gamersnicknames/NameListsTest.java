/*
 * Robolectric tests of the name screens reached from the Generate names menu. They cover the eight
 * category tiles and their CategoriesActivity lists, the name field's check before CreateNames
 * opens, and SavedNames in its Saved, Rare and Top modes. Expected names come from the raw JSON
 * resources, read by this class's own parser. Saved names sit in the "saved" preferences file
 * under "save", and tests write that entry before launching. Two tests take the native-ad path:
 * one sets AdsStandIn.fill and resets it in finally, the other drives the load listeners directly.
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
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.internal.ads.zp;
import com.miberen.gamersnicknames.Activites.CategoriesActivity;
import com.miberen.gamersnicknames.Activites.CreateNames;
import com.miberen.gamersnicknames.Activites.GenerateNames;
import com.miberen.gamersnicknames.Activites.SavedNames;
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
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

import b5.l_2;

import app.listeners.NativeAdLoadCallback;
import app.listeners.NativeAdLoadListener;
import app.nativead.NativeAd;
import app.ui.NamesAdapter;
import app.ui.NativeAdListAdapter;

/** The Generate names menu, the category list and the Saved / Rare / Top lists. */
@RunWith(RobolectricTestRunner.class)
public class NameListsTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A null intent becomes a plain explicit intent for type, for screens that need no extras;
     * idling after setup lets posted work settle before the test reads anything.
     */
    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), type);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static Intent savedIntent(String type) {
        return new Intent(RuntimeEnvironment.getApplication(), SavedNames.class).putExtra("typeScreen", type);
    }

    /** The names under key in a raw JSON resource, read apart from the app's own reader. */
    private static List<String> jsonNames(int raw, String key) throws Exception {
        InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(raw);
        // The "\\A" delimiter makes next return the whole stream as a single token.
        String text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        JSONArray array = new JSONObject(text).getJSONArray(key);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            names.add(array.getString(i));
        }
        // An empty array would let list comparisons pass without showing anything, so it fails
        // here with the key as the message.
        assertFalse(key, names.isEmpty());
        return names;
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // only visible rows can be fetched; the assert names the missing position.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static SharedPreferences savedPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("saved", Context.MODE_PRIVATE);
    }

    @Test
    public void eachTileOpensItsCategoryWithItsHeaderAndNames() throws Exception {
        // The three arrays run in parallel: tile i must open category i, titled categories[i] and
        // headed by drawable i.
        int[] tiles = {R.id.btn1_cn, R.id.btn2_cn, R.id.btn3_cn, R.id.btn4_cn, R.id.btn5_cn, R.id.btn6_cn,
                R.id.btn7_cn, R.id.btn8_cn};
        String[] categories = {"Legendary", "Popular", "Badass", "Girl Names", "Indian", "Historic", "Squad",
                "Warriors"};
        int[] headers = {R.drawable.legenday_colored, R.drawable.popular_colored, R.drawable.badas_colored,
                R.drawable.girl_clr, R.drawable.indian_clr, R.drawable.historical_clr, R.drawable.squad_clr,
                R.drawable.warrior_clr};
        GenerateNames menu = launch(GenerateNames.class, null);
        for (int i = 0; i < tiles.length; i++) {
            menu.findViewById(tiles[i]).performClick();
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(CategoriesActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(categories[i], next.getStringExtra("category"));

            CategoriesActivity screen = launch(CategoriesActivity.class, next);
            assertEquals(categories[i], String.valueOf(((Toolbar) screen.findViewById(R.id.toolbar)).getTitle()));
            ImageView header = screen.findViewById(R.id.iv_top_view_cat);
            // getCreatedFromResId gives the resource a drawable was loaded from, so the header is
            // matched by resource id, not by its pixels.
            assertEquals(categories[i], headers[i], shadowOf(header.getDrawable()).getCreatedFromResId());
            RecyclerView list = screen.findViewById(R.id.recyclerview_categories);
            List<String> expected = jsonNames(R.raw.categories, categories[i]);
            // The adapter's whole item list must equal the category's JSON array, in the same
            // order.
            assertEquals(categories[i], expected, ((NativeAdListAdapter) list.getAdapter()).items);
            assertEquals(expected.get(0), ((TextView) row(list, 0).findViewById(R.id.tv_row_cat)).getText().toString());
        }
    }

    @Test
    public void toolbarNavigationButtonRunsTheScreensHandler() {
        GenerateNames menu = launch(GenerateNames.class, null);
        menu.findViewById(R.id.btn7_cn).performClick();
        CategoriesActivity screen = launch(CategoriesActivity.class, shadowOf(menu).getNextStartedActivity());
        // The category screen is checked first, then the menu; each toolbar's navigation button is
        // the ImageButton showing the navigation icon, and a click on it must finish that
        // activity.
        for (Activity activity : new Activity[]{screen, menu}) {
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            assertNotNull(toolbar.getNavigationIcon());
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                View child = toolbar.getChildAt(i);
                if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                    child.performClick();
                }
            }
            assertTrue(activity.getClass().getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void tapAndLongPressOnACategoryRowDoNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoriesActivity.class)
                .putExtra("category", "Squad");
        CategoriesActivity screen = launch(CategoriesActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.recyclerview_categories);
        int count = list.getAdapter().getItemCount();
        View button = row(list, 0).findViewById(R.id.tv_row_cat);

        // Both calls return true, so something handles each event, yet no activity starts, the
        // screen stays open and the list keeps its size.
        assertTrue(button.performLongClick());
        assertTrue(button.performClick());
        idle();

        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        assertEquals(count, list.getAdapter().getItemCount());
    }

    @Test
    public void generateRefusesEmptyAndBlankNamesAndOpensCreateNamesWithAName() {
        GenerateNames menu = launch(GenerateNames.class, null);
        EditText field = menu.findViewById(R.id.et_name);
        View generate = menu.findViewById(R.id.btn_generate);

        // The empty string and a string of spaces must both set the "Empty" error and start
        // nothing; the error is cleared before each click so that a stale one cannot make the
        // check pass.
        for (String refused : new String[]{"", "   "}) {
            field.setText(refused);
            field.setError(null);
            generate.performClick();
            assertEquals("Empty", String.valueOf(field.getError()));
            assertNull(shadowOf(menu).getNextStartedActivity());
        }

        field.setText("Shadow");
        generate.performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(CreateNames.class.getName(), next.getComponent().getClassName());
        assertEquals("Shadow", next.getStringExtra("name"));
    }

    @Test
    public void savedListsThePrefsNamesAndDeleteAsksThenRemovesUntilEmpty() {
        // A string set from preferences has no fixed order, so the checks compare sets or read the
        // names back from the adapter.
        savedPrefs().edit().putStringSet("save", new HashSet<>(Arrays.asList("Alpha", "Bravo"))).commit();
        SavedNames screen = launch(SavedNames.class, savedIntent("Saved"));
        RecyclerView list = screen.findViewById(R.id.recyclerview_saved);
        NamesAdapter adapter = (NamesAdapter) list.getAdapter();
        assertEquals(View.GONE, screen.findViewById(R.id.empty_tv).getVisibility());
        assertEquals(2, adapter.getItemCount());
        assertEquals(new HashSet<>(Arrays.asList("Alpha", "Bravo")), new HashSet<>(adapter.items));

        // Delete asks first; Cancel keeps the name.
        row(list, 0).findViewById(R.id.btn_delete_row_saved).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel closes the dialog and keeps both names.
        dialog.findViewById(R.id.btn1_cancel_ad).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, adapter.getItemCount());

        // The name at index 1 is the one expected to remain once row 0 is removed.
        String second = (String) adapter.items.get(1);
        row(list, 0).findViewById(R.id.btn_delete_row_saved).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn2_remove_ad).performClick();
        idle();
        // A removal must update the adapter, the preferences and the toast together.
        assertEquals(Arrays.asList(second), adapter.items);
        assertEquals(new HashSet<>(Arrays.asList(second)), savedPrefs().getStringSet("save", null));
        assertEquals("Removed from Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(second, ((TextView) row(list, 0).findViewById(R.id.tv_title_row_saved)).getText().toString());

        // Deleting the last name shows the empty view and hides the list.
        row(list, 0).findViewById(R.id.btn_delete_row_saved).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn2_remove_ad).performClick();
        idle();
        assertEquals(0, adapter.getItemCount());
        assertTrue(savedPrefs().getStringSet("save", null).isEmpty());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_tv).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void savedRowsShareAndCopyTheirName() {
        savedPrefs().edit().putStringSet("save", new HashSet<>(Arrays.asList("Zulu"))).commit();
        SavedNames screen = launch(SavedNames.class, savedIntent("Saved"));
        View row = row(screen.findViewById(R.id.recyclerview_saved), 0);

        // Share sends a plain-text ACTION_SEND with the name as EXTRA_TEXT.
        row.findViewById(R.id.btn_share_row_saved).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Zulu", share.getStringExtra(Intent.EXTRA_TEXT));

        row.findViewById(R.id.btn_copy_row_saved).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Zulu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // endsWith, because the toast puts other text before the copied name.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Zulu"));
    }

    @Test
    public void savedWithNativeAdsListsEachNameOnceAndDeleteKeepsOnlyNames() {
        // More than ten names takes the native-ads branch; this test makes the ads stand-in fill.
        Set<String> names = new HashSet<>();
        // Twelve names, more than the ten that switch the list to native ads.
        for (int i = 0; i < 12; i++) {
            names.add("Name" + i);
        }
        savedPrefs().edit().putStringSet("save", names).commit();
        AdsStandIn.fill = true;
        try {
            SavedNames screen = launch(SavedNames.class, savedIntent("Saved"));
            RecyclerView list = screen.findViewById(R.id.recyclerview_saved);
            NamesAdapter adapter = (NamesAdapter) list.getAdapter();
            // 12 names plus one native-ad item make 13, with the ad at index 10.
            assertEquals(13, adapter.getItemCount());
            assertTrue(adapter.items.get(10) instanceof NativeAd);
            // The name in row 0 is dropped from the expected set before that row is deleted, so
            // afterwards the preferences must hold the other eleven names and no ad.
            names.remove(adapter.items.get(0));
            row(list, 0).findViewById(R.id.btn_delete_row_saved).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn2_remove_ad).performClick();
            idle();
            assertEquals(names, savedPrefs().getStringSet("save", null));
        } finally {
            // fill is static; resetting it in finally keeps later tests on the no-fill path even
            // when an assertion fails.
            AdsStandIn.fill = false;
        }
    }

    @Test
    public void nativeAdsThatLoadedReachTheListsWhenTheLastAnswerFails() {
        // Each list asks for five native ads: here four load and the last answer is no fill.
        l_2 noFill = new l_2(l_2.NO_FILL, "No fill.", "com.google.android.gms.ads");
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 12; i++) {
            names.add("Name" + i);
        }
        savedPrefs().edit().putStringSet("save", names).commit();
        SavedNames saved = launch(SavedNames.class, savedIntent("Saved"));
        assertEquals(12, saved.adapter.items.size());
        // pageIndex, and selectedIndex further down, are set to 0 before each listener is built.
        saved.pageIndex = 0;
        NativeAdLoadListener listener = new NativeAdLoadListener(saved, new ArrayList<>(), 0);
        // Four calls to e, each with a "native" zp, and then one call to b with noFill; the
        // category callback below gets the same sequence.
        for (int i = 0; i < 4; i++) {
            listener.e(new zp("native"));
        }
        listener.b(noFill);
        // The ads from the four earlier answers still reach the list: 12 names become 13 items,
        // with a NativeAd at index 10.
        assertEquals(13, saved.adapter.items.size());
        assertTrue(saved.adapter.items.get(10) instanceof NativeAd);

        CategoriesActivity category = launch(CategoriesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CategoriesActivity.class).putExtra("category", "Squad"));
        RecyclerView list = category.findViewById(R.id.recyclerview_categories);
        NativeAdListAdapter adapter = (NativeAdListAdapter) list.getAdapter();
        category.selectedIndex = 0;
        NativeAdLoadCallback callback = new NativeAdLoadCallback(category, new ArrayList(), adapter);
        for (int i = 0; i < 4; i++) {
            callback.e(new zp("native"));
        }
        callback.b(noFill);
        // The category adapter keeps all four ad items in adItems.
        assertEquals(4, adapter.adItems.size());
    }

    @Test
    public void savedWithNothingSavedShowsTheEmptyView() {
        SavedNames screen = launch(SavedNames.class, savedIntent("Saved"));
        // With no "save" entry at all, the empty view shows and the list is hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_tv).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.recyclerview_saved).getVisibility());
    }

    @Test
    public void rareAndTopListTheirJsonNamesWithoutDelete() throws Exception {
        String[] types = {"Rare", "Top"};
        String[] keys = {"rareNames", "topNames"};
        int[] headers = {R.drawable.rare_icon_clr, R.drawable.top_icon_clr};
        for (int i = 0; i < types.length; i++) {
            SavedNames screen = launch(SavedNames.class, savedIntent(types[i]));
            RecyclerView list = screen.findViewById(R.id.recyclerview_saved);
            // Rare and Top both read text_symbols, each under its own key, and the adapter must
            // hold exactly that list.
            assertEquals(types[i], jsonNames(R.raw.text_symbols, keys[i]), ((NamesAdapter) list.getAdapter()).items);
            ImageView header = screen.findViewById(R.id.iv_top_view_cat);
            assertEquals(headers[i], shadowOf(header.getDrawable()).getCreatedFromResId());
            View first = row(list, 0);
            // These lists come from JSON, so the first row's delete button is hidden.
            assertEquals(View.GONE, first.findViewById(R.id.btn_delete_row_saved).getVisibility());
        }
    }
}

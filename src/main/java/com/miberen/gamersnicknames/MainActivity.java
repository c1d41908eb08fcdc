/*
 * Runs in-app purchase and app-promotion UI for an activity. initBilling creates a
 * PlayBillingClient and binds it to the billing service of the com.android.vending package. It
 * also stores the activity, the SKU list shared with an AppListener, and a "more apps" dialog
 * filled from a raw JSON resource. The click handlers depend on that state: the remove-ads button
 * calls launchPurchaseFlow, which checks the first SkuDetails and the client's feature flags,
 * builds a request Bundle, waits up to five seconds for a task result and starts
 * ProxyBillingActivity with the returned buy intent. Until initBilling runs, the handlers only
 * show toasts or do nothing. Most failures in the purchase flow go to the client's logFailure and
 * postResult instead of being thrown.
 */
package com.miberen.gamersnicknames;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.Slide;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.miberen.gamersnicknames.Ads.App;
import com.google.android.gms.internal.measurement.z6_2;
import com.google.android.gms.internal.play_billing.j_2;
import com.google.android.gms.internal.play_billing.s_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.za.nickname.generator.free.nickname.finder.R;

import billing.BillingEvents;
import billing.BillingResults;
import billing.BillingServiceConnection;
import billing.BillingStatus;
import billing.FlowParams;
import billing.LaunchFlowTask;
import app.tasks.MultiTask;
import billing.PendingParams;
import billing.PlayBillingClient;

import app.listeners.AppListener;
import app.listeners.ToastCancelRunnable;

import app.ui.AutoScrollAdapter;

import base.BaseActivity;
import base.PurchasePreferences;

import moreapps.AppInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import anim.ButtonAnimationRunnable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import callbacks.ItemClickCallback;

import subscription.SubscriptionUpdate;

/**
 * The public fields are the state shared between initBilling, the click handlers and onResume;
 * most stay null until initBilling has run.
 */
public class MainActivity extends BaseActivity {
    /**
     * Passed as the second AutoScrollAdapter argument when the more-apps list is built.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Set by initBilling; onAdMoreButtonClicked launches a purchase only when this and
     * skuDetailsList are both non-null.
     */
    public Activity activity;
    /**
     * Replaced with a fresh client on every initBilling call; launchPurchaseFlow dereferences it
     * without a null check, so initBilling must run before any purchase.
     */
    public PlayBillingClient billingClient;
    /**
     * Created in initBilling with the key "is_in_app_purchased".
     */
    public PurchasePreferences purchasePrefs;
    /**
     * Handed to PlayBillingClient as its purchase-update listener, so it must be set before the
     * client is built.
     */
    public ItemClickCallback purchaseListener;
    /**
     * The same ArrayList instance that initBilling passes to AppListener, so changes made to that
     * list there are seen here; launchPurchaseFlow reads only element 0.
     */
    public ArrayList skuDetailsList;
    /**
     * Looked up by id in initBilling only if still null; onResume hides it for premium users and
     * otherwise animates it.
     */
    public ImageView remAdsView;
    /**
     * Looked up from R.id.moreBtn in initBilling only if still null; onResume hides it when
     * App.isPremium is true.
     */
    public LottieAnimationView moreButtonAnimation;

    public Dialog pendingDialog;
    /**
     * Rebuilt by setupMoreAppsDialog; onAdMoreButtonClicked shows it only once it exists.
     */
    public Dialog moreAppsDialog;

    /**
     * Reads the whole dashboard_data raw resource into one string, parses it as a JSON object and
     * turns each element of the array under listName into an AppInfo with title, icon path, URL
     * and rating. It never returns null: read or parse errors are printed and yield the entries
     * built so far, possibly none.
     */
    public static ArrayList readAppList(Context mContext, String listName) {
        ArrayList list = new ArrayList();
        String json = "";
        // The resource is fixed; listName only chooses which top-level array is read from it.
        InputStream is = mContext.getResources().openRawResource(R.raw.dashboard_data);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        // read returns the number of chars filled or -1 at end, and only those n chars are
        // written, so stale buffer content is never copied; 2500 chars arrive as chunks of 1024,
        // 1024 and 452.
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
        json = writer.toString();

        // getString throws when any of the four keys is missing, which ends the loop at that
        // element; if the third object lacks "appRating" the list keeps the first two apps.
        try {
            JSONObject obj = new JSONObject(json);
            JSONArray jArray = obj.getJSONArray(listName);

            for (int i = 0; i < jArray.length(); i++) {
                AppInfo appInfo = new AppInfo();

                JSONObject jo_inside = jArray.getJSONObject(i);
                appInfo.title = jo_inside.getString("appTitle");
                appInfo.iconPath = jo_inside.getString("appIconPath");
                appInfo.appUrl = jo_inside.getString("appUrl");
                appInfo.rating = jo_inside.getString("appRating");

                list.add(appInfo);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;

    }

    /**
     * Sets a 300 ms slide-in from the left edge with ease-in-out timing as this window's enter
     * transition.
     */
    public final void setupEnterTransition() {
        Slide slide = new Slide();
        slide.setSlideEdge(Gravity.LEFT);
        slide.setDuration(300);
        slide.setInterpolator(new AccelerateDecelerateInterpolator());
        Window window = this.getWindow();
        window.setEnterTransition(slide);
    }

    /**
     * Starts a purchase of the first SkuDetails in list. It checks the SKU list, then the client's
     * listener, readiness and feature flags, in that order. It builds a Bundle of request keys,
     * submits a task and blocks up to five seconds for its result Bundle, and on response code 0
     * opens ProxyBillingActivity with the returned BUY_INTENT. Each failed gate logs a numbered
     * failure event and posts a BillingStatus instead of throwing.
     */
    public final void launchPurchaseFlow(Activity activity, ArrayList list) {
        // Before the SKU list has a first element, for example while it is still empty after
        // initBilling, the user only sees a toast.
        if (list == null || list.isEmpty() || list.get(0) == null) {
            showToast("Packages under Process");
            return;
        }
        // Only the first element is used; any further entries in list are ignored.
        SkuDetails skuDetails = (SkuDetails) list.get(0);
        ArrayList skuList = new ArrayList();
        skuList.add(skuDetails);
        // skuList holds exactly one element at this point, so this is always true and the size > 1
        // checks below never run.
        boolean hasSkus = !skuList.isEmpty();
        if (!hasSkus) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        if (!hasSkus) {
            throw null;
        }
        // For multi-SKU requests all entries must share one type and one packageName; a
        // "play_pass_subs" entry on either side exempts that pair.
        if (skuList.contains(null)) {
            throw new IllegalArgumentException("SKU cannot be null.");
        } else if (skuList.size() > 1) {
            SkuDetails firstDetails = (SkuDetails) skuList.get(0);
            String firstType = firstDetails.getType();
            Iterator it = skuList.iterator();
            while (it.hasNext()) {
                SkuDetails otherDetails = (SkuDetails) it.next();
                // A pair fails only if neither side is "play_pass_subs" and the types differ, so
                // "inapp" against "subs" throws while "play_pass_subs" against "subs" passes.
                if (!firstType.equals("play_pass_subs") && !otherDetails.getType().equals("play_pass_subs") && !firstType.equals(otherDetails.getType())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            String packageName = firstDetails.b.optString("packageName");
            Iterator it2 = skuList.iterator();
            while (it2.hasNext()) {
                SkuDetails otherDetails = (SkuDetails) it2.next();
                if (!firstType.equals("play_pass_subs") && !otherDetails.getType().equals("play_pass_subs") && !packageName.equals(otherDetails.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }
        // Every optional field is left null, 0 or false, so of the extras that gate the request
        // only hasSkuPackage can be set.
        FlowParams flowParams = new FlowParams(0);
        // True when the first SKU's JSON has a non-empty "packageName"; this alone can force the
        // extra-params check below to need client support.
        flowParams.hasSkuPackage = hasSkus && !((SkuDetails) skuList.get(0)).b.optString("packageName").isEmpty();
        flowParams.accountId = null;
        flowParams.profileId = null;
        // Both flags are computed from null and are always false, so the conflict check that
        // follows never throws.
        boolean hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
        boolean hasExternalTransaction = !TextUtils.isEmpty(null);
        if (hasOldPurchase && hasExternalTransaction) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // No old purchase token, proration mode 0 and no external transaction id, so no
        // replacement or proration keys reach the bundle.
        SubscriptionUpdate subscriptionUpdate = new SubscriptionUpdate();
        subscriptionUpdate.oldPurchaseToken = null;
        subscriptionUpdate.prorationMode = 0;
        subscriptionUpdate.externalTransactionId = null;
        flowParams.updateParams = subscriptionUpdate;
        flowParams.skuDetails = new ArrayList(skuList);
        flowParams.offerPersonalized = false;
        com.google.android.gms.internal.play_billing.d_2 emptyProducts = com.google.android.gms.internal.play_billing.f_2.c;
        flowParams.productDetails = j_2.g;
        PlayBillingClient client = this.billingClient;
        // Without a broadcast manager listener none of the gates run and control drops to the
        // final line, which logs failure 12 without posting a result.
        if (client.broadcastManager != null && client.broadcastManager.listener != null) {
            // A client that is not ready yields serviceDisconnected with failure code 2 before
            // anything is built.
            if (!client.isReady()) {
                BillingStatus disconnected = BillingResults.serviceDisconnected;
                client.logFailure(BillingEvents.failure(2, 2, disconnected));
                client.postResult(disconnected);
                return;
            }
            ArrayList skus = new ArrayList();
            skus.addAll((ArrayList) flowParams.skuDetails);
            com.google.android.gms.internal.play_billing.f_2 productDetails = (com.google.android.gms.internal.play_billing.f_2) flowParams.productDetails;
            Iterator skuIterator = skus.iterator();
            // skus holds one element here, so firstSku is not null; its productId and type become
            // the main item of the request.
            SkuDetails firstSku = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
            Iterator productIterator = productDetails.iterator();
            z6_2.t(productIterator.hasNext() ? productIterator.next() : null);
            String productId = firstSku.b.optString("productId");
            String skuType = firstSku.getType();
            // Four nested gates follow, each with its failure block after the closing brace in
            // reverse order: subscriptions (9), extra params (18), multi-item (19) and product
            // details (20).
            if (!skuType.equals("subs") || client.subscriptionsSupported) {
                // Passes when no optional field is used or the client supports extra params; here
                // that means a SKU with a packageName on a client without extraParamsSupported
                // fails with code 18.
                if ((flowParams.accountId == null && flowParams.profileId == null && ((SubscriptionUpdate) flowParams.updateParams).externalTransactionId == null && ((SubscriptionUpdate) flowParams.updateParams).prorationMode == 0 && !flowParams.hasSkuPackage && !flowParams.offerPersonalized) || client.extraParamsSupported) {
                    // More than one item needs multiItemSupported.
                    if (skus.size() <= 1 || client.multiItemSupported) {
                        if (productDetails.isEmpty() || client.productDetailsSupported) {
                            Future future;
                            int failureCode;
                            // With extra-params support the full Bundle goes through
                            // LaunchFlowTask and a later failure uses code 78; otherwise MultiTask
                            // gets only productId and type and the failure code is 80.
                            if (client.extraParamsSupported) {
                                boolean pendingSupported = client.pendingPurchasesSupported;
                                boolean subscriptionPendingSupported = client.subscriptionPendingSupported;
                                PendingParams pendingParams = client.pendingParams;
                                boolean enablePending = pendingParams.enablePending;
                                boolean enablePendingSubscriptions = pendingParams.enablePendingSubscriptions;
                                boolean alternativeBilling = client.alternativeBilling;
                                String version = client.version;
                                Bundle bundle = new Bundle();
                                // Each key below is added only when its value is present, so
                                // absent options never appear in the bundle.
                                bundle.putString("playBillingLibraryVersion", version);
                                int prorationMode = ((SubscriptionUpdate) flowParams.updateParams).prorationMode;
                                if (prorationMode != 0) {
                                    bundle.putInt("prorationMode", prorationMode);
                                }
                                if (!TextUtils.isEmpty(flowParams.getAccountId())) {
                                    bundle.putString("accountId", flowParams.getAccountId());
                                }
                                if (!TextUtils.isEmpty(flowParams.profileId)) {
                                    bundle.putString("obfuscatedProfileId", flowParams.profileId);
                                }
                                if (flowParams.offerPersonalized) {
                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }
                                // The only add is guarded by a check on null, so this list stays
                                // empty and "skusToReplace" is never added.
                                ArrayList<String> skusToReplace = new ArrayList<>();
                                if (!TextUtils.isEmpty(null)) {
                                    skusToReplace.add(null);
                                }
                                if (!skusToReplace.isEmpty()) {
                                    bundle.putStringArrayList("skusToReplace", new ArrayList<>(skusToReplace));
                                }
                                if (!TextUtils.isEmpty((String) ((SubscriptionUpdate) flowParams.updateParams).oldPurchaseToken)) {
                                    bundle.putString("oldSkuPurchaseToken", (String) ((SubscriptionUpdate) flowParams.updateParams).oldPurchaseToken);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty((String) ((SubscriptionUpdate) flowParams.updateParams).externalTransactionId)) {
                                    bundle.putString("originalExternalTransactionId", (String) ((SubscriptionUpdate) flowParams.updateParams).externalTransactionId);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                // A pending flag is sent only when the client supports it and
                                // PendingParams asks for it; initBilling enables one-time pending
                                // purchases and disables pending subscriptions.
                                if (pendingSupported && enablePending) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                if (subscriptionPendingSupported && enablePendingSubscriptions) {
                                    bundle.putBoolean("enablePendingPurchaseForSubscriptions", true);
                                }
                                if (alternativeBilling) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
                                }
                                // Builds parallel per-SKU lists in SKU order, so index i in each
                                // list refers to the same SKU, and a list is added only when at
                                // least one entry is non-empty or non-zero; two SKUs where only
                                // the second has offer_id "x" give SKU_OFFER_ID_LIST ["", "x"].
                                if (!skus.isEmpty()) {
                                    ArrayList<String> detailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    ArrayList<String> offerIds = new ArrayList<>();
                                    ArrayList<Integer> offerTypes = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    boolean hasOfferIdToken = false;
                                    boolean hasOfferId = false;
                                    boolean hasOfferType = false;
                                    boolean hasDocId = false;
                                    for (Object item : skus) {
                                        SkuDetails details = (SkuDetails) item;
                                        JSONObject json = details.b;
                                        // skuDetailsTokens is not parallel to the others: only
                                        // non-empty tokens are collected.
                                        if (!json.optString("skuDetailsToken").isEmpty()) {
                                            detailsTokens.add(details.b.optString("skuDetailsToken"));
                                        }
                                        // Falls back to the snake_case key when the camelCase
                                        // "offerIdToken" is absent or empty.
                                        String offerIdToken = json.optString("offerIdToken");
                                        if (offerIdToken.isEmpty()) {
                                            offerIdToken = json.optString("offer_id_token");
                                        }
                                        String offerId = details.b.optString("offer_id");
                                        int offerType = details.b.optInt("offer_type");
                                        String docId = details.b.optString("serializedDocid");
                                        offerIdTokens.add(offerIdToken);
                                        hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                        offerIds.add(offerId);
                                        hasOfferId |= !TextUtils.isEmpty(offerId);
                                        offerTypes.add(Integer.valueOf(offerType));
                                        hasOfferType |= offerType != 0;
                                        hasDocId |= !TextUtils.isEmpty(docId);
                                        serializedDocIds.add(docId);
                                    }
                                    if (!detailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                    }
                                    if (hasOfferIdToken) {
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    }
                                    if (hasOfferId) {
                                        bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                    }
                                    if (hasOfferType) {
                                        bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                    }
                                    if (hasDocId) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                    }
                                    // The first SKU travels as the main productId, so only the
                                    // rest are listed; three SKUs give two entries in
                                    // additionalSkus and additionalSkuTypes.
                                    if (skus.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                                        ArrayList<String> additionalTypes = new ArrayList<>(skus.size() - 1);
                                        for (int i = 1; i < skus.size(); i++) {
                                            additionalSkus.add(((SkuDetails) skus.get(i)).b.optString("productId"));
                                            additionalTypes.add(((SkuDetails) skus.get(i)).getType());
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalTypes);
                                    }
                                } else {
                                    ArrayList<String> additionalSkus = new ArrayList<>(productDetails.size() - 1);
                                    ArrayList<String> additionalTypes = new ArrayList<>(productDetails.size() - 1);
                                    ArrayList<String> detailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    if (productDetails.size() > 0) {
                                        z6_2.t(productDetails.get(0));
                                        throw null;
                                    }
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    if (!detailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                    }
                                    if (!serializedDocIds.isEmpty()) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalTypes);
                                    }
                                }
                                // An offer token in the request needs offerTokensSupported;
                                // otherwise the flow stops with code 21 before any task is
                                // submitted.
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokensSupported) {
                                    BillingStatus offerTokenUnsupported = BillingResults.offerTokenUnsupported;
                                    client.logFailure(BillingEvents.failure(21, 2, offerTokenUnsupported));
                                    client.postResult(offerTokenUnsupported);
                                    return;
                                }
                                // Recomputed from the first SKU and used only to choose API
                                // version 15 below.
                                boolean hasSkuPackage = false;
                                if (!TextUtils.isEmpty(firstSku.b.optString("packageName"))) {
                                    bundle.putString("skuPackageName", firstSku.b.optString("packageName"));
                                    hasSkuPackage = true;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                // A "PROXY_PACKAGE" extra on the calling activity's intent is
                                // forwarded along with that package's versionName, or "package not
                                // found" when it is not installed.
                                Intent intent = activity.getIntent();
                                if (intent == null) {
                                    s_2.e("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", stringExtra);
                                    try {
                                        bundle.putString("proxyPackageVersion", client.context.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // Takes the first match in order: 17 when product details are
                                // supported and present, 15 when sku package is supported and
                                // used, 9 when pending purchases are supported, else 6; a client
                                // supporting pending and sku package but with no packageName in
                                // the SKU gets 9.
                                int apiVersion = client.productDetailsSupported && !productDetails.isEmpty() ? 17 : client.skuPackageSupported && hasSkuPackage ? 15 : client.pendingPurchasesSupported ? 9 : 6;
                                // Submitted with a 5000 ms limit; a null future is treated below
                                // as a disconnected service with code 25.
                                future = client.submit(new LaunchFlowTask(client, apiVersion, productId, skuType, flowParams, bundle), 5000L, null, client.handler);
                                failureCode = 78;
                            } else {
                                future = client.submit(new MultiTask(0, client, productId, skuType), 5000L, null, client.handler);
                                failureCode = 80;
                            }
                            try {
                                if (future == null) {
                                    BillingStatus disconnected = BillingResults.serviceDisconnected;
                                    client.logFailure(BillingEvents.failure(25, 2, disconnected));
                                    client.postResult(disconnected);
                                    return;
                                }
                                // future.get blocks the calling thread, here the click handler's,
                                // for up to five seconds.
                                Bundle resultBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = s_2.a(resultBundle, "BillingClient");
                                String debugMessage = s_2.c(resultBundle, "BillingClient");
                                // A non-zero code becomes a BillingStatus carrying the debug
                                // message; the failure code switches to 23 when a result Bundle
                                // came back, else it stays 78 or 80.
                                if (responseCode != 0) {
                                    StringBuilder sb2 = new StringBuilder("Unable to buy item, Error response code: ");
                                    sb2.append(responseCode);
                                    s_2.e("BillingClient", sb2.toString());
                                    BillingStatus responseStatus = BillingResults.fromCode(responseCode, debugMessage);
                                    if (resultBundle != null) {
                                        failureCode = 23;
                                    }
                                    client.logFailure(BillingEvents.failure(failureCode, 2, responseStatus));
                                    client.postResult(responseStatus);
                                    return;
                                }
                                // On code 0 the BUY_INTENT PendingIntent is wrapped in an intent
                                // for ProxyBillingActivity and started from the given activity; no
                                // status is posted on this path.
                                Intent intent2 = new Intent(activity, ProxyBillingActivity.class);
                                intent2.putExtra("BUY_INTENT", (PendingIntent) resultBundle.getParcelable("BUY_INTENT"));
                                activity.startActivity(intent2);
                            } catch (TimeoutException | CancellationException e) {
                                s_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                BillingStatus timeout = BillingResults.timeout;
                                client.logFailure(BillingEvents.failure(4, 2, timeout));
                                client.postResult(timeout);
                                return;
                            } catch (Exception e) {
                                s_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                BillingStatus disconnected = BillingResults.serviceDisconnected;
                                client.logFailure(BillingEvents.failure(5, 2, disconnected));
                                client.postResult(disconnected);
                                return;
                            }
                            BillingStatus okStatus = BillingResults.ok;
                            return;
                        }
                        s_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                        BillingStatus productDetailsUnsupported = BillingResults.productDetailsUnsupported;
                        client.logFailure(BillingEvents.failure(20, 2, productDetailsUnsupported));
                        client.postResult(productDetailsUnsupported);
                        return;
                    }
                    s_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                    BillingStatus multiItemUnsupported = BillingResults.multiItemUnsupported;
                    client.logFailure(BillingEvents.failure(19, 2, multiItemUnsupported));
                    client.postResult(multiItemUnsupported);
                    return;
                }
                s_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                BillingStatus extraParamsUnsupported = BillingResults.extraParamsUnsupported;
                client.logFailure(BillingEvents.failure(18, 2, extraParamsUnsupported));
                client.postResult(extraParamsUnsupported);
                return;
            }
            // Reached when the first SKU's type is "subs" and the client lacks subscription
            // support.
            s_2.e("BillingClient", "Current client doesn't support subscriptions.");
            BillingStatus subscriptionsUnsupported = BillingResults.subscriptionsUnsupported;
            client.logFailure(BillingEvents.failure(9, 2, subscriptionsUnsupported));
            client.postResult(subscriptionsUnsupported);
            return;
        }
        // Only logged; postResult is not called on this path.
        client.logFailure(BillingEvents.failure(12, 2, BillingResults.listenerMissing));
    }

    /**
     * Creates the Handler on the calling thread, so it must be a thread with a Looper, and hands
     * the toast to ToastCancelRunnable to run 1500 ms later.
     */
    public void showToast(String msg) {
        final Toast toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
        new Handler().postDelayed(new ToastCancelRunnable(toast, 2), 1500);
        if (toast != null)
            toast.show();
    }

    /**
     * Maps the clicked view's id to a package name, using the default for any id not listed, and
     * opens that package's store details page with ACTION_VIEW; any failure, such as no app to
     * handle the link, is only logged.
     */
    public void adsButtonOnClick(final View view) {
        String packageName = "";
        switch (view.getId()) {
            case R.id.im2_none:
                packageName = "com.example.apptwo";
                break;
            case R.id.im3_none:
                packageName = "com.example.appthree";
                break;
            case R.id.im4_none:
                packageName = "com.example.appfour";
                break;
            default:
                packageName = "com.example.appone";
                break;
        }
        try {
            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        } catch (Exception e) {
            Log.e("SplashActivity", e.toString());
        }
    }

    /**
     * Hands the view to ButtonAnimationRunnable after 2000 ms; onResume calls this on every
     * resume, so each resume schedules another run.
     */
    public void animatePremiumButton(final View view) {
        if (view != null)
            new Handler().postDelayed(new ButtonAnimationRunnable(view, 1), 2000);
    }

    /**
     * Dispatches on view id: moreBtn shows the dialog if it has been built, rem_ads starts a
     * purchase unless the user is already premium, and any other id is ignored.
     */
    public void onAdMoreButtonClicked(View view) {
        if (view.getId() == R.id.moreBtn) {
            if (moreAppsDialog != null)
                moreAppsDialog.show();
        } else

        if (view.getId() == R.id.rem_ads) {
            if (App.isPremium) {
                showToast("You already have purchased");
            } else {
                // Both fields are set only by initBilling, so a tap before it has run shows a
                // failure toast.
                if (activity != null && skuDetailsList != null)
                    launchPurchaseFlow(activity, skuDetailsList);
                else
                    showToast("Failed! please try again later");
            }
        }
    }

    /**
     * Only creates the analytics instance; initBilling is not called here, so the billing fields
     * stay null until it is.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAnalytics.getInstance(this);
    }

    /**
     * Premium users get the remove-ads and more buttons hidden; others have the remove-ads button
     * animated again on each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!App.isPremium) {
            if (remAdsView != null)
                animatePremiumButton(remAdsView);
        } else {
            if (remAdsView != null)
                remAdsView.setVisibility(View.GONE);
            if (moreButtonAnimation != null)
                moreButtonAnimation.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the activity and its button views, builds a new PlayBillingClient with pending
     * one-time purchases enabled, and starts binding it to the store's billing service. The
     * outcome goes to an AppListener that shares skuList. Every path that does not throw ends by
     * publishing skuList as skuDetailsList and building the more-apps dialog.
     */
    public final void initBilling(Activity activity) {
        this.activity = activity;
        String productId = App.productId;
        purchasePrefs = new PurchasePreferences(activity, "is_in_app_purchased");
        // Views are found in the given activity's layout; if an id is absent the field stays null
        // and the handlers skip it.
        if (moreButtonAnimation == null)
            moreButtonAnimation = activity.findViewById(R.id.moreBtn);
        if (remAdsView == null)
            remAdsView = activity.findViewById(R.id.rem_ads);
        // Shared with AppListener and later exposed as skuDetailsList, so both refer to the same
        // list object.
        ArrayList skuList = new ArrayList();

        purchaseListener = new ItemClickCallback(this, 6);
        Context applicationContext = getApplicationContext();
        ItemClickCallback purchaseUpdatedListener = purchaseListener;
        // Passed into the client; launchPurchaseFlow turns these flags into the pending keys of
        // the purchase bundle.
        PendingParams pendingParams = new PendingParams();
        // Stays 1 only when services resolve but the first has no serviceInfo; the other failure
        // branches overwrite it.
        int errorCode = 1;
        pendingParams.enablePending = true;
        pendingParams.enablePendingSubscriptions = false;
        if (applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        } else if (purchaseUpdatedListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        } else {
            // A fresh client every call, so the readiness and state checks below test a new object
            // and the previous billingClient reference is dropped.
            PlayBillingClient client = new PlayBillingClient(pendingParams, applicationContext, purchaseUpdatedListener);
            billingClient = client;
            AppListener appListener = new AppListener(this, 1, skuList);
            // An already ready client or a state of 1 or 3 reports to AppListener at once without
            // binding; any other state starts a new connection.
            if (client.isReady()) {
                s_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
                client.logSuccess(BillingEvents.success(6));
                appListener.onSetupFinished(BillingResults.connected);
            } else {
                int state = client.state;
                if (state == 1) {
                    s_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                    BillingStatus connecting = BillingResults.connecting;
                    client.logFailure(BillingEvents.failure(37, 6, connecting));
                    appListener.onSetupFinished(connecting);
                } else if (state == 3) {
                    s_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    BillingStatus disconnected = BillingResults.serviceDisconnected;
                    client.logFailure(BillingEvents.failure(38, 6, disconnected));
                    appListener.onSetupFinished(disconnected);
                } else {
                    // Marked 1 before binding so a second attempt reports "connecting"; it is
                    // reset to 0 below when binding cannot start.
                    client.state = 1;
                    s_2.d("BillingClient", "Starting in-app billing setup.");
                    client.connection = new BillingServiceConnection(client, appListener);
                    // Binds explicitly: the intent is limited to com.android.vending and the
                    // resolved service must belong to that package and have a class name.
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    List<ResolveInfo> services = client.context.getPackageManager().queryIntentServices(intent, 0);
                    if (services != null && !services.isEmpty()) {
                        ServiceInfo serviceInfo = services.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String serviceName = serviceInfo.name;
                            if ("com.android.vending".equals(packageName) && serviceName != null) {
                                ComponentName componentName = new ComponentName(packageName, serviceName);
                                Intent intent2 = new Intent(intent);
                                intent2.setComponent(componentName);
                                intent2.putExtra("playBillingLibraryVersion", client.version);
                                // Flag 1 is Context.BIND_AUTO_CREATE; once bound, further setup
                                // continues in BillingServiceConnection.
                                if (client.context.bindService(intent2, client.connection, 1)) {
                                    s_2.d("BillingClient", "Service was bonded successfully.");
                                    skuDetailsList = skuList;
                                    setupMoreAppsDialog(activity);
                                    return;
                                }
                                s_2.e("BillingClient", "Connection to Billing service is blocked.");
                                // Failure codes: 39 bind refused, 40 wrong package or no service
                                // name, 41 no matching service, 1 null serviceInfo.
                                errorCode = 39;
                            } else {
                                s_2.e("BillingClient", "The device doesn't have valid Play Store.");
                                errorCode = 40;
                            }
                        }
                    } else {
                        errorCode = 41;
                    }
                    // Returns the client to state 0 so a later connection attempt on it is not
                    // reported as still connecting.
                    client.state = 0;
                    s_2.d("BillingClient", "Billing service unavailable on device.");
                    BillingStatus serviceUnavailable = BillingResults.serviceUnavailable;
                    client.logFailure(BillingEvents.failure(errorCode, 6, serviceUnavailable));
                    appListener.onSetupFinished(serviceUnavailable);
                }
            }
            // Same two steps as the bound-service early return, so both fields are set on every
            // path that does not throw.
            skuDetailsList = skuList;
            setupMoreAppsDialog(activity);
        }
    }

    /**
     * Builds a new cancelable dialog on each call, replacing any earlier one, sized MATCH_PARENT
     * (-1) both ways on a white (-1 as ARGB) background. Its RecyclerView shows the "moreApps"
     * array from the raw JSON through AutoScrollAdapter, and the close button gets a
     * DashboardClickListener bound to this activity.
     */
    public final void setupMoreAppsDialog(Activity activity) {
        this.moreAppsDialog = new Dialog(activity, R.style.DialogTheme2);
        moreAppsDialog.setContentView(R.layout.layout_dialog_more_apps);
        moreAppsDialog.setCancelable(true);
        moreAppsDialog.getWindow().setLayout(-1, -1);
        moreAppsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(-1));
        if (moreAppsDialog.getWindow() != null)
            moreAppsDialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation_Window2;
        ImageView close = (ImageView) moreAppsDialog.findViewById(R.id.closeBtn);
        RecyclerView rv_more_apps = moreAppsDialog.findViewById(R.id.rv_more_apps);
        // readAppList returns an empty list on any read or parse error, so the dialog then shows
        // no apps.
        ArrayList moreAppList = readAppList(activity, "moreApps");
        AutoScrollAdapter autoScrollAdapter = new AutoScrollAdapter(activity, DEFAULT_CODE, moreAppList);
        rv_more_apps.setAdapter(autoScrollAdapter);
        close.setOnClickListener(new com.applovin.mediation.nativeAds.DashboardClickListener(this, 8));
    }

}

package app.quest.model;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.c_2;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.internal.play_billing.zzz;

import me.brivoto.checklist_witcher3.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Handles the in-app purchase that removes ads: connects to the billing service, queries the product's details,
 * launches the buy flow and acknowledges completed purchases. The "witcher_ad_shown" preference stores the result.
 */
public final class BillingHandler implements e2.h_2, e2.c_2, e2.i_2, e2.b_2, e2.g_2 {
    public final Activity activity;
    public final Context appContext;
    public final SharedPreferences prefs;
    public final BillingClient billingClient;
    public int responseCode;

    public BillingHandler(Activity activity, SharedPreferences prefs) {
        this.activity = activity;
        this.prefs = prefs;
        this.appContext = activity.getApplicationContext();
        this.billingClient = new BillingClientImpl(true, this.appContext, this);
    }

    @Override
    public void a(e2.d_2 result, List<Purchase> purchaseList) {
        responseCode = result.a;

        if (responseCode == 0) {
            if (!purchaseList.isEmpty()) {
                for (Purchase item : purchaseList) {
                    Objects.requireNonNull(item);
                    List<String> getSkus = new ArrayList<>();
                    if (item.c.has("productIds")) {
                        JSONArray jsonArray = item.c.optJSONArray("productIds");
                        if (jsonArray != null) {
                            int jsonArraySize = jsonArray.length();
                            for (int i = 0; i < jsonArraySize; i++) {
                                getSkus.add(jsonArray.optString(i));
                            }
                        }
                    } else if (item.c.has("productId")) {
                        getSkus.add(item.c.optString("productId"));
                    }

                    if (getSkus.contains("remove_ads_witcher_3_guide")) {
                        // A raw purchaseState of 4 maps to 2, anything else to 1
                        int purchaseState = item.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
                        SharedPreferences.Editor prefsEdit = null;
                        if (purchaseState != 0) {
                            if (purchaseState == 1) {
                                prefsEdit = prefs.edit().putBoolean("witcher_ad_shown", false);
                            } else {
                                if (purchaseState != 2) {
                                    continue;
                                }
                                prefsEdit = prefs.edit().putBoolean("witcher_ad_shown", true);
                            }
                        } else {
                            prefsEdit = prefs.edit().putBoolean("witcher_ad_shown", true);
                        }
                        prefsEdit.apply();
                    }
                }
            }
        }
    }

    @Override
    public void b(e2.d_2 result, List<SkuDetails> skuDetailsList) {
        responseCode = result.a;
        String message = null;

        switch (responseCode) {
            case 0:
                if (skuDetailsList != null) {
                    if (!skuDetailsList.isEmpty()) {
                        SkuDetails skuDetails = skuDetailsList.get(0);
                        ArrayList<SkuDetails> skuDetailsForBF = new ArrayList<>();
                        skuDetailsForBF.add(skuDetails);

                        int responseCode_x;
                        if (skuDetailsForBF.isEmpty()) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }

                        if (skuDetailsForBF.contains(null)) {
                            throw new IllegalArgumentException("SKU cannot be null.");
                        }

                        if (skuDetailsForBF.size() > 1) {
                            SkuDetails firstSkuDetails = skuDetailsForBF.get(0);
                            String skuType = firstSkuDetails.getType();
                            int size = skuDetailsForBF.size();

                            for (int i = 0; i < size; ++i) {
                                SkuDetails currentSkuDetails = skuDetailsForBF.get(i);
                                if (!skuType.equals("play_pass_subs")) {
                                    if (!currentSkuDetails.getType().equals("play_pass_subs")) {
                                        responseCode_x = !skuType.equals(currentSkuDetails.getType()) ? 1 : 0;
                                        if (responseCode_x != 0) {
                                            throw new IllegalArgumentException("SKUs should have the same type.");
                                        }
                                    }
                                }
                            }

                            String firstSkuDetailsPackageName = firstSkuDetails.b();
                            size = skuDetailsForBF.size();

                            for (int i = 0; i < size; ++i) {
                                SkuDetails currentSkuDetails = skuDetailsForBF.get(i);
                                if (!skuType.equals("play_pass_subs")) {
                                    if (!currentSkuDetails.getType().equals("play_pass_subs")) {
                                        responseCode_x = !firstSkuDetailsPackageName.equals(currentSkuDetails.b()) ? 1 : 0;
                                        if (responseCode_x != 0) {
                                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                                        }
                                    }
                                }
                            }
                        }

                        BillingFlowParams params = new BillingFlowParams();
                        params.a = !skuDetailsForBF.get(0).b().isEmpty();
                        params.b = null;
                        params.d = null;
                        params.c = null;
                        params.e = 0;
                        params.g = new ArrayList<>(skuDetailsForBF);
                        params.h = false;
                        params.f = zzu.zzh();

                        @SuppressWarnings("UnnecessaryLocalVariable")
                        Activity activity = this.activity;

                        BillingClientImpl billingClientImpl = ((BillingClientImpl) this.billingClient);
                        e2.d_2 responseInner;

                        // Launches the purchase flow; failures leave the block with the result to report
                        postResult:
                        {
                            disconnected:
                            {
                                if (billingClientImpl.isReady()) {
                                    List<SkuDetails> skuDetailsList_x = new ArrayList<>();
                                    skuDetailsList_x.addAll(params.g);
                                    List<c_2> tempUnusedParam = params.f;
                                    SkuDetails firstItem = (SkuDetails) zzz.zza(skuDetailsList_x, null);
                                    c_2 tempUnusedParamItem = (c_2) zzz.zza(tempUnusedParam, null);

                                    Objects.requireNonNull(firstItem);
                                    String productIdFirst = firstItem.b.optString("productId");
                                    String productTypeFirst = firstItem.getType();

                                    if (productTypeFirst.equals("subs") && !billingClientImpl.h) {
                                        zzb.zzn("BillingClient", "Current client doesn't support subscriptions.");
                                        responseInner = e2.n_2.n;
                                        break postResult;
                                    }

                                    boolean hasExtraParams = params.h || params.b != null || params.d != null
                                            || params.e != 0 || params.a;
                                    if (hasExtraParams && !billingClientImpl.j) {
                                        zzb.zzn("BillingClient", "Current client doesn't support extra params for buy intent.");
                                        responseInner = e2.n_2.h;
                                        break postResult;
                                    }

                                    if (skuDetailsList_x.size() > 1 && !billingClientImpl.o) {
                                        zzb.zzn("BillingClient", "Current client doesn't support multi-item purchases.");
                                        responseInner = e2.n_2.o;
                                        break postResult;
                                    }

                                    if (!tempUnusedParam.isEmpty() && !billingClientImpl.p) {
                                        zzb.zzn("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                        responseInner = e2.n_2.q;
                                        break postResult;
                                    }

                                    boolean alternativeBilling = billingClientImpl.r;
                                    if (alternativeBilling && !billingClientImpl.j) {
                                        zzb.zzn("BillingClient", "Current client doesn't support alternative billing.");
                                        responseInner = e2.n_2.r;
                                        break postResult;
                                    }

                                    Callable callable;
                                    Handler handler;
                                    if (billingClientImpl.j) {
                                        Bundle buyBundle = zzb.zzf(params, billingClientImpl.k, billingClientImpl.q, alternativeBilling, billingClientImpl.b);
                                        if (!skuDetailsList_x.isEmpty()) {
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            ArrayList<String> offerIdTokensList = new ArrayList<>();
                                            ArrayList<String> offerIdsList = new ArrayList<>();
                                            ArrayList<Integer> offerTypesList = new ArrayList<>();
                                            ArrayList<String> serializedDocids = new ArrayList<>();

                                            boolean hasSkuOfferIdToken = false;
                                            boolean hasSkuOfferId = false;
                                            boolean hasSkuOfferType = false;
                                            boolean hasSkuSerializedDocid = false;

                                            SkuDetails currSkuDetails;
                                            int count = skuDetailsList_x.size();

                                            for (int i = 0; i < count; ++i) {
                                                currSkuDetails = skuDetailsList_x.get(i);
                                                if (!currSkuDetails.b.optString("skuDetailsToken").isEmpty()) {
                                                    skuDetailsTokens.add(currSkuDetails.b.optString("skuDetailsToken"));
                                                }

                                                String offerIdToken = currSkuDetails.b.optString("offerIdToken");
                                                if (offerIdToken.isEmpty()) {
                                                    offerIdToken = currSkuDetails.b.optString("offer_id_token");
                                                }

                                                String offerId = currSkuDetails.b.optString("offer_id");
                                                int offerType = currSkuDetails.b.optInt("offer_type");
                                                String serializedDocidInner = currSkuDetails.b.optString("serializedDocid");

                                                offerIdTokensList.add(offerIdToken);
                                                hasSkuOfferIdToken |= !TextUtils.isEmpty(offerIdToken);

                                                offerIdsList.add(offerId);
                                                hasSkuOfferId |= !TextUtils.isEmpty(offerId);

                                                offerTypesList.add(offerType);
                                                hasSkuOfferType |= offerType != 0;

                                                serializedDocids.add(serializedDocidInner);
                                                hasSkuSerializedDocid |= !TextUtils.isEmpty(serializedDocidInner);
                                            }

                                            if (!skuDetailsTokens.isEmpty()) {
                                                buyBundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }

                                            if (hasSkuOfferIdToken) {
                                                buyBundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokensList);
                                            }

                                            if (hasSkuOfferId) {
                                                buyBundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIdsList);
                                            }

                                            if (hasSkuOfferType) {
                                                buyBundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypesList);
                                            }

                                            if (hasSkuSerializedDocid) {
                                                buyBundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                            }

                                            if (skuDetailsList_x.size() > 1) {
                                                ArrayList<String> additionalProductIds = new ArrayList<>(skuDetailsList_x.size() - 1);
                                                ArrayList<String> additionalProductTypes = new ArrayList<>(skuDetailsList_x.size() - 1);

                                                for (int i = 1; i < skuDetailsList_x.size(); ++i) {
                                                    additionalProductIds.add(skuDetailsList_x.get(i).b.optString("productId"));
                                                    additionalProductTypes.add(skuDetailsList_x.get(i).getType());
                                                }

                                                buyBundle.putStringArrayList("additionalSkus", additionalProductIds);
                                                buyBundle.putStringArrayList("additionalSkuTypes", additionalProductTypes);
                                            }
                                        } else {
                                            ArrayList<String> additionalProductIds = new ArrayList<>(tempUnusedParam.size() - 1);
                                            ArrayList<String> additionalProductTypes = new ArrayList<>(tempUnusedParam.size() - 1);
                                            ArrayList<String> skuDetailsTokensx = new ArrayList<>();
                                            ArrayList<String> offerTokens = new ArrayList<>();

                                            if (tempUnusedParam.size() > 0) {
                                                c_2 firstIndex = tempUnusedParam.get(0);
                                                throw null;
                                            }

                                            buyBundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                            if (!skuDetailsTokensx.isEmpty()) {
                                                buyBundle.putStringArrayList("skuDetailsTokens", skuDetailsTokensx);
                                            }

                                            if (!additionalProductIds.isEmpty()) {
                                                buyBundle.putStringArrayList("additionalSkus", additionalProductIds);
                                                buyBundle.putStringArrayList("additionalSkuTypes", additionalProductTypes);
                                            }
                                        }

                                        if (buyBundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClientImpl.m) {
                                            responseInner = e2.n_2.p;
                                            break postResult;
                                        }

                                        boolean hasSkuPackageName;
                                        if (!TextUtils.isEmpty(firstItem.b())) {
                                            buyBundle.putString("skuPackageName", firstItem.b());
                                            hasSkuPackageName = true;
                                        } else {
                                            if (tempUnusedParamItem != null) {
                                                throw null;
                                            }
                                            hasSkuPackageName = false;
                                        }

                                        if (!TextUtils.isEmpty(null)) {
                                            buyBundle.putString("accountName", null);
                                        }

                                        Intent activityIntent = activity.getIntent();
                                        if (activityIntent == null) {
                                            zzb.zzn("BillingClient", "Activity's intent is null.");
                                        } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                            String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                            buyBundle.putString("proxyPackage", proxyPackage);

                                            try {
                                                buyBundle.putString("proxyPackageVersion",
                                                        billingClientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException notFoundException) {
                                                buyBundle.putString("proxyPackageVersion", "package not found");
                                            }
                                        }

                                        int buyFlowCallingState;
                                        if (billingClientImpl.p && !tempUnusedParam.isEmpty()) {
                                            buyFlowCallingState = 17;
                                        } else {
                                            if (billingClientImpl.n && hasSkuPackageName) {
                                                buyFlowCallingState = 15;
                                            } else {
                                                if (billingClientImpl.k) {
                                                    buyFlowCallingState = 9;
                                                } else {
                                                    if (params.h) {
                                                        buyFlowCallingState = 7;
                                                    } else {
                                                        buyFlowCallingState = 6;
                                                    }
                                                }
                                            }
                                        }

                                        e2.s_2 buyFlowTask = new e2.s_2(billingClientImpl, buyFlowCallingState, productIdFirst, productTypeFirst, params, buyBundle);

                                        handler = billingClientImpl.c;
                                        callable = buyFlowTask;
                                    } else {
                                        e2.u_2 subTask = new e2.u_2(billingClientImpl, productIdFirst, productTypeFirst);

                                        handler = billingClientImpl.c;
                                        callable = subTask;
                                    }

                                    Future future = billingClientImpl.g(callable, 5000L, null, handler);

                                    try {
                                        Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        int responseCodex = zzb.zzb(response, "BillingClient");
                                        String debugMessage = zzb.zzj(response, "BillingClient");

                                        if (responseCodex != 0) {
                                            zzb.zzn("BillingClient", (new StringBuilder(52)).append("Unable to buy item, Error response code: ").append(responseCodex).toString());
                                            e2.d_2 buyResult = new e2.d_2();
                                            buyResult.a = responseCodex;
                                            buyResult.b = debugMessage;
                                            billingClientImpl.d(buyResult);
                                            return;
                                        }

                                        Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                        intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                        activity.startActivity(intent);
                                    } catch (TimeoutException | CancellationException timeoutException) {
                                        zzb.zzo("BillingClient", "Time out while launching billing flow. Try to reconnect", timeoutException);
                                        responseInner = e2.n_2.m;
                                        break postResult;
                                    } catch (Exception exception) {
                                        zzb.zzo("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
                                        break disconnected;
                                    }

                                    e2.d_2 launchResult = e2.n_2.k;
                                    return;
                                }
                            }
                            responseInner = e2.n_2.l;
                        }

                        billingClientImpl.d(responseInner);
                        return;
                    }
                }
                return;

            default:
                switch (responseCode) {
                    case -1:
                        message = appContext.getResources().getString(R.string.toast_billing_network_disconnected);
                        break;
                    case 1:
                        message = appContext.getResources().getString(R.string.toast_billing_purchase_cancel);
                        break;
                    case 2:
                        message = appContext.getResources().getString(R.string.toast_billing_network_error);
                        break;
                    case 7:
                        prefs.edit().putBoolean("witcher_ad_shown", false).apply();
                        message = appContext.getResources().getString(R.string.toast_billing_purchases_restored);
                        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
                        activity.recreate();
                        return;
                    case 8:
                        prefs.edit().putBoolean("witcher_ad_shown", true).apply();
                        message = appContext.getResources().getString(R.string.toast_billing_generic_error);
                        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
                        activity.recreate();
                        return;
                    default:
                        message = appContext.getResources().getString(R.string.toast_billing_generic_error);
                }
        }

        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void c(e2.d_2 billingResult) {
        responseCode = billingResult.a;

        String message;
        switch (responseCode) {
            case 0:
                ArrayList<String> skuNamesList = new ArrayList<>();
                skuNamesList.add("remove_ads_witcher_3_guide");
                List<String> skuNamesList_x = new ArrayList<>(skuNamesList);
                BillingClientImpl billingClientImpl = ((BillingClientImpl) billingClient);
                e2.d_2 queryResultDetails;

                if (!billingClientImpl.isReady()) {
                    queryResultDetails = e2.n_2.l;
                } else if (!TextUtils.isEmpty("inapp")) {
                    ArrayList<e2.p_2> skuParams = new ArrayList<>();

                    for (String skuName : skuNamesList_x) {
                        if (TextUtils.isEmpty(skuName)) {
                            throw new IllegalArgumentException("SKU must be set.");
                        }
                        skuParams.add(new e2.p_2(skuName));
                    }

                    e2.w_2 queryTask = new e2.w_2(billingClientImpl, "inapp", skuParams, this);
                    if (billingClientImpl.g(queryTask, 30000L, new e2.y_2(this), billingClientImpl.c()) != null) {
                        return;
                    }

                    queryResultDetails = billingClientImpl.e();
                } else {
                    zzb.zzn("BillingClient", "Please fix the input params. SKU type can't be empty.");
                    queryResultDetails = e2.n_2.f;
                }

                this.b(queryResultDetails, null);
                return;

            default:
                switch (responseCode) {
                    case -1:
                        message = appContext.getResources().getString(R.string.toast_billing_network_disconnected);
                        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
                        return;
                    case 1:
                        message = appContext.getResources().getString(R.string.toast_billing_purchase_cancel);
                        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                        message = appContext.getResources().getString(R.string.toast_billing_network_error);
                        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
                        return;
                    default:
                        message = appContext.getResources().getString(R.string.toast_billing_generic_error);
                        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
                        return;
                }
        }
    }

    @Override
    public void d(e2.d_2 billingResult, List<Purchase> list) {
        responseCode = billingResult.a;

        String message;
        switch (responseCode) {
            case 0:
                if (list != null) {
                    for (Purchase purchase : list) {
                        int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;

                        if (purchaseState == 1) {
                            if (!purchase.c.optBoolean("acknowledged", true)) {

                                JSONObject json = purchase.c;
                                String purchaseToken = json.optString("token", json.optString("purchaseToken"));

                                if (purchaseToken == null) {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }
                                e2.a_2 parameters = new e2.a_2();
                                parameters.a = purchaseToken;

                                BillingClientImpl billingClientImpl = ((BillingClientImpl) billingClient);
                                e2.d_2 ackResult;
                                if (!billingClientImpl.isReady()) {
                                    ackResult = e2.n_2.l;
                                } else if (TextUtils.isEmpty(parameters.a)) {
                                    zzb.zzn("BillingClient", "Please provide a valid purchase token.");
                                    ackResult = e2.n_2.i;
                                } else if (!billingClientImpl.k) {
                                    ackResult = e2.n_2.b;
                                } else {
                                    e2.t_2 ackTask = new e2.t_2(billingClientImpl, parameters, this);
                                    if (billingClientImpl.g(ackTask, 30000L, new e2.r_2(this), billingClientImpl.c()) != null) {
                                        continue;
                                    }

                                    ackResult = billingClientImpl.e();
                                }

                                this.e(ackResult);
                            }
                        }
                    }
                }
                return;

            default:
                switch (responseCode) {
                    case -1:
                        message = appContext.getResources().getString(R.string.toast_billing_network_disconnected);
                        break;
                    case 1:
                        message = appContext.getResources().getString(R.string.toast_billing_purchase_cancel);
                        break;
                    case 2:
                        message = appContext.getResources().getString(R.string.toast_billing_network_error);
                        break;
                    case 7:
                        prefs.edit().putBoolean("witcher_ad_shown", false).apply();
                        message = appContext.getResources().getString(R.string.toast_billing_purchases_restored);
                        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
                        activity.recreate();
                        return;
                    case 8:
                        prefs.edit().putBoolean("witcher_ad_shown", true).apply();
                        message = appContext.getResources().getString(R.string.toast_billing_generic_error);
                        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
                        activity.recreate();
                        return;
                    default:
                        message = appContext.getResources().getString(R.string.toast_billing_generic_error);
                }
        }

        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void e(e2.d_2 billingResult) {
        if (billingResult.a == 0) {
            prefs.edit().putBoolean("witcher_ad_shown", false).apply();
            String message = appContext.getResources().getString(R.string.toast_success_ad_removed);
            Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
            activity.recreate();
        } else {
            String message = appContext.getResources().getString(R.string.toast_billing_generic_error);
            Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void f() {
        String message = appContext.getResources().getString(R.string.toast_billing_generic_error);
        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
    }
}

/*
 * Sells the one-time in-app product "premium" through Play Billing and marks the app premium once
 * it is owned. init must run first. It builds the client with this object as the purchase listener
 * and, after a successful connection, queries existing purchases. A completed purchase sets the
 * premium flag, shows a toast and broadcasts DATA_REFRESH; an empty purchase list instead looks up
 * the product and launches its billing flow straight away. Purchases reported to
 * onPurchasesUpdated are consumed, and the consume callback grants premium in the same way, using
 * the activity that init stored for every callback.
 */
package app.garvivex.passwordmanager.billing;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.garvivex.passwordmanager.SharedPreferencesHelper;
import app.garvivex.passwordmanager.ToastUtil;
import app.garvivex.passwordmanager.v2.EventHelper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BillingHelper implements PurchasesUpdatedListener {
    /**
     * Set only by init and read by every callback for toasts, strings and broadcasts; null until
     * init has run.
     */
    private Activity activity;
    /**
     * Built in init; every other method calls it directly, so init must run before any of them.
     */
    private BillingClient mBillingClient;
    /**
     * Overwritten with each returned product's id in queryAvailableItems, and a non-empty value
     * there leads to startPurchase.
     */
    String skuId = "";
    /**
     * Holds the formatted one-time price once the premium product's details arrive; stays empty
     * until then.
     */
    String premiumPrice = "";
    String PREMIUM = "premium";

    /**
     * The answer decides whether startPurchase launches the flow: OK proceeds, and anything else
     * ends in an error toast.
     */
    public BillingResult checkIsSupported(){
        return mBillingClient.isFeatureSupported("fff");
    }

    /**
     * The connection starts asynchronously, so the client is not ready when this returns; the
     * history query follows only from the setup callback. Pending purchases are enabled for
     * one-time products, so a purchase may first arrive in a pending state.
     */
    public void init(Activity activity) {
        this.activity = activity;
        PendingPurchasesParams params = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();

        mBillingClient = BillingClient.newBuilder(activity)
                .setListener(this)
                .enablePendingPurchases(params)
                .build();

        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK){
                    // The billing client is ready. You can query purchases here.
                    Log.d("asdasd", "onBillingSetupFinished");
                    // Any code other than OK is only logged, so nothing is queried and the user
                    // sees nothing.
                    queryHistory(activity);
                } else {
                    Log.d("asdasd", "else " + billingResult.getResponseCode());

                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d("asdasd", "onBillingServiceDisconnected");
            }
        });
    }


    /**
     * Receives the outcome of each billing flow from the client. With OK and a non-null list,
     * every purchase in the PURCHASED state is consumed by its token; USER_CANCELED is ignored,
     * and any other code shows a long toast with the code and a string resource.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {

        //7 = already owned item
        Log.d("asdasd", "onPurchasesUpdated "+ billingResult.getResponseCode());
        Log.d("asdasd", "purchases "+ purchases);
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                // Pending purchases are skipped here and so are not consumed by this method.
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

                // The outcome arrives in consumeListener, which is where the premium flag is
                // actually set.
                mBillingClient.consumeAsync(consumeParams, consumeListener);
            }
        } else if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.USER_CANCELED) {
            // Nothing to do when the user cancels the purchase flow.
        } else {
            // Handle any other error codes.
            Toast.makeText(activity, "Billing Response Code: " + billingResult.getResponseCode() + " " + activity.getString(2131886113), Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Looks up details for the single in-app product with id PREMIUM and, for each result, records
     * its id and price and then starts the purchase at once, so a successful lookup opens the
     * purchase screen without further user input.
     */
    public void queryAvailableItems(Activity activity) {
        // query the premium product
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                SingletonLists.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(PREMIUM)
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build()))
                        .build();

        mBillingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult, productDetailsList) -> {

            Log.d("asdasd", "productDetailsList"+productDetailsList.size());
            for (ProductDetails productDetails : productDetailsList){
                ProductDetails.OneTimePurchaseOfferDetails price;
                skuId = productDetails.getProductId();
                if (PREMIUM.equals(skuId)){
                    price = productDetails.getOneTimePurchaseOfferDetails();
                    // requireNonNull throws NullPointerException if the details carry no one-time
                    // offer.
                    premiumPrice = Objects.requireNonNull(price).getFormattedPrice();
                }

                // For example, details with id "premium" first store the price and then reach
                // startPurchase.
                if (!skuId.isEmpty()) {
                    startPurchase(activity, productDetails);
                }
            }

        });
    }

    /**
     * OK with a completed purchase grants premium; otherwise an empty list starts the product
     * lookup; a non-empty list with no completed purchase, such as one holding only a pending
     * purchase, leads to no action.
     */
    public void queryHistory(Activity activity) {
        // after querying history, already purchased item should be premium
        QueryPurchasesParams queryPurchasesParams =
                QueryPurchasesParams.newBuilder()
                        .setProductType(PREMIUM)
                        .build();


        mBillingClient.queryPurchasesAsync(
                queryPurchasesParams,
                (billingResult, purchasesList) -> {
                    // The emptiness test below does not look at the response code, so an empty
                    // list after a non-OK code also starts the product lookup.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                            && hasCompletedPurchase(purchasesList)){
                        SharedPreferencesHelper.setIsPremium(true);
                        ToastUtil.INSTANCE.show(activity, 2131886343);
                        EventHelper.Companion.broadcast(activity, "DATA_REFRESH", -1);

                    } else if (purchasesList.isEmpty()) {
                        queryAvailableItems(activity);
                    }

                });
    }

    /**
     * Returns true at the first PURCHASED entry; an empty list, or one holding only pending
     * purchases, gives false.
     */
    private static boolean hasCompletedPurchase(List<Purchase> purchasesList) {
        for (Purchase purchase : purchasesList) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds flow params holding just this one product and launches the billing flow on the given
     * activity; the purchase result arrives later through onPurchasesUpdated, not from this call.
     */
    public void startPurchase(Activity activity, ProductDetails productDetails) {
        BillingResult billingResult = checkIsSupported();
        if (billingResult.getResponseCode()  == BillingClient.BillingResponseCode.OK) {

            BillingFlowParams.ProductDetailsParams productDetailsParamsList =
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build();
            List<BillingFlowParams.ProductDetailsParams> list = new ArrayList<>();
            list.add(productDetailsParamsList);


            BillingFlowParams.Builder billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(list);

            BillingResult l = mBillingClient.launchBillingFlow(activity, billingFlowParams.build());

            Log.d("asdasd", "l : "+l);
            if (BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED == billingResult.getResponseCode()) {

                SharedPreferencesHelper.setIsPremium(true);
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    ToastUtil.INSTANCE.show(activity, 2131886343);

                } else if (billingResult.getResponseCode()== BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED){
                    ToastUtil.INSTANCE.show(activity, 2131886344);

                }

                EventHelper.Companion.broadcast(activity, "DATA_REFRESH", -1);
            }

        } else {
            // The whole BillingResult is concatenated here, so the toast shows its string form
            // rather than a bare code.
            Toast.makeText(activity, "Purchase Response Code: " + billingResult + " " + activity.getString(2131886113), Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Runs after each consume request: a non-OK result is dropped without notice, while OK sets
     * the premium flag, shows a toast and broadcasts DATA_REFRESH. It reads the activity field at
     * call time, so it relies on init having set it.
     */
    ConsumeResponseListener consumeListener =
            new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(
                        @NonNull BillingResult billingResult, @NonNull String outToken) {

                    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        return;
                    }

                    SharedPreferencesHelper.setIsPremium(true);
                    ToastUtil.INSTANCE.show(activity, 2131886345);

                    EventHelper.Companion.broadcast(activity, "DATA_REFRESH", -1);

                }
            };

}

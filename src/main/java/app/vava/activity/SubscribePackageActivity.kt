/*
 * Lets a user look at one subscription product, sign in with Google, buy or switch to that product
 * with the Play Billing library, and then has the app's server verify the purchase before premium
 * state is saved. onCreate reads the "product" extra into selectedProduct, attaches the two
 * view-model observers and connects a BillingClient whose purchase listener feeds handlePurchase;
 * once connected, showProducts loads product details and setStrings fills the screen. A purchase
 * is stored, acknowledged with retries, sent to the server by callSubscriptionAPI, and on a
 * positive reply the observer marks the user premium, loads proxy URLs from Firestore and opens
 * PremiumConnectActivity. Sign-in goes from a consent dialog through onActivityResult into
 * callLoginUserEmailApi, whose observer may mark the user premium and leave through goBack. State
 * is shared through userDefaults and the fields selectedProduct, allProdDetailsList and
 * apiProductId.
 */
package app.vava.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import app.utils.StringChecker
import app.utils.UserDefaults
import app.vava.Application
import app.vava.model.Server
import app.vava.model.SubscribePremiumRequestModel
import app.vava.model.UserSelectedPoolObj
import app.vava.networks.Status
import app.vava.requestHandler.ApiUtils
import app.vava.viewModels.RegisterPremiumViewModel
import app.vava.viewModels.SubscribePremiumViewModel
import app.vava.vpn.R
import app.vava.vpn.databinding.ActivitySubscribePackageBinding
import app.vava.vpn.databinding.DialogSigningUserConsentDesignBinding

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.common.collect.ImmutableList
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

import java.io.IOException
import java.util.Locale

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response

class SubscribePackageActivity : BaseActivity() {
    lateinit var binding: ActivitySubscribePackageBinding
    /**
     * Product ID taken from the "product" extra, or null when the extra is absent. It is matched
     * case-insensitively against the item_one to item_four strings and against ProductDetails IDs,
     * but exactly (case-sensitive) against a purchase's first product and against apiProductId.
     */
    private var selectedProduct: String? = null
    private var billingClient: BillingClient? = null
    /**
     * Starts as an empty list and is replaced only when the product query in showProducts
     * succeeds. Until then getProductDetails finds nothing, so a buy click before the query
     * returns launches no billing flow.
     */
    private var allProdDetailsList: MutableList<ProductDetails>? = ArrayList()
    /**
     * Built anew on every signIn call with the options requested there.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null
    private var registerPremiumViewModel: RegisterPremiumViewModel? = null
    private var subscribePremiumViewModel: SubscribePremiumViewModel? = null
    private var userDefaults: UserDefaults? = null
    /**
     * Falls back to "PremiumConnectActivity" whenever the "RootPage" extra is missing.
     */
    private var rootPage: String = "PremiumConnectActivity"
    private var TAG = "SUBSCRIPTION_CHECK"
    /**
     * Set only by the login observer from subscriptionDetails.productId. subscribeClicked compares
     * it with selectedProduct; when both are still null the comparison is true, so the click shows
     * the "already purchased" toast and returns.
     */
    private var apiProductId: String? = null
    /**
     * Request code handed to startActivityForResult in signIn and matched in onActivityResult to
     * pick out the sign-in result.
     */
    private val RC_SIGN_IN = 9001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscribePackageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getStringExtra returns null when the extra is missing, so every later use of
        // selectedProduct must tolerate null.
        selectedProduct = intent.getStringExtra("product")

        try {
            // The Elvis default covers a missing extra; the catch only logs anything thrown while
            // reading the intent.
            rootPage = intent.getStringExtra("RootPage") ?: "PremiumConnectActivity"
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
        userDefaults = UserDefaults(this)
        // The observers are attached here, before any request can be sent, so no server reply
        // arrives without a handler.
        setupViewModels()

        Log.wtf(TAG, "selectedProduct " + selectedProduct)
        val apiUtils = ApiUtils()
        // Safe to use !! here because userDefaults was assigned two lines above.
        Log.wtf(TAG, apiUtils.getDeviceID(applicationContext) + " " + userDefaults!!.intPkBrandsStatusID + " " + selectedProduct)
        // This listener receives the outcome of every billing flow launched from this screen. Only
        // an OK result with a non-null purchase list reaches handlePurchase; a cancel or an error
        // is only logged, so no loading indicator or message is shown for them.
        billingClient = BillingClient.newBuilder(this)
            .setListener { billingResult, list ->

                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                    Log.wtf(TAG, "OnCreate " + billingResult.responseCode)
                    handlePurchase(list)
                } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    Log.wtf(TAG, "USER_CANCELED")
                } else {
                    // Handle error
                    Log.wtf(TAG, "ERROR___  " + billingResult.debugMessage)
                }
            }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()

        // Connecting is asynchronous; the product query starts only from onBillingSetupFinished
        // once the result is OK.
        establishConnection()

        Log.wtf(TAG, "EMAIL__  " + userDefaults?.email)
        // Only an empty stored email shows the sign-in button. If email is null, the safe call
        // yields null, null == 0 is false, and the buy button is shown instead.
        if (userDefaults?.email?.length == 0) {
            binding.btnBuySubscription.visibility = View.GONE
            binding.btnSignIn.visibility = View.VISIBLE
        } else {
            binding.btnBuySubscription.visibility = View.VISIBLE
            binding.btnSignIn.visibility = View.GONE
        }

        binding.btnSignIn.setOnClickListener {
            // Sign-in always goes through the consent dialog first; signIn is started from the
            // dialog's button.
            showSigningConsent()
        }
        binding.ivBack.setOnClickListener {
            goBack()
        }

    }

    /**
     * super.onBackPressed is deliberately not called, so the default back behaviour is replaced
     * entirely by goBack, which finishes this activity itself.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        goBack()
    }

    private fun goBack() {
        // Routes by the stored isFreeOrTrialOrPremium value: 1 opens FreeConnectActivity, 3 opens
        // PremiumConnectActivity, any other value opens SplashActivity. The observers in this
        // class write 3 after a verified purchase or a login that returns a productId, so goBack
        // then leads to the premium screen.
        when (userDefaults!!.isFreeOrTrialOrPremium) {

            1 -> {
                val intent = Intent(this, FreeConnectActivity::class.java)
                // NEW_TASK with CLEAR_TOP clears any activities above an existing
                // FreeConnectActivity instance before this one finishes.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }

            3 -> {
                val intent = Intent(this, PremiumConnectActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()

            }

            else -> {
                val intent = Intent(this, SplashActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Sends the "loginWithEmail" request using the email that handleSignInResult has just stored.
     * The reply is handled asynchronously in checkRegisterPremiumObserveViewModel, which also
     * hides the loading indicator shown at the end of this method.
     */
    private fun callLoginUserEmailApi() {
        Log.wtf(TAG, "CALLED LOGIN API ")
        val apiUtils = ApiUtils()
        val subscribePremiumRequestModel = SubscribePremiumRequestModel()

        subscribePremiumRequestModel.action = "loginWithEmail"
        subscribePremiumRequestModel.email = userDefaults!!.email
        subscribePremiumRequestModel.requestKey = userDefaults!!.requestKey
        subscribePremiumRequestModel.deviceID = apiUtils.getDeviceID(applicationContext)
        subscribePremiumRequestModel.brandName = getString(R.string.brandName).lowercase(Locale.getDefault())
        subscribePremiumRequestModel.deviceType = apiUtils.deviceType
        subscribePremiumRequestModel.devicePlatform = apiUtils.devicePlatform
        subscribePremiumRequestModel.deviceVersion = apiUtils.deviceVersion
        subscribePremiumRequestModel.appVersion = apiUtils.getVersionCode(applicationContext)
        subscribePremiumRequestModel.intPkBrandsStatusID = userDefaults!!.intPkBrandsStatusID
        val userSelectedPoolObj = UserSelectedPoolObj()
        // selectedServerPosition must be a valid index into serverList; otherwise get throws out
        // of this method and no request is sent.
        val server: Server = userDefaults!!.serverList.get(userDefaults!!.selectedServerPosition)
        userSelectedPoolObj.intPkPoolID = server.intPkPoolID.toInt()
        userSelectedPoolObj.displayString = server.displayString
        userSelectedPoolObj.listPlaceNumber = server.listPlaceNumber
        userSelectedPoolObj.flagImageUrl = server.flagImageUrl
        // The chosen server's pool details go along with the request so the server receives the
        // user's current selection.
        userSelectedPoolObj.freeOrTrialOrPremium = server.isFreeOrTrialOrPremium
        subscribePremiumRequestModel.userSelectedPoolObj = userSelectedPoolObj

        Log.wtf("-thisURL", userDefaults!!.base_url)
        registerPremiumViewModel?.checkRegisterPremium(subscribePremiumRequestModel)
        showLoading("Loading...")
    }


    /**
     * Sends the "premiumPurchase" verification request. It posts selectedProduct as the product ID
     * rather than reading it from the purchase; handlePurchase only forwards purchases whose first
     * product equals selectedProduct, so the two agree. The reply is handled in
     * getSubscribePremiumAPIObserveViewModel.
     */
    private fun callSubscriptionAPI(purchase: Purchase) {
        Log.wtf(TAG, "CALLED API")
        Log.wtf(TAG, "CALLED API" + purchase.purchaseToken)
        val apiUtils = ApiUtils()
        val subscribePremiumRequestModel = SubscribePremiumRequestModel()

        subscribePremiumRequestModel.action = "premiumPurchase"
        subscribePremiumRequestModel.email = userDefaults!!.email
        // The purchase token is what the server uses to check the purchase; it is also kept in
        // userDefaults by handlePurchase until a positive reply clears it.
        subscribePremiumRequestModel.purchaseToken = purchase.purchaseToken
        subscribePremiumRequestModel.productId = selectedProduct
        subscribePremiumRequestModel.requestKey = userDefaults!!.requestKey
        subscribePremiumRequestModel.deviceID = apiUtils.getDeviceID(applicationContext)
        subscribePremiumRequestModel.brandName = getString(R.string.brandName).lowercase(Locale.getDefault())
        subscribePremiumRequestModel.deviceType = apiUtils.deviceType
        subscribePremiumRequestModel.devicePlatform = apiUtils.devicePlatform
        subscribePremiumRequestModel.deviceVersion = apiUtils.deviceVersion
        subscribePremiumRequestModel.appVersion = apiUtils.getVersionCode(applicationContext)
        subscribePremiumRequestModel.intPkBrandsStatusID = userDefaults!!.intPkBrandsStatusID
        val userSelectedPoolObj = UserSelectedPoolObj()
        val server: Server = userDefaults!!.serverList.get(userDefaults!!.selectedServerPosition)
        userSelectedPoolObj.intPkPoolID = server.intPkPoolID.toInt()
        userSelectedPoolObj.displayString = server.displayString
        userSelectedPoolObj.listPlaceNumber = server.listPlaceNumber
        userSelectedPoolObj.flagImageUrl = server.flagImageUrl
        userSelectedPoolObj.freeOrTrialOrPremium = server.isFreeOrTrialOrPremium
        subscribePremiumRequestModel.userSelectedPoolObj = userSelectedPoolObj

        Log.wtf(TAG, apiUtils.getDeviceID(applicationContext) + " " + userDefaults!!.intPkBrandsStatusID + " " + selectedProduct)
        subscribePremiumViewModel?.setSubscribePremiumAPI(subscribePremiumRequestModel)
        Log.wtf(TAG, "CALLED API" + subscribePremiumRequestModel)
    }

    private fun setupViewModels() {
        // Both view models are obtained through ViewModelProvider with this activity as owner, and
        // each gets its observer attached right after it is created.
        subscribePremiumViewModel = ViewModelProvider(this).get(SubscribePremiumViewModel::class.java)
        getSubscribePremiumAPIObserveViewModel(subscribePremiumViewModel)

        registerPremiumViewModel = ViewModelProvider(this).get(RegisterPremiumViewModel::class.java)
        checkRegisterPremiumObserveViewModel(registerPremiumViewModel)
    }


    /**
     * Handles the login reply. HTTP code other than 200 clears the stored email and shows a
     * failure snackbar. A 200 body with success true shows "Logged In Successful"; then a
     * subscriptionDetails object holding productId marks the user premium and calls
     * loggedIn(true), a null subscriptionDetails or one without productId calls loggedIn(false),
     * and a missing key does nothing more. success false shows a toast.
     */
    private fun checkRegisterPremiumObserveViewModel(viewModel: RegisterPremiumViewModel?) {
        viewModel?.response?.observe(this, { apiResponse ->
            if (apiResponse != null) {
                when (apiResponse.status) {
                    Status.SUCCESS -> if ((apiResponse.data as Response<*>).code() != 200) {
                        // The early return below skips the shared hideLoading at the end of the
                        // observer, so loading is hidden here first.
                        hideLoading()
                        // Clearing the email makes the next onCreate show the sign-in button
                        // again, because its check looks for an empty email.
                        userDefaults!!.setEmail("")
                        userDefaults!!.save()
                        showSnackbar(binding.root, true, "Failed to Sign In. Please Try Again!")
                        return@observe
                    } else {
                        Log.wtf(TAG, "getSubscribePremiumAPIObserveViewModel : " + apiResponse.data)
                        val resourceResponse: Response<ResponseBody> = apiResponse.data as Response<ResponseBody>

                        resourceResponse.body()?.let { responseBody ->
                            try {
                                // The body stream can be read only once; an IOException here falls
                                // to the catch below and shows the server-error toast.
                                val jsonString = responseBody.string()
                                Log.wtf(TAG, "452 Premium API response body: $jsonString")

                                val jsonObject = JSONObject(jsonString)
                                // getBoolean throws JSONException when "success" is missing or not
                                // a boolean, which also ends in the server-error toast.
                                val success = jsonObject.getBoolean("success")

                                try {
                                    if (success) {
                                        Log.wtf(TAG, "462 PremiumAPI Success : " + success)
                                        // The posted block runs after this try has finished, so
                                        // exceptions thrown inside it are not caught by the
                                        // surrounding catches; only the inner JSONException catch
                                        // guards the subscriptionDetails parsing.
                                        val handler = Handler(Looper.getMainLooper())
                                        handler.post {
                                            Log.wtf(TAG, "465 I am the UI thread")
                                            showSnackbar(binding.root, false, "Logged In Successful")
                                            // When the key is absent the user only sees the
                                            // success snackbar; the buttons stay as they were.
                                            if (jsonObject.has("subscriptionDetails")) {
                                                if (!jsonObject.isNull("subscriptionDetails")) {
                                                    Log.wtf(TAG, "462 PremiumAPI Success : " + success)

                                                    try {
                                                        val subscriptionDetails = jsonObject.getJSONObject("subscriptionDetails")
                                                        if (subscriptionDetails.has("productId")) {
                                                            val productId = subscriptionDetails.getString("productId")
                                                            Log.wtf(TAG, "ProductId" + productId)
                                                            apiProductId = productId
                                                            // Storing 3 is what makes the later goBack call from
                                                            // loggedIn(true) open PremiumConnectActivity.
                                                            userDefaults?.isFreeOrTrialOrPremium = 3
                                                            userDefaults?.productId = productId
                                                            userDefaults!!.save()
                                                            // loggedIn(true) leaves the screen after its
                                                            // two-second animation; loggedIn(false) stays on
                                                            // this screen with the buy button shown.
                                                            loggedIn(true)
                                                        } else {
                                                            loggedIn(false)
                                                        }
                                                    } catch (exc: JSONException) {
                                                        Log.wtf(TAG, "484 PremiumAPI Exception : " + exc.message)
                                                    }
                                                } else {
                                                    loggedIn(false)
                                                }
                                            }
                                        }

                                    } else {
                                        Application.getInstance().showToast("Try again!")
                                    }
                                } catch (exc: Exception) {
                                    Log.wtf(TAG, "484 PremiumAPI Exception : " + exc.message)
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                Log.wtf(TAG, "490 PremiumAPI Exception : " + e.message)
                                Application.getInstance().showToast(getString(R.string.server_error))
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                Log.wtf(TAG, "490 PremiumAPI Exception : " + e.message)
                                Application.getInstance().showToast(getString(R.string.server_error))
                            }


                        }
                    }

                    Status.ERROR -> {
                        // On ERROR the observer only logs and then drops to the hideLoading call
                        // at the end.
                        Log.wtf(TAG, "495 PremiumAPI Error : ")
                    }

                    else -> return@observe
                }
            } else {
                // A null response is only logged; loading is still hidden below.
                Log.wtf(TAG, "498 PremiumAPI Else : ")
            }
            // Reached after SUCCESS and ERROR; the else branch of the when returns before this, so
            // any other status leaves the loading indicator on screen.
            hideLoading()
        })
    }


    /**
     * Handles the purchase-verification reply. There is no HTTP-code check here: Retrofit's body()
     * is null for a non-2xx response, so the let block is skipped and only hideLoading runs. On
     * success true the posted block saves premium state and continues with
     * getPremiumProxiesFromFirebase; success false shows a toast.
     */
    private fun getSubscribePremiumAPIObserveViewModel(subscribePremiumViewModel: SubscribePremiumViewModel?) {

        subscribePremiumViewModel?.response?.observe(this, { apiResponse ->
            if (apiResponse != null) {
                when (apiResponse.status) {
                    Status.SUCCESS -> {
                        Log.wtf(TAG, "getSubscribePremiumAPIObserveViewModel : " + apiResponse.data)
                        val resourceResponse: Response<ResponseBody> = apiResponse.data as Response<ResponseBody>

                        resourceResponse.body()?.let { responseBody ->
                            try {
                                val jsonString = responseBody.string()
                                Log.wtf(TAG, "452 Premium API response body: $jsonString")

                                val jsonObject = JSONObject(jsonString)
                                val success = jsonObject.getBoolean("success")
                                try {
                                    if (success) {
                                        Log.wtf(TAG, "462 PremiumAPI Success : " + success)
                                        val handler = Handler(Looper.getMainLooper())
                                        handler.post {
                                            Log.wtf(TAG, "465 I am the UI thread")
                                            // Saves the premium state on the main thread: 3 makes
                                            // goBack open the premium screen, and selectedProduct
                                            // becomes the stored product ID.
                                            userDefaults!!.setIsFreeOrTrialOrPremium(3)
                                            userDefaults?.productId = selectedProduct
                                            // Clearing the token means a later buy click takes the
                                            // plain launchBillingFlow path instead of the
                                            // subscription-replacement path in the buy methods.
                                            userDefaults!!.setPurchaseToken("")
                                            userDefaults!!.save()
                                            // Navigation to the premium screen waits until the
                                            // Firestore document has been read.
                                            getPremiumProxiesFromFirebase()
                                        }

                                    } else {
                                        // The purchase stays stored with its token, so a later
                                        // purchase of another product would try to replace it.
                                        Application.getInstance().showToast("Subscription is not verified. Try again!")
                                    }
                                } catch (exc: Exception) {
                                    Log.wtf(TAG, "484 PremiumAPI Exception : " + exc.message)
                                }

                            } catch (e: IOException) {
                                e.printStackTrace()
                                Log.wtf(TAG, "490 PremiumAPI Exception : " + e.message)
                                Application.getInstance().showToast(getString(R.string.server_error))
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                Log.wtf(TAG, "490 PremiumAPI Exception : " + e.message)
                                Application.getInstance().showToast(getString(R.string.server_error))
                            }

                        }
                    }

                    Status.ERROR -> {
                        Log.wtf(TAG, "495 PremiumAPI Error : ")
                    }

                    else -> return@observe
                }
            } else {
                Log.wtf(TAG, "498 PremiumAPI Else : ")
            }
            // Runs as soon as the reply is handled, before the posted block and the Firestore read
            // finish; gotoPremiumScreen hides the loading indicator again when it runs.
            hideLoading()
        })
    }

    /**
     * Opens PremiumConnectActivity with NEW_TASK and CLEAR_TOP, then hides loading and finishes
     * this screen so back does not return to it.
     */
    private fun gotoPremiumScreen() {
        val intent = Intent(this, PremiumConnectActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        hideLoading()
        finish()
    }

    /**
     * Reads premiumConfig/Configuration from Firestore only when FirebaseAuth already has a
     * signed-in user; with no user nothing happens and the user stays on this screen. A missing
     * document or a failed read is only logged, so navigation happens only after a successful
     * read.
     */
    private fun getPremiumProxiesFromFirebase() {
        val auth = FirebaseAuth.getInstance()
        val currentUser = auth.currentUser
        if (currentUser != null) {
            val uid = currentUser.uid
            Log.wtf("Auth", "User ID: $uid")

            val firestore = FirebaseFirestore.getInstance()
            val documentRef = firestore.collection("premiumConfig").document("Configuration")

            documentRef.get()
                .addOnSuccessListener { documentSnapshot ->
                    if (documentSnapshot.exists()) {
                        // An absent "proxiesUrls" field gives null, which is saved as is; the cast
                        // is not checked element by element.
                        val urlsArray = documentSnapshot.get("proxiesUrls") as List<String>?
                        Log.wtf("-thisURL", "urlsArray: $urlsArray")

                        userDefaults?.savePremiumUrlsArray(urlsArray)
                        userDefaults!!.save()
                        gotoPremiumScreen()

                    } else {
                        Log.wtf("-thisURL", "Document does not exist")
                    }
                }
                .addOnFailureListener { e ->
                    Log.wtf("-thisURL", "Error: ${e.message}")
                }
        }
    }


    /**
     * Connects the billing client. Each time the service disconnects it reconnects immediately,
     * and every OK setup runs showProducts again, so product details and screen text are refreshed
     * after each reconnect.
     */
    private fun establishConnection() {
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Log.wtf(TAG, "CONNECTION_FAILED")
                establishConnection()
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // A setup result other than OK is not logged or retried, which leaves the
                    // screen without product text.
                    showProducts()
                    Log.wtf(TAG, "CONNECTION_ESTABLISHED")
                    Log.wtf(TAG, "CONNECTION_ESTABLISHED" + billingResult.responseCode + "    " + billingResult.debugMessage)
                }
            }
        })
    }

    /**
     * Queries details for every product ID in the subscription_product_list resource as
     * subscriptions, not only the selected one; setStrings and the buy methods then pick
     * selectedProduct out of the whole list.
     */
    fun showProducts() {
        val list = resources.getStringArray(R.array.subscription_product_list)
        Log.wtf(TAG, "SKU Sent size : " + list.size)
        val prodList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
        for (item in list) {
            prodList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(item)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
        }
        Log.wtf(TAG, "SKU Sent size : " + prodList.size)
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    prodList
                )
                .build()

        billingClient!!.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList != null) {
                Log.wtf(TAG, "productDetailsList size : " + productDetailsList.size)
                Log.wtf(TAG, "productDetailsList : " + productDetailsList)
                allProdDetailsList = productDetailsList
                // setStrings touches views, so it is posted to the UI thread rather than run
                // directly from the billing callback.
                runOnUiThread { setStrings() }
            } else {
                // Handle the error response.
                Log.wtf(TAG, "Error fetching product details: ${billingResult.debugMessage}")
            }

        }
    }

    /**
     * Dispatches a buy click to one of the four buy methods by comparing selectedProduct
     * case-insensitively with the item_one to item_four strings. A product already returned by the
     * login API is refused with a toast, and a product that matches none of the four strings does
     * nothing.
     */
    fun subscribeClicked(view: View?) {
        if (apiProductId == selectedProduct) {
            Toast.makeText(this, "You have already purchased this subscription.", Toast.LENGTH_SHORT).show()
            return
        }
        if (selectedProduct.equals(getString(R.string.item_one), true)) {
            Log.wtf(TAG, "ONE_MONTH_CLICK")
            buyOneMonth()
        } else if (selectedProduct.equals(getString(R.string.item_two), true)) {
            Log.wtf(TAG, "THREE_MONTH_CLICK")
            buyThreeMonth()
        } else if (selectedProduct.equals(getString(R.string.item_three), true)) {
            Log.wtf(TAG, "SIX_MONTH_CLICK")
            buySixMonths()
        } else if (selectedProduct.equals(getString(R.string.item_four), true)) {
            Log.wtf(TAG, "TWELVE_MONTH_CLICK")
            buyTwelveMonths()
        }
    }

    /**
     * Buys the item_one product unless the stored sku already equals it, in which case "Already
     * Subscribed" is shown after 1000 ms. A non-empty stored purchase token turns the purchase
     * into a replacement of that subscription charged at a prorated price; without one a normal
     * flow starts. Any exception, such as no details found or no offers, is only logged, so the
     * click shows nothing.
     */
    private fun buyOneMonth() {
        val tokenDefaults = UserDefaults(applicationContext)
        val skuDefaults = UserDefaults(applicationContext)
        if (!skuDefaults.sku.equals(getString(R.string.item_one), ignoreCase = true)) {
            try {
                // Details are looked up by selectedProduct, which subscribeClicked has already
                // matched to item_one, so they belong to the product being bought.
                val productDetails: ProductDetails? = getProductDetails(allProdDetailsList)
                val oldPurchaseToken = tokenDefaults.purchaseToken
                Log.wtf(TAG, "One Month Purchase Token : $oldPurchaseToken")
                if (!StringChecker.isEmpty(oldPurchaseToken)) {
                    val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(oldPurchaseToken)
                        .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE)
                        .build()
                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(
                            ImmutableList.of(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetails!!) // Specify the offer token here
                                    .setOfferToken(productDetails.subscriptionOfferDetails!![0].offerToken)
                                    .build()
                            )
                        )
                        .setSubscriptionUpdateParams(subscriptionUpdateParams)
                        .build()

                    // The purchase result reaches the listener set up in onCreate, not this call's
                    // return value.
                    billingClient!!.launchBillingFlow(this, billingFlowParams)
                } else {
                    Log.wtf(TAG, "ONE_MONTH_CLICK    launchBillingFlow")
                    if (productDetails != null) {
                        launchBillingFlow(productDetails)
                    }
                }
            } catch (exc: Exception) {
                Log.wtf(TAG, "261 Exception : " + exc.message)
                exc.printStackTrace()
            }
        } else {
            // Handler() binds to the calling thread's looper, which is the main thread here
            // because the call comes from a click.
            Handler().postDelayed({
                Snackbar.make(binding.root, "Already Subscribed", Snackbar.LENGTH_SHORT).show()
            }, 1000)
        }
    }

    /**
     * Same flow as buyOneMonth for the item_two product: the stored sku check, replacement when a
     * purchase token is stored, otherwise a fresh billing flow.
     */
    private fun buyThreeMonth() {
        val tokenDefaults = UserDefaults(applicationContext)
        val skuDefaults = UserDefaults(applicationContext)
        if (!skuDefaults.sku.equals(getString(R.string.item_two), ignoreCase = true)) {
            try {
                val productDetails: ProductDetails? = getProductDetails(allProdDetailsList)
                val oldPurchaseToken = tokenDefaults.purchaseToken
                Log.wtf(TAG, "Three Month Purchase Token : $oldPurchaseToken")
                if (!StringChecker.isEmpty(oldPurchaseToken)) {
                    Log.wtf(TAG, "Three Month Purchase Token : $oldPurchaseToken")
                    val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(oldPurchaseToken)
                        .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE)
                        .build()
                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(
                            ImmutableList.of(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetails!!) // Specify the offer token here
                                    .setOfferToken(productDetails.subscriptionOfferDetails!![0].offerToken)
                                    .build()
                            )
                        )
                        .setSubscriptionUpdateParams(subscriptionUpdateParams)
                        .build()

                    // Any result, including the user's cancel, comes back through the listener
                    // built in onCreate.
                    billingClient!!.launchBillingFlow(this, billingFlowParams)
                } else {
                    Log.wtf(TAG, "THREE_MONTH_CLICK    launchBillingFlow")
                    if (productDetails != null) {
                        launchBillingFlow(productDetails)
                    }
                }
            } catch (exc: Exception) {
                Log.wtf(TAG, "300 Exception : " + exc.message)
                exc.printStackTrace()
            }
        } else {
            Handler().postDelayed({
                Snackbar.make(binding.root, "Already Subscribed", Snackbar.LENGTH_SHORT).show()
            }, 1000)
        }
    }

    /**
     * Same flow for the item_three product; the stored purchase token is read before the sku check
     * here, which does not change which branch runs.
     */
    private fun buySixMonths() {

        val tokenDefaults = UserDefaults(applicationContext)
        val skuDefaults = UserDefaults(applicationContext)
        val oldPurchaseToken = tokenDefaults.purchaseToken
        if (!skuDefaults.sku.equals(getString(R.string.item_three), ignoreCase = true)) {
            try {
                val productDetails: ProductDetails? = getProductDetails(allProdDetailsList)
                Log.wtf(TAG, "Six Month Purchase Token : $oldPurchaseToken")
                if (!StringChecker.isEmpty(oldPurchaseToken)) {
                    val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(oldPurchaseToken)
                        .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE)
                        .build()
                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(
                            ImmutableList.of(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetails!!) // Specify the offer token here
                                    .setOfferToken(productDetails.subscriptionOfferDetails!![0].offerToken)
                                    .build()
                            )
                        )
                        .setSubscriptionUpdateParams(subscriptionUpdateParams)
                        .build()

                    // The launch result is not inspected; success or failure arrives through the
                    // purchase listener.
                    billingClient!!.launchBillingFlow(this, billingFlowParams)
                } else {
                    Log.wtf(TAG, "SIX_MONTH_CLICK    launchBillingFlow")
                    if (productDetails != null) {
                        launchBillingFlow(productDetails)
                    }
                }
            } catch (exc: Exception) {
                Log.wtf(TAG, "293 Exception : " + exc.message)
                exc.printStackTrace()
            }
        } else {
            Handler().postDelayed({
                Snackbar.make(binding.root, "Already Subscribed", Snackbar.LENGTH_SHORT).show()
            }, 1000)
        }
    }

    /**
     * Same flow for the item_four product, with the replacement charged at a prorated price when
     * an older purchase token is stored.
     */
    private fun buyTwelveMonths() {

        val tokenDefaults = UserDefaults(applicationContext)
        val skuDefaults = UserDefaults(applicationContext)
        val oldPurchaseToken = tokenDefaults.purchaseToken
        if (!skuDefaults.sku.equals(getString(R.string.item_four), ignoreCase = true)) {
            try {
                val productDetails: ProductDetails? = getProductDetails(allProdDetailsList)
                Log.wtf(TAG, "12 Month Purchase Token : $oldPurchaseToken")
                if (!StringChecker.isEmpty(oldPurchaseToken)) {
                    val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(oldPurchaseToken)
                        .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE)
                        .build()
                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(
                            ImmutableList.of(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetails!!) // Specify the offer token here
                                    .setOfferToken(productDetails.subscriptionOfferDetails!![0].offerToken)
                                    .build()
                            )
                        )
                        .setSubscriptionUpdateParams(subscriptionUpdateParams)
                        .build()

                    // The replacement uses the stored token of the previous subscription so that
                    // the old purchase is swapped for this one.
                    billingClient!!.launchBillingFlow(this, billingFlowParams)
                } else {
                    Log.wtf(TAG, "TWELVE_MONTH_CLICK    launchBillingFlow")
                    if (productDetails != null) {
                        launchBillingFlow(productDetails)
                    }
                }
            } catch (exc: Exception) {
                Log.wtf(TAG, "323 Exception : " + exc.message)
                exc.printStackTrace()
            }
        } else {
            Handler().postDelayed({
                Snackbar.make(binding.root, "Already Subscribed", Snackbar.LENGTH_SHORT).show()
            }, 1000)
        }
    }

    /**
     * Fills the title with the selected product's description and the price with the formatted
     * price of the first pricing phase of its first offer, then builds the terms text. The log
     * line uses !! on the offer list, so a product with no offers throws there before any view is
     * set.
     */
    private fun setStrings() {
        val productDetails: ProductDetails? = getProductDetails(allProdDetailsList)
        if (productDetails != null) {
            Log.wtf(TAG, "Name" + productDetails.name)
            Log.wtf(TAG, "Description " + productDetails.description)
            Log.wtf(TAG, "Price" + productDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice)

            binding.tvOneTitle.text = productDetails.description
            binding.tvOnePrice.text = (productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice)

            // Display additional information about the subscription, terms and conditions...
            var finalString = StringBuilder()
            // The billing-period sentence is chosen by the same case-insensitive match as
            // subscribeClicked; with no match only the shared paragraphs below are shown.
            if (selectedProduct.equals(getString(R.string.item_one), true)) {
                finalString.append("-> This is the monthly subscription. Amount will be charged every month.")
            } else if (selectedProduct.equals(getString(R.string.item_two), true)) {
                finalString.append("-> This is the three months subscription. Amount will be charged every three months.")
            } else if (selectedProduct.equals(getString(R.string.item_three), true)) {
                finalString.append("-> This is the six months subscription. Amount will be charged every six months.")
            } else if (selectedProduct.equals(getString(R.string.item_four), true)) {
                finalString.append("-> This is the yearly subscription. Amount will be charged every 12 months.")
            }

            finalString.append("\n\n-> There is no trial or grace period. Amount once charged will not be refunded.")
            finalString.append("\n\n-> If a user cancels a subscription purchased from an app on Google Play, ")
            finalString.append("our policy is that the user will not receive a refund for the current billing period, ")
            finalString.append("but will continue to receive their subscription content for the remainder of the current billing period, ")
            finalString.append("regardless of the cancellation date. The user's cancellation goes into effect after the current billing period has passed.")

            // The safe call follows from ViewBinding making the property nullable, which happens
            // when the view is not in every variant of the layout.
            binding.textViewMain?.text = finalString

        } else {
            // Shown when the query returned no product whose ID matches selectedProduct.
            Toast.makeText(this, "Product not found", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Plays the success animation for 2000 ms with both buttons hidden, then shows only the buy
     * button; the sign-in button stays hidden. With isPremium true it then calls goBack, which
     * opens PremiumConnectActivity because the login observer stored 3 just before.
     */
    private fun loggedIn(isPremium: Boolean) {
        binding.btnBuySubscription.visibility = View.GONE
        binding.btnSignIn.visibility = View.GONE
        binding.animationView.visibility = View.VISIBLE
        binding.animationView.playAnimation()

        Handler(Looper.getMainLooper()).postDelayed({
            binding.animationView.pauseAnimation()
            binding.animationView.visibility = View.GONE
            binding.btnBuySubscription.visibility = View.VISIBLE
            // Leave this screen after the delay once the user is premium.
            if (isPremium){
                goBack()
            }
        }, 2000)
    }

    /**
     * Accepts only purchases in the PURCHASED state whose first product equals selectedProduct
     * exactly; pending purchases and other products are skipped. The token is saved first so later
     * buy clicks treat the purchase as one to replace. An acknowledged purchase goes straight to
     * server verification; an unacknowledged one is acknowledged with up to three attempts.
     */
    private fun handlePurchase(purchases: List<Purchase>) {
        for (purchase in purchases) {

            Log.wtf(TAG, "Purchase List" + purchase.isAcknowledged + purchase.purchaseTime + purchase.developerPayload)
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && (purchase.products.get(0) ?: "") == selectedProduct) {
                Log.wtf(TAG, "Purchase.PurchaseState.PURCHASED")
                Log.wtf(TAG, purchase.products.get(0))
                userDefaults!!.setPurchaseToken(purchase.purchaseToken)
                userDefaults!!.save()
                if (purchase.isAcknowledged) {
                    showLoading("Verifying Subscription")
                    Log.wtf(TAG, "Purchase already acknowledged")
                    grantEntitlementAndNotifyUser(purchase)
                } else {
                    Log.wtf(TAG, "Purchase already acknowledged")
                    acknowledgePurchaseWithRetry(purchase, 3)
                }
            }
        }
    }


    /**
     * Starts a plain (non-replacement) purchase using the first subscription offer's token; the
     * returned code is only logged and the outcome arrives through the purchase listener.
     */
    private fun launchBillingFlow(productDetails: ProductDetails) {

        val productDetailsParamsList = ImmutableList.of(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(productDetails.subscriptionOfferDetails!![0].offerToken)
                .build()
        )
        Log.wtf(TAG, "Product Detail" + productDetails.productId)
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        val responseCode = billingClient!!.launchBillingFlow(this, billingFlowParams).responseCode
        Log.wtf(TAG, "    launchBillingFlow: $responseCode")
    }

    /**
     * Scans the whole list and keeps the last entry whose ID matches selectedProduct
     * case-insensitively; for example, with IDs [a, B] and selectedProduct "b" it returns B. No
     * match, or a null selectedProduct, gives null; a null list makes the !! below throw.
     */
    private fun getProductDetails(productDetailsList: List<ProductDetails>?): ProductDetails? {
        var productDetails: ProductDetails? = null
        for (i in productDetailsList!!.indices) {
            Log.wtf(TAG, "productDetails name" + productDetailsList[i]?.name)
            if (productDetailsList[i]?.productId.equals(selectedProduct, ignoreCase = true)) {
                productDetails = productDetailsList[i]
                Log.wtf(TAG, "Selected productDetails name" + productDetailsList[i]?.name)
            }
        }
        Log.wtf(TAG, "Price$productDetails")
        return productDetails
    }

    private fun grantEntitlementAndNotifyUser(purchase: Purchase) {

        runOnUiThread {
            // This can run from a billing callback after the user has left, so the loading dialog
            // is shown only while the activity is still alive.
            if (!isFinishing && !isDestroyed) {
                showLoading("Verifying Subscription")
            }
        }


        //The entitlement is granted once the server has verified the purchase
        val handler = Handler(Looper.getMainLooper())
        // callSubscriptionAPI is posted to the main looper so the view-model request always starts
        // from the main thread, even when this method runs from the acknowledge callback.
        handler.post {
            callSubscriptionAPI(purchase)
        }

        Log.wtf(TAG, "Purchase sent for verification.")
    }

    /**
     * Acknowledges a purchase, retrying after 2000 ms on any non-OK result. Starting from 3 the
     * attempts run with counts 3, 2 and 1, so at most three acknowledge calls are made; the call
     * with 0 only shows loading, logs and returns, and nothing hides that loading indicator
     * afterwards.
     */
    private fun acknowledgePurchaseWithRetry(purchase: Purchase, retryCount: Int) {

        runOnUiThread {
            if (!isFinishing && !isDestroyed) {
                showLoading("Verifying Subscription")
            }
        }

        // Loading is shown above even on this final call, so a user whose acknowledgement never
        // succeeds keeps seeing the verification indicator.
        if (retryCount <= 0) {
            Log.wtf(TAG, "Failed to acknowledge purchase after retries.")
            return
        }
        Log.wtf(TAG, "Try" + retryCount)
        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        billingClient!!.acknowledgePurchase(acknowledgeParams) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
                Log.wtf(TAG, "${billingResult.responseCode}${billingResult.debugMessage}")
            }
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.wtf(TAG, "Purchase acknowledged successfully.")
                // Verification with the server starts only after the acknowledgement has
                // succeeded.
                grantEntitlementAndNotifyUser(purchase)
            } else {
                Log.wtf(TAG, "Acknowledge purchase failed: ${billingResult.debugMessage}")
                Handler(Looper.getMainLooper()).postDelayed({
                    acknowledgePurchaseWithRetry(purchase, retryCount - 1)
                }, 2000) // Retry after 2 seconds
            }
        }


    }


    /**
     * Shows the consent dialog: btnGoBack starts Google sign-in and closes the dialog, ivClose or
     * a touch outside just closes it. The transparent window background lets the inflated layout
     * supply its own look.
     */
    private fun showSigningConsent() {

        val dialogBinding = DialogSigningUserConsentDesignBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(this)

        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.transparent))

        dialogBinding.btnGoBack.setOnClickListener {
            signIn()
            dialog.dismiss()
        }

        dialogBinding.ivClose.setOnClickListener {
            dialog.dismiss()
        }


        dialog.setView(dialogBinding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()

    }

    /**
     * Builds sign-in options asking for an ID token for the default_web_client_id and the email,
     * clears the previously signed-in account on the new client, then starts the sign-in activity;
     * its result comes back to onActivityResult under RC_SIGN_IN.
     */
    private fun signIn() {

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        mGoogleSignInClient?.signOut()

        val signInIntent = mGoogleSignInClient?.signInIntent
        if (signInIntent != null) {
            startActivityForResult(signInIntent, RC_SIGN_IN)
        }
    }

    /**
     * Only the sign-in request code is handled here; any other request code is left to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result returned from signing in
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    /**
     * getResult throws ApiException when sign-in failed or was cancelled, which shows a toast with
     * the status code. A result without an email, or with an empty one, does nothing. Otherwise
     * the email is saved before the server confirms it; the login observer clears it again if the
     * server answers with a non-200 code.
     */
    private fun handleSignInResult(task: Task<GoogleSignInAccount>) {
        try {

            val account = task.getResult(ApiException::class.java)
            val email = account.email
            Log.wtf("GoogleSignIn", "Email: $email")
            if (email != null && email.isNotEmpty()) {
                userDefaults!!.setEmail(email)
                userDefaults!!.save()
                showLoading("Loading")

                // The login request reads the email that was just saved, so it must be stored
                // before this call.
                callLoginUserEmailApi()
            }
        } catch (e: ApiException) {
            Log.wtf("GoogleSignIn", "signInResult:failed code=" + e.statusCode + "   " + e.statusMessage)
            Log.wtf("GoogleSignIn", "signInResult:failed code=" + e.localizedMessage)
            Toast.makeText(applicationContext, "Failed to SignIn Try Again" + e.statusCode, Toast.LENGTH_LONG).show()
        }
    }


}

/*
 * Builds one Retrofit client for the backend and exposes each NetworkInterface endpoint as a
 * method that returns the service's Observable unchanged. Construction reads the base URL from the
 * application's defaults, so those defaults must be loaded before an instance is made. The client,
 * logging and converters are then fixed for the life of that instance.
 */
package app.vava.networks;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;

import app.vava.Application;
import app.vava.model.CommonRequestModel;
import app.vava.model.PremiumModel;
import app.vava.model.SubscribePremiumRequestModel;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkRepository implements LifecycleObserver {

    /**
     * Written on every getInstance call.
     */
    private static NetworkRepository mNetworkRepository;
    /**
     * Assigned once in the constructor and dereferenced by every forwarding method below.
     */
    private NetworkInterface mNetworkInterface;

    public NetworkRepository() {
        setUpNetworkRepo();
    }

    /**
     * Each call builds a new repository with its own OkHttp client, stores it in the static field
     * and returns it. Synchronized serialises concurrent callers around that store.
     */
    public static synchronized NetworkRepository getInstance() {
        mNetworkRepository = new NetworkRepository();
        return mNetworkRepository;
    }

    private void setUpNetworkRepo() {
        // Retrofit rejects a base URL that does not end in a slash, so one is appended. A value
        // already ending in a slash ends up with two, for example x/ becomes x//.
        String baseUrl = Application.getInstance().defaults
                .getBase_url() + "/";
        Log.wtf("-this", " Base URL in netRepo : " + baseUrl);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Full bodies are logged only when the -this tag is loggable at DEBUG. Otherwise the
        // interceptor logs nothing.
        loggingInterceptor.setLevel(Log.isLoggable("-this", Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);
        // Connect, read and write each fail after 15 seconds, and the failure reaches the
        // subscriber's onError.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build();

        // This adapter runs the call on the subscribing thread, so callers must subscribe off the
        // Android main thread. Gson serialises the request models, while responses stay as raw
        // ResponseBody for the caller to read.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Because the return type wraps Response, non-2xx status codes arrive as normal emissions
        // to check with isSuccessful. Only transport failures reach onError.
        mNetworkInterface = retrofit.create(NetworkInterface.class);


    }

    /**
     * Each wrapper returns the service Observable untouched, so nothing is sent until
     * subscription, and every subscription sends a fresh request.
     */
    @SuppressLint("CheckResult")
    public Observable<Response<ResponseBody>> checkRegisterPremium(SubscribePremiumRequestModel premiumBody) {
        return mNetworkInterface.checkRegisterPremium(premiumBody);
    }

    @SuppressLint("CheckResult")
    public Observable<Response<ResponseBody>> claimTrialAPI(CommonRequestModel requestModel) {
        return mNetworkInterface.claimTrialAPI(requestModel);
    }

    @SuppressLint("CheckResult")
    public Observable<Response<ResponseBody>> faqsAPI(CommonRequestModel requestModel) {
        return mNetworkInterface.faqsAPI(requestModel);
    }

    /**
     * Forwards to the service method named getInit.
     */
    @SuppressLint("CheckResult")
    public Observable<Response<ResponseBody>> getInitAPI(CommonRequestModel requestModel) {
        return mNetworkInterface.getInit(requestModel);
    }

    @SuppressLint("CheckResult")
    public Observable<Response<ResponseBody>> getSSNode(CommonRequestModel requestModel) {
        return mNetworkInterface.getSSNode(requestModel);
    }

    @SuppressLint("CheckResult")
    public Observable<Response<ResponseBody>> reportIssue(CommonRequestModel requestBody) {
        return mNetworkInterface.reportIssue(requestBody);
    }

    @SuppressLint("CheckResult")
    public Observable<Response<ResponseBody>> rewardedVPNUserPassAPI(CommonRequestModel requestModel) {
        return mNetworkInterface.rewardedVPNUserPassAPI(requestModel);
    }

    @SuppressLint("CheckResult")
    public Observable<Response<ResponseBody>> setPremiumAPI(PremiumModel premiumModel) {
        return mNetworkInterface.setPremiumAPI(premiumModel);
    }

    /**
     * Goes to the host-root path with the extra header, as does checkRegisterPremium.
     */
    @SuppressLint("CheckResult")
    public Observable<Response<ResponseBody>> setSubscribePremiumAPI(SubscribePremiumRequestModel premiumBody) {
        return mNetworkInterface.setSubscribePremiumAPI(premiumBody);
    }

    @SuppressLint("CheckResult")
    public Observable<Response<ResponseBody>> standardVPNUserPassAPI(CommonRequestModel requestModel) {
        return mNetworkInterface.standardVPNUserPassAPI(requestModel);
    }

    @SuppressLint("CheckResult")
    public Observable<Response<ResponseBody>> testAPI(CommonRequestModel requestModel) {
        return mNetworkInterface.testAPI(requestModel);
    }

    /**
     * Also a host-root path carrying the header.
     */
    @SuppressLint("CheckResult")
    public Observable<Response<ResponseBody>> testNewPremium(SubscribePremiumRequestModel requestModel) {
        return mNetworkInterface.testNewPremium(requestModel);
    }

    /**
     * Shares its relative path with most of the CommonRequestModel calls.
     */
    @SuppressLint("CheckResult")
    public Observable<Response<ResponseBody>> vpnUserPassAPI(CommonRequestModel requestModel) {
        return mNetworkInterface.vpnUserPassAPI(requestModel);
    }
}

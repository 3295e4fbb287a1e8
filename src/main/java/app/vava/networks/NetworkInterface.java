/*
 * Declares the backend endpoints as a Retrofit service. Each method POSTs its request model as a
 * JSON body and returns a cold Observable of the raw HTTP response. NetworkRepository builds the
 * implementation of this interface and forwards its own methods to it.
 */
package app.vava.networks;

import app.vava.model.CommonRequestModel;
import app.vava.model.PremiumModel;
import app.vava.model.SubscribePremiumRequestModel;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface NetworkInterface {
    /**
     * Several methods share this relative path and differ only in name and body type, so the
     * server receives the same URL for each of them.
     */
    @POST("generateThisRandomAlphanumaricStringEverytime")
    Observable<Response<ResponseBody>> testAPI(@Body CommonRequestModel commonRequestModel);

    @POST("generateThisRandomAlphanumaricStringEverytime")
    Observable<Response<ResponseBody>> setPremiumAPI(@Body PremiumModel premiumModel);

    //vpn userpass api
    @POST("generateThisRandomAlphanumaricStringEverytime")
    Observable<Response<ResponseBody>> vpnUserPassAPI(@Body CommonRequestModel commonRequestModel);

    //standard vpn userpass api
    @POST("generateThisRandomAlphanumaricStringEverytime")
    Observable<Response<ResponseBody>> standardVPNUserPassAPI(@Body CommonRequestModel commonRequestModel);

    //rewarded vpn userpass api
    @POST("generateThisRandomAlphanumaricStringEverytime")
    Observable<Response<ResponseBody>> rewardedVPNUserPassAPI(@Body CommonRequestModel commonRequestModel);

    /**
     * A path without a leading slash is appended to the base URL's path. For example, a base
     * ending in api/ yields api/getSSNode.
     */
    @POST("getSSNode")
    Observable<Response<ResponseBody>> getSSNode(@Body CommonRequestModel commonRequestModel);

    /**
     * The fixed header is sent only on the three calls that declare it. The leading slash makes
     * the path resolve from the host root, dropping any path in the base URL.
     */
    @Headers({"its-nginx-proxied: true"})
    @POST("/RandomapremiumCheckToRegisterWithUser")
    Observable<Response<ResponseBody>> checkRegisterPremium(@Body SubscribePremiumRequestModel requestModel);

    @Headers({"its-nginx-proxied: true"})
    @POST("/RandomaddMeToPremiumPurchase")
    Observable<Response<ResponseBody>> setSubscribePremiumAPI(@Body SubscribePremiumRequestModel requestModel);

    @POST("generateThisRandomAlphanumaricStringEverytime")
    Observable<Response<ResponseBody>> getInit(@Body CommonRequestModel commonRequestModel);

    @POST("generateThisRandomAlphanumaricStringEverytime")
    Observable<Response<ResponseBody>> faqsAPI(@Body CommonRequestModel commonRequestModel);

    @POST("generateThisRandomAlphanumaricStringEverytime")
    Observable<Response<ResponseBody>> claimTrialAPI(@Body CommonRequestModel commonRequestModel);

    @Headers({"its-nginx-proxied: true"})
    @POST("/justAnotherRouteToTestPremiumOne")
    Observable<Response<ResponseBody>> testNewPremium(@Body SubscribePremiumRequestModel requestModel);

    @POST("reportIssue")
    Observable<Response<ResponseBody>> reportIssue(@Body CommonRequestModel commonRequestModel);
}

/*
 * Plain mutable holder with no logic; every property except intPkBrandsStatusID is nullable and
 * starts as null.
 */
package app.vava.model

class SubscribePremiumRequestModel {
   
   var
    action:String? = null;
   
   var email:String? = null;
   var deviceID:String? = null;
   var appVersion:String? = null;
   var devicePlatform:String? = null;
    var deviceVersion:String? = null;
   var deviceType:String? = null;
   /**
    * A non-null Int defaulting to 0, so it always has a value even when the caller never sets it.
    */
   var intPkBrandsStatusID:Int = 0;
   var userSelectedPoolObj: UserSelectedPoolObj? = null;
   var brandName:String? = null;
    var requestKey: String?= null;
   var productId:String? = null;
   var purchaseToken:String? = null;
}

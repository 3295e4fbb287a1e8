/*
 * setSubscribePremiumAPI sends the caller's premium subscription request through the repository,
 * and its answer or error is posted to getResponse().
 */
package app.vava.viewModels;

import app.vava.model.SubscribePremiumRequestModel;
import app.vava.networks.NetworkRepository;

public class SubscribePremiumViewModel extends ApiViewModel {

    public void setSubscribePremiumAPI(SubscribePremiumRequestModel requestModel) {
        call(NetworkRepository.getInstance().setSubscribePremiumAPI(requestModel));
    }
}

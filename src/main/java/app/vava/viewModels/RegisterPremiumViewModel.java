/*
 * Passes a SubscribePremiumRequestModel to the repository's checkRegisterPremium call and delivers
 * the result through the inherited getResponse() data.
 */
package app.vava.viewModels;

import app.vava.model.SubscribePremiumRequestModel;
import app.vava.networks.NetworkRepository;

public class RegisterPremiumViewModel extends ApiViewModel {

    public void checkRegisterPremium(SubscribePremiumRequestModel requestModel) {
        call(NetworkRepository.getInstance().checkRegisterPremium(requestModel));
    }
}

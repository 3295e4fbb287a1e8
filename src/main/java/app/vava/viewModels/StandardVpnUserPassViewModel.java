/*
 * Sends the caller's request to the repository's standardVPNUserPassAPI call and posts the
 * server's answer or error to getResponse().
 */
package app.vava.viewModels;

import app.vava.model.CommonRequestModel;
import app.vava.networks.NetworkRepository;

public class StandardVpnUserPassViewModel extends ApiViewModel {

    public void getStandardVPNUserPass(CommonRequestModel requestModel) {
        call(NetworkRepository.getInstance().standardVPNUserPassAPI(requestModel));
    }
}

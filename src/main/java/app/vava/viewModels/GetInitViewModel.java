/*
 * Sends the caller's init request through the repository, posting its answer or error to
 * getResponse().
 */
package app.vava.viewModels;

import app.vava.model.CommonRequestModel;
import app.vava.networks.NetworkRepository;

public class GetInitViewModel extends ApiViewModel {

    public void getInit(CommonRequestModel requestModel) {
        call(NetworkRepository.getInstance().getInitAPI(requestModel));
    }
}

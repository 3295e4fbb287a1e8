/*
 * Sends the request through the repository's getSSNode call; the answer or error reaches
 * getResponse().
 */
package app.vava.viewModels;

import app.vava.model.CommonRequestModel;
import app.vava.networks.NetworkRepository;

public class GetSSNodeViewModel extends ApiViewModel {

    public void getSSNode(CommonRequestModel requestModel) {
        call(NetworkRepository.getInstance().getSSNode(requestModel));
    }
}

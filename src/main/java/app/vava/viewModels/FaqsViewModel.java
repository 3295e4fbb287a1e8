/*
 * Sends the caller's FAQ request through the repository; the answer or error arrives through
 * getResponse().
 */
package app.vava.viewModels;

import app.vava.model.CommonRequestModel;
import app.vava.networks.NetworkRepository;

public class FaqsViewModel extends ApiViewModel {

    public void getFaqs(CommonRequestModel requestModel) {
        call(NetworkRepository.getInstance().faqsAPI(requestModel));
    }
}

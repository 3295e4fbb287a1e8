/*
 * Sends the caller's issue report through the repository; the server's answer or the error reaches
 * getResponse().
 */
package app.vava.viewModels;

import app.vava.model.CommonRequestModel;
import app.vava.networks.NetworkRepository;

public class ReportIssueViewModel extends ApiViewModel {

    public void reportIssue(CommonRequestModel requestModel) {
        call(NetworkRepository.getInstance().reportIssue(requestModel));
    }
}

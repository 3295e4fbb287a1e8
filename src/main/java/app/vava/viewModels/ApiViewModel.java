package app.vava.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.vava.networks.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Runs one server call off the main thread and posts its answer (success or error) to getResponse().
 */
public abstract class ApiViewModel extends ViewModel {

    private final MutableLiveData<ApiResponse> response = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LiveData<ApiResponse> getResponse() {
        return response;
    }

    protected void call(Observable<Response<ResponseBody>> request) {
        disposables.add(request
                .subscribeOn(Schedulers.io())
                .subscribe(result -> response.postValue(ApiResponse.success(result)),
                        throwable -> response.postValue(ApiResponse.error(throwable))));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}

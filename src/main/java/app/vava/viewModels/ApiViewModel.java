package app.vava.viewModels;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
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

    /**
     * Each answer is handed to the screen once: a screen recreated after a configuration change
     * does not act on an answer it has already handled.
     */
    private final MutableLiveData<ApiResponse> response = new MutableLiveData<ApiResponse>() {
        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super ApiResponse> observer) {
            super.observe(owner, answer -> {
                if (answer != null) {
                    setValue(null);
                    observer.onChanged(answer);
                }
            });
        }
    };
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

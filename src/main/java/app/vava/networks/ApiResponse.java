package app.vava.networks;

/**
 * What the view models hand to the screens: a status, the retrofit2.Response on success, the
 * Throwable on error.
 */
public class ApiResponse {

    public final Status status;
    public final Object data;
    public final Throwable error;

    private ApiResponse(Status status, Object data, Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static ApiResponse success(Object data) {
        return new ApiResponse(Status.SUCCESS, data, null);
    }

    public static ApiResponse error(Throwable error) {
        return new ApiResponse(Status.ERROR, null, error);
    }
}

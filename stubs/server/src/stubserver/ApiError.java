package stubserver;

/**
 * Stand-in for the app's REST server: an error answer. The server writes it as
 * {@code {"message": "...", "code": n}} with the HTTP status {@code status}.
 */
public final class ApiError extends RuntimeException {

    final int status;
    final int code;
    /** Read by the app's order screens (e.g. {@code score_not_enough}); null when none. */
    String errorType;

    public ApiError(int status, String message) {
        this(status, status, message);
    }

    public ApiError(int status, int code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    /** The same error with an {@code error_type} field. */
    public ApiError type(String errorType) {
        this.errorType = errorType;
        return this;
    }

    static ApiError notFound() {
        return new ApiError(404, "资源不存在");
    }

    static ApiError invalid(String message) {
        return new ApiError(422, message);
    }

    static ApiError forbidden(String message) {
        return new ApiError(403, message);
    }
}

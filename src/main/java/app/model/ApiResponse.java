package app.model;

/**
 * A server answer as Gson reads it: its status (0 is success), the "model" payload and the "ext"
 * user figures.
 */
public class ApiResponse<T> {
    public int status;
    public T model;
    public UserExtInfo ext;
}

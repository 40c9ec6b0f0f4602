package app.model;

/**
 * A server answer as Gson reads it: the "model" payload and the "ext" user figures.
 */
public class ApiResponse<T> {
    public T model;
    public UserExtInfo ext;
}

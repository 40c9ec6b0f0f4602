/*
 * Integer request and result codes; the values 1, 2 and 3 are distinct.
 */
package app.constants2;

public interface Codes {
    int REQUEST_CODE_CAMERA_2 = 2;

    int RESULT_CODE_LOCATION_1 = 1;

    int RESULT_CODE_FACE_3 = 3;
}

/*
 * Contract for setting either one shared corner radius or four separate corner radii.
 */
package roundview;

public interface CornerRadiusSettable {
    void setCornerRadius(float radius);
    void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight);
}

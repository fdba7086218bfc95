/*
 * String body-type labels, grouped under a nested interface as constants.
 */
package unnamed;

public class VehicleConstants {
    public interface BodyType {
        String SUV = "SUV";
        String MPV = "MPV";
        String TWO_ROW_FIVE_DOOR = "两厢5门";
    }
}

package stats;

/**
 * Names of the stages a splash request goes through.
 */
public class StatStages {

    public static final String APP_START = "app:start";
}

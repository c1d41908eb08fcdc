package n9;

/**
 * String helper the build merged out of the app's concatenations.
 */
public final class e_2 {

    /**
     * Joins the three parts in order with nothing between them: h("x", "Neo", "y") is "xNeoy".
     */
    public static String h(String first, String second, String third) {
        return first + second + third;
    }
}

/*
 * Holds one shared upper-case transformation that maps each ASCII lower-case letter to its
 * capital; both getters return the same object.
 */
package region;

import android.text.method.ReplacementTransformationMethod;
import android.text.method.TransformationMethod;

/**
 * Shows lower-case letters typed into a VIN or plate field as upper case.
 */
public class TransformUtil {

    /**
     * Not synchronized, so only calls from one thread are sure to get a single instance.
     */
    private static TransformUtil instance;

    /**
     * Changes only what is drawn: the field's text keeps what was typed, so "ab1" shows as "AB1"
     * while getText still returns "ab1".
     */
    private final TransformationMethod upperCase = new ReplacementTransformationMethod() {
        // The two arrays pair by index, so they must stay equal in length and in order.
        private final char[] lower = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        private final char[] upper = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

        @Override
        protected char[] getOriginal() {
            return lower;
        }

        @Override
        protected char[] getReplacement() {
            return upper;
        }
    };

    public static TransformUtil getInstance() {
        if (instance == null) {
            instance = new TransformUtil();
        }
        return instance;
    }

    public TransformationMethod getTransformationMethod() {
        return upperCase;
    }

    public TransformationMethod getTransformation() {
        return upperCase;
    }
}

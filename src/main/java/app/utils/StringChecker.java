package app.utils;

public class StringChecker {

    /** Longest event parameter value analytics accepts. */
    private static final int MAX_PARAM_VALUE_LENGTH = 100;

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** True when the value parses as a long. */
    public static boolean checkNumeric(String value) {
        try {
            Long.parseLong(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Cuts an analytics parameter value to the length analytics accepts. */
    public static String checkParamValueLength(String value) {
        if (value != null && value.length() > MAX_PARAM_VALUE_LENGTH) {
            return value.substring(0, MAX_PARAM_VALUE_LENGTH);
        }
        return value;
    }
}

// Stand-in for the host platform's string utilities.
package kd.ebg.egf.common.utils.string;

public class StringUtils {

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}

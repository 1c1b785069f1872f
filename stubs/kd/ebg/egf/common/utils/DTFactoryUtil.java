// Stand-in for the host platform's date utilities: reads the text of a stored timestamp, such as
// "2026-01-05 09:30:00.0".
package kd.ebg.egf.common.utils;

import java.time.LocalDate;
import java.time.LocalDateTime;

public class DTFactoryUtil {

    public static LocalDateTime parseDateTime(String text) {
        return LocalDateTime.parse(text.trim().replace(' ', 'T'));
    }

    public static LocalDate parseDate(String text) {
        return LocalDate.parse(text.trim().substring(0, 10));
    }
}

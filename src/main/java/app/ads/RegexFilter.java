/*
 * Compiles the pattern held in flag j5 once at construction, and findMatch returns the first part
 * of an input that matches it.
 */
package app.ads;

import app.task.ClientRegistry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class RegexFilter {

    public final Pattern pattern;

    public RegexFilter() {
        Pattern compilePattern = null;
        try {
            // A syntax error leaves pattern null, and findMatch then returns null for every input.
            compilePattern = Pattern.compile((String) ClientRegistry.INSTANCE.flags.get(AdFlags.j5));
        } catch (PatternSyntaxException ignored) {
        }
        this.pattern = compilePattern;
    }

    public final String findMatch(String input) {
        if (pattern != null && input != null) {
            Matcher matcher = pattern.matcher(input);
            // find looks for the first match anywhere in the input rather than requiring the whole
            // string to match; for example, \d+ on "ab12c3" gives "12".
            if (matcher.find()) {
                return matcher.group();
            }
        }
        return null;
    }
}

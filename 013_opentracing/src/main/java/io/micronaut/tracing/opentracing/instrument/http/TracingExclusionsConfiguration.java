package io.micronaut.tracing.opentracing.instrument.http;

import io.micronaut.context.annotation.ConfigurationProperties;
import jakarta.annotation.Nullable;

import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Pattern;

/**
 * The paths that the tracing HTTP filters leave alone, set with {@code tracing.exclusions} as a list of regular
 * expressions matched against the whole request path.
 */
@ConfigurationProperties("tracing")
public class TracingExclusionsConfiguration {

    private List<String> exclusions;

    /**
     * @return the regular expressions of the excluded paths, or null when none are set
     */
    public List<String> getExclusions() {
        return exclusions;
    }

    /**
     * Sets the regular expressions of the paths to exclude from tracing.
     *
     * @param exclusions the regular expressions, matched against the whole request path
     */
    public void setExclusions(@Nullable List<String> exclusions) {
        this.exclusions = exclusions;
    }

    /**
     * Builds the test that tells whether a request path is excluded.
     *
     * @return a predicate that is true for an excluded path, or null when there are no exclusions
     */
    @Nullable
    public Predicate<String> exclusionTest() {
        if (exclusions == null || exclusions.isEmpty()) {
            return null;
        }
        List<Pattern> patterns = exclusions.stream().map(Pattern::compile).toList();
        return path -> patterns.stream().anyMatch(pattern -> pattern.matcher(path).matches());
    }
}

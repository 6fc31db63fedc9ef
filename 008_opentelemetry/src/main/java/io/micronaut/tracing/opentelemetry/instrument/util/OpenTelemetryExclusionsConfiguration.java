package io.micronaut.tracing.opentelemetry.instrument.util;

import io.micronaut.context.annotation.ConfigurationProperties;

import jakarta.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Pattern;

/**
 * The {@code otel.exclusions} setting: regular expressions of the request paths that are not traced.
 */
@ConfigurationProperties("otel")
public class OpenTelemetryExclusionsConfiguration {

    private List<String> exclusions = Collections.emptyList();

    /**
     * @return the regular expressions of the paths that are not traced
     */
    public List<String> getExclusions() {
        return exclusions;
    }

    /**
     * @param exclusions the regular expressions of the paths that are not traced
     */
    public void setExclusions(@Nullable List<String> exclusions) {
        this.exclusions = exclusions == null ? Collections.emptyList() : exclusions;
    }

    /**
     * @return a test that is true for an excluded path, or {@code null} when nothing is excluded
     */
    @Nullable
    public Predicate<String> exclusionTest() {
        if (exclusions.isEmpty()) {
            return null;
        }
        List<Pattern> patterns = exclusions.stream().map(Pattern::compile).toList();
        return path -> patterns.stream().anyMatch(pattern -> pattern.matcher(path).matches());
    }
}

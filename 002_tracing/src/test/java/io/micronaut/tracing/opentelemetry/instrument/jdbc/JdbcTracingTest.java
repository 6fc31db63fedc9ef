/*
 * Checks JDBC instrumentation end to end with an in-memory H2 data source. When enabled, the data
 * source bean comes out as an OpenTelemetryDataSource whose queries produce spans carrying the
 * statement text; when disabled, it is left as created. SpanCapture keeps the finished spans in
 * memory for the assertion.
 */
package io.micronaut.tracing.opentelemetry.instrument.jdbc;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.annotation.Factory;
import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.instrumentation.jdbc.datasource.OpenTelemetryDataSource;
import io.opentelemetry.sdk.testing.exporter.InMemorySpanExporter;
import io.opentelemetry.sdk.trace.SpanProcessor;
import io.opentelemetry.sdk.trace.export.SimpleSpanProcessor;
import jakarta.inject.Singleton;
import org.junit.jupiter.api.Test;

import javax.sql.DataSource;
import java.sql.Connection;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

class JdbcTracingTest {

    private static Map<String, Object> h2(String name) {
        Map<String, Object> props = new HashMap<>();
        // Each test gets its own named in-memory database; DB_CLOSE_DELAY=-1 keeps it alive after
        // its last connection closes instead of dropping it.
        props.put("datasources.default.url", "jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1");
        props.put("datasources.default.username", "sa");
        props.put("datasources.default.password", "");
        props.put("datasources.default.driver-class-name", "org.h2.Driver");
        return props;
    }

    @Test
    void dataSourceIsWrappedAndQueriesMakeSpans() throws Exception {
        Map<String, Object> props = h2("traced");
        // the key the definition binds on the builder (setStatementSanitizationEnabled): literals stay in the statement
        props.put("otel.instrumentation.jdbc.query-sanitization-enabled", false);
        try (ApplicationContext ctx = ApplicationContext.run(props)) {
            DataSource dataSource = ctx.getBean(DataSource.class);
            // The created data source must have been replaced by the instrumented wrapper.
            assertInstanceOf(OpenTelemetryDataSource.class, dataSource);
            try (Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement()) {
                statement.executeQuery("select 42").close();
            }
            // The span's db.statement must equal the executed text exactly, which needs
            // sanitization off.
            assertTrue(ctx.getBean(InMemorySpanExporter.class).getFinishedSpanItems().stream()
                .anyMatch(span -> "select 42".equals(span.getAttributes().get(AttributeKey.stringKey("db.statement")))));
        }
    }

    @Test
    void disabledLeavesDataSourceUnwrapped() {
        Map<String, Object> props = h2("plain");
        // With enabled false, the configuration's Requires no longer matches, and the data source
        // must come back unwrapped.
        props.put("otel.instrumentation.jdbc.enabled", false);
        try (ApplicationContext ctx = ApplicationContext.run(props)) {
            assertFalse(ctx.getBean(DataSource.class) instanceof OpenTelemetryDataSource);
        }
    }

    @Factory
    static class SpanCapture {

        @Singleton
        InMemorySpanExporter exporter() {
            return InMemorySpanExporter.create();
        }

        @Singleton
        SpanProcessor spanProcessor(InMemorySpanExporter exporter) {
            // SimpleSpanProcessor hands each span to the exporter as it ends, so the finished
            // spans can be read right after the query without waiting for a batch.
            return SimpleSpanProcessor.create(exporter);
        }
    }
}

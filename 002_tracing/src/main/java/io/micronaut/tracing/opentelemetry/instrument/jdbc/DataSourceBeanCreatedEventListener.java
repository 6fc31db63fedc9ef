package io.micronaut.tracing.opentelemetry.instrument.jdbc;

import io.micronaut.context.event.BeanCreatedEvent;
import io.micronaut.context.event.BeanCreatedEventListener;
import io.micronaut.core.annotation.Internal;
import io.micronaut.core.order.Ordered;

import jakarta.inject.Singleton;

import javax.sql.DataSource;

/**
 * Wraps every {@link DataSource} bean in an OpenTelemetry-instrumented data source, so JDBC calls make spans.
 *
 * @param jdbcTelemetryConfiguration the settings the instrumented data sources are built from
 */
@Internal
@Singleton
public record DataSourceBeanCreatedEventListener(JdbcTelemetryConfiguration jdbcTelemetryConfiguration)
    implements BeanCreatedEventListener<DataSource>, Ordered {

    @Override
    public DataSource onCreated(BeanCreatedEvent<DataSource> event) {
        if (!jdbcTelemetryConfiguration.isEnabled()) {
            return event.getBean();
        }
        return jdbcTelemetryConfiguration.getBuilder().build().wrap(event.getBean());
    }

    @Override
    public int getOrder() {
        return LOWEST_PRECEDENCE;
    }
}

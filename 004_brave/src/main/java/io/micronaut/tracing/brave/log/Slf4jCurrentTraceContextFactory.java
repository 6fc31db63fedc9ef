package io.micronaut.tracing.brave.log;

import brave.context.slf4j.MDCScopeDecorator;
import brave.propagation.CurrentTraceContext;
import brave.propagation.ThreadLocalCurrentTraceContext;
import io.micronaut.context.annotation.Context;
import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Requires;
import org.slf4j.MDC;

/**
 * Creates the {@link CurrentTraceContext} that puts the trace and span ids of the current span in the SLF4J
 * {@link MDC} ({@code traceId}, {@code spanId}), so that log lines can show them.
 */
@Factory
public class Slf4jCurrentTraceContextFactory {

    /**
     * @return the current trace context that keeps the MDC in step with the current span
     */
    @Context
    @Requires(classes = {MDC.class, CurrentTraceContext.class})
    CurrentTraceContext currentTraceContext() {
        return ThreadLocalCurrentTraceContext.newBuilder()
            .addScopeDecorator(MDCScopeDecorator.get())
            .build();
    }
}

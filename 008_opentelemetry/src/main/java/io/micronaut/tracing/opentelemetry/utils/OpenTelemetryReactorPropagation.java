package io.micronaut.tracing.opentelemetry.utils;

import io.micronaut.core.async.propagation.ReactorPropagation;
import io.micronaut.tracing.opentelemetry.OpenTelemetryPropagationContext;
import io.opentelemetry.context.Context;

import reactor.util.context.ContextView;

/**
 * Utility for crossing async boundaries preserving the {@link Context}.
 *
 */
public final class OpenTelemetryReactorPropagation {

    /**
     * Static helpers only, so no instances are created.
     */
    private OpenTelemetryReactorPropagation() {
    }

    /**
     * Returns the {@link Context} stored in the given Reactor context view, or the current context if none is stored.
     *
     * @param contextView the view on the Reactor data structure
     * @return the stored or current context
     */
    public static Context currentContext(ContextView contextView) {
        // Falls back to the thread's current context when the view holds no propagation element;
        // orElseGet reads it only in that case.
        return ReactorPropagation.findContextElement(contextView, OpenTelemetryPropagationContext.class)
            .map(OpenTelemetryPropagationContext::context)
            .orElseGet(Context::current);
    }

}

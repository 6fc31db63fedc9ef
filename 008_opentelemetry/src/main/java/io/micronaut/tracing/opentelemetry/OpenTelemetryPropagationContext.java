package io.micronaut.tracing.opentelemetry;

import io.micronaut.core.propagation.ThreadPropagatedContextElement;
import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;

/**
 * Carries an OpenTelemetry {@link Context} in Micronaut's propagated context, making it current on the thread
 * while the propagated context is.
 *
 * @param context the OpenTelemetry context
 */
public record OpenTelemetryPropagationContext(Context context) implements ThreadPropagatedContextElement<Scope> {

    @Override
    public Scope updateThreadContext() {
        return context.makeCurrent();
    }

    @Override
    public void restoreThreadContext(Scope scope) {
        scope.close();
    }
}

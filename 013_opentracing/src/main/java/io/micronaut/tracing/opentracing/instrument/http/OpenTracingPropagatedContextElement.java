package io.micronaut.tracing.opentracing.instrument.http;

import io.micronaut.core.propagation.ThreadPropagatedContextElement;
import io.opentracing.Scope;
import io.opentracing.Span;
import io.opentracing.Tracer;

/**
 * Makes a span the active one on every thread that runs with the propagated context holding this element.
 *
 * @param tracer the tracer whose scope manager holds the active span
 * @param span   the span to activate
 */
record OpenTracingPropagatedContextElement(Tracer tracer, Span span) implements ThreadPropagatedContextElement<Scope> {

    @Override
    public Scope updateThreadContext() {
        return tracer.activateSpan(span);
    }

    @Override
    public void restoreThreadContext(Scope scope) {
        scope.close();
    }
}

package example;

import io.micronaut.tracing.annotation.NewSpan;
import io.micronaut.tracing.annotation.SpanTag;
import jakarta.inject.Singleton;

/**
 * Makes a greeting in a span of its own.
 */
@Singleton
public class Greeter {

    @NewSpan("greet")
    public String greet(@SpanTag("person.name") String name) {
        return "Hello " + name;
    }
}
